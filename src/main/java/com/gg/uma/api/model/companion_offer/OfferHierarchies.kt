/*
 * Maps the JSON keys categories and events to string lists through Gson.
 */
package com.gg.uma.api.model.companion_offer

import com.google.gson.annotations.SerializedName

data class OfferHierarchies(
    @SerializedName("categories")
    var categories: List<String>,
    @SerializedName("events")
    var events: List<String>
)
