/*
 * Request body that submits a passcode with its state token; Gson writes it under the annotated
 * keys.
 */
package com.dornerel.authenticator.oktamfa.model

import com.google.gson.annotations.SerializedName

data class OktaMfaOTPValidationRequest(
    @SerializedName("stateToken")
    var stateToken: String? = null,
    @SerializedName("passCode")
    var passCode: String? = null,
    @SerializedName("terms")
    var terms: String? = null,
    @SerializedName("user")
    var user: User? = null
)
