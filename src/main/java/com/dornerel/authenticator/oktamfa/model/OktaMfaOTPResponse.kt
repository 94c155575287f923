/*
 * Gson fills these fields from the passcode reply's JSON, and the "error" key goes into errors.
 */
package com.dornerel.authenticator.oktamfa.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key missing from the JSON stays null.
 */
data class OktaMfaOTPResponse(
    @SerializedName("expiresAt")
    val expiresAt: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("sessionToken")
    val sessionToken: String? = null,
    @SerializedName("_embedded")
    val _embedded: Embedded? = null,
    @SerializedName("error")
    val errors: Errors? = null
)
