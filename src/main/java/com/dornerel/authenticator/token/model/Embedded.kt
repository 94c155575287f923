package com.dornerel.authenticator.token.model

import com.google.gson.annotations.SerializedName

/**
 * The nested json entity that pertains to the Okta user.
 */
data class Embedded(
        @SerializedName("user") val user: User? = null
)
