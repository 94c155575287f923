/*
 * Gson model of trigger conditions, each a nullable list of strings; the lowercase JSON keys
 * pagename and appversion map to camel-case properties.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class Triggers(
    @SerializedName("banner") val banner: List<String>? = null,
    @SerializedName("pagename") val pageName: List<String>? = null,
    @SerializedName("storeId") val storeId: List<String>? = null,
    @SerializedName("appversion") val appVersion: List<String>? = null,
    @SerializedName("aisleId") val aisleId: List<String>? = null
)
