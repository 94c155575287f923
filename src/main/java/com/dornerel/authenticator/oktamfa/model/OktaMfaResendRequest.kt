/*
 * Request body asking for a passcode resend; Gson writes the state token, expiry and user under
 * the annotated keys.
 */
package com.dornerel.authenticator.oktamfa.model

import com.google.gson.annotations.SerializedName

data class OktaMfaResendRequest(
    @SerializedName("stateToken")
    var stateToken: String? = null,
    @SerializedName("expiresAt")
    var expiresAt: String? = null,
    @SerializedName("user")
    var user: User? = null
)
