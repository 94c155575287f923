/*
 * Gson maps the nested mobilehubResponse JSON object into this wrapper.
 */
package com.gg.uma.api.model.dashboard

import com.google.gson.annotations.SerializedName

data class HelpCardResponse(
    @SerializedName("mobilehubResponse")
    val mobilehubResponse: MobileHubResponse,
)
