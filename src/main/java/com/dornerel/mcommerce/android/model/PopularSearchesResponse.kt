package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

/**
 * The popular search terms, from the server or the bundled popular-searches.json.
 */
data class PopularSearchesResponse(
    @SerializedName("popularSearches")
    val popularSearches: List<String>? = null
)
