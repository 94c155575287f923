/*
 * Holds three store flags, each read by Gson from the JSON boolean key given in its annotation.
 */
package com.gg.uma.api.model.dashboard

import com.google.gson.annotations.SerializedName

data class MobileHubResponse(
    @SerializedName("isPharmacyStore")
    val isPharmacyStore: Boolean,
    @SerializedName("isOneTouchFuelRegion")
    val isOneTouchFuelRegion: Boolean,
    @SerializedName("isZTPStore")
    val isZTPStore: Boolean,
)
