/*
 * Gson maps the sign-up response body onto this class. Every field is nullable with a null
 * default, so a key missing from the JSON leaves that property null.
 */
package com.dornerel.authenticator.oktamfa.model

import com.google.gson.annotations.SerializedName

data class OktaMfaSignUpResponse(
    @SerializedName("stateToken") val stateToken: String? = null,
    @SerializedName("expiresAt") val expiresAt: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("factorResult") val factorResult: String? = null,
    @SerializedName("challengeType") val challengeType: String? = null,
    @SerializedName("_embedded") val _embedded: Embedded? = null,

    @SerializedName("errors") val errors: Errors? = null,
    @SerializedName("actionType") val actionType: String? = null
)
