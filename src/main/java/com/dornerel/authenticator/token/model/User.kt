/*
 * Holds the user record Gson reads from JSON, with a nested Profile; all fields are nullable.
 */
package com.dornerel.authenticator.token.model

import com.google.gson.annotations.SerializedName

data class  User(
    @SerializedName("passwordChanged")
    val passwordChanged: String? = null,
    @SerializedName("profile")
    val profile: Profile? = null,
    @SerializedName("id")
    val id: String? = null
)
