package com.dornerel.mcommerce.android.model.searchentities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @property numFound number of products found
 * @property start starting number of the search results
 * @property bloomreachProducts list of product data
 */
data class Response (

    @Expose
    @SerializedName("numFound")
    var numFound: Int? = null,

    @Expose
    @SerializedName("start")
    var start: Int? = null,

    @Expose
    @SerializedName("docs")
    var bloomreachProducts: List<BloomreachProduct>? = null
)
