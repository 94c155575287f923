/*
 * Reads the JSON "genericList" object into a string-keyed map of Mbox entries.
 */
package com.dornerel.mcommerce.android.model.carousel

import com.google.gson.annotations.SerializedName

data class MboxListResponse(
    @SerializedName("genericList")
    val genericList: Map<String, Mbox>? = null
)
