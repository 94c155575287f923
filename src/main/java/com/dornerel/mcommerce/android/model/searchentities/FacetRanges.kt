/*
 * Wraps the price facet ranges; the JSON key "price" fills priceRanges.
 */
package com.dornerel.mcommerce.android.model.searchentities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FacetRanges(
    @SerializedName("price")
    @Expose
    var priceRanges: List<PriceRange>?=null
)
