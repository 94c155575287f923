/*
 * A Gson-mapped user whose fields default to null when absent. The profile field holds a
 * UserProfile parsed from the same JSON.
 */
package com.dornerel.authenticator.oktamfa.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id") val id: String? = null,
    @SerializedName("passwordChanged") val passwordChanged: String? = null,
    @SerializedName("profile") val profile: UserProfile? = null
)
