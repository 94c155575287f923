/*
 * Token response that Gson parses from snake_case keys, where any key missing from the JSON leaves
 * its field null.
 */
package com.dornerel.fulfillment.dugarrival.model

import com.google.gson.annotations.SerializedName

data class BringgTokenResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("secret") val secret: String? = null,
    @SerializedName("region") val region: String? = null
)
