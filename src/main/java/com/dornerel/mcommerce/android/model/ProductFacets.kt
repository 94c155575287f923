/*
 * Optional product attributes: actual price, promo and display types, sales rank.
 */
package com.dornerel.mcommerce.android.model

data class ProductFacets(
    val actualPrice: Double? = null,
    val promoType: String? = null,
    val displayType: String? = null,
    val salesRank: Int? = null
)
