package com.gg.uma.feature.mylist.shopcard.model

/**
 * The My List shop card: a title and a line telling how many items past orders hold.
 */
data class ShopCardUiModel(val title: String, val description: String)
