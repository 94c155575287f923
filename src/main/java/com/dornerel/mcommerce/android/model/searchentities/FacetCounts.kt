/*
 * Groups a search response's facet data into ranges, per-field counts and queries, each read from
 * its own JSON key.
 */
package com.dornerel.mcommerce.android.model.searchentities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FacetCounts(
    @SerializedName("facet_ranges")
    @Expose
    var facetRanges: FacetRanges?=null,
    @SerializedName("facet_fields")
    @Expose
    var facetFields: FacetFields?=null,
    @SerializedName("facet_queries")
    @Expose
    var facetQueries: FacetQueries?=null
)
