package com.dornerel.mcommerce.android.model.catalog

/**
 * A catalog product's promotion: its type ("P" promotional price, "B" or "M" BOGO), text and end
 * date as the catalog sends them.
 */
data class Promotion(
    val promoType: String? = null,
    val promoText: String? = null,
    val promoEndDate: String? = null
)
