/*
 * Gson maps the resend reply onto these fields, and the "_embedded" key goes into embedded.
 */
package com.dornerel.authenticator.oktamfa.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key missing from the JSON leaves that field null.
 */
data class OktaMfaResendResponse(
    @SerializedName("stateToken")
    val stateToken: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("factorResult")
    val factorResult: String? = null,
    @SerializedName("challengeType")
    val challengeType: String? = null,
    @SerializedName("_embedded")
    val embedded: Embedded? = null,
)
