/*
 * The Gson-mapped profile nested in User. Login, locale and timeZone stay null when their JSON
 * keys are missing.
 */
package com.dornerel.authenticator.oktamfa.model

import com.google.gson.annotations.SerializedName

data class UserProfile(
    @SerializedName("login") val login: String? = null,
    @SerializedName("locale") val locale: String? = null,
    @SerializedName("timeZone") val timeZone: String? = null
)
