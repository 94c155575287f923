/*
 * Gson reads the error body's "errorCode" key into code and its "message" key into message.
 */
package com.dornerel.authenticator.oktamfa.model

import com.google.gson.annotations.SerializedName

data class OktaMfaResendErrorResponse(
    @SerializedName("errorCode")
    var code: String? = null,
    @SerializedName("message")
    var message: String? = null,
)
