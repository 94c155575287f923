/*
 * Holds the text and image URL for one deal card, a mutable selection flag, and the layout id used
 * as its view type.
 */
package com.gg.uma.feature.mylist

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class MyListDealsUiModel(
    val dealPrice: String?,
    val dealTitle: String?,
    val dealDetails: String?,
    val dealImageUrl: String?,
    var isSelected: Boolean = false,
    override var uiType: Int = R.layout.viewholder_horizontal_deals_card,
) : BaseUiModel
