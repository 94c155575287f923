/*
 * Holds one brand facet entry, pairing a brand name with its count from the JSON.
 */
package com.dornerel.mcommerce.android.model.searchentities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("count")
    @Expose
    var count: Int?=null,
    @SerializedName("name")
    @Expose
    var name: String?=null
)
