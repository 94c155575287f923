/*
 * Gson request model whose @SerializedName annotations fix the JSON keys independently of the
 * Kotlin property names.
 */
package com.dornerel.andztp.model

import com.google.gson.annotations.SerializedName

/**
 * guid is written as "GUID" and clubCard as "clubcard"; latitude and longitude travel as strings.
 */
data class ZTPProfileRequest(
    @SerializedName("GUID")
    val guid : String?,
    @SerializedName("clubcard")
    val clubCard : String?,
    @SerializedName("latitude")
    val latitude : String?,
    @SerializedName("longitude")
    val longitude : String?
)
