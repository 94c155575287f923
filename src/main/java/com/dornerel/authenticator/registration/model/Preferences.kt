/*
 * Gson-mapped preference holder; emailOffers stays null when the JSON omits it.
 */
package com.dornerel.authenticator.registration.model

import com.google.gson.annotations.SerializedName

data class Preferences(
    @SerializedName("emailOffers")
    val emailOffers: String? = null
)
