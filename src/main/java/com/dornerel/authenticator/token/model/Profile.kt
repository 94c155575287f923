/*
 * Holds a user's profile as Gson reads it from the JSON keys named in each annotation; keys absent
 * from the JSON leave fields null.
 */
package com.dornerel.authenticator.token.model

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("timeZone")
    val timeZone: String? = null,
    @SerializedName("login")
    val login: String? = null,
    @SerializedName("locale")
    val locale: String? = null
)
