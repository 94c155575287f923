/*
 * Holds a catalog item's price fields as optional strings, each defaulting to null.
 */
package com.dornerel.mcommerce.android.model.catalog

data class PriceInfo(
    val price: String? = null,
    val sellByWeight: String? = null,
    val maxWeight: String? = null,
    val averageWeight: String? = null,
    val pricePer: String? = null,
    val basePrice: String? = null
)
