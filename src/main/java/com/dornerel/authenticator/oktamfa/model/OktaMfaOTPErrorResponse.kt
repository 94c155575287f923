/*
 * Gson model of a failed OTP call, a status string plus a nested OktaError.
 */
package com.dornerel.authenticator.oktamfa.model

import com.google.gson.annotations.SerializedName

data class OktaMfaOTPErrorResponse(
    @SerializedName("status")
    var status : String? = null,
    @SerializedName("error")
    var error : OktaError? = null
)
