package com.dornerel.authenticator.oktamfa.model

import com.google.gson.annotations.SerializedName

/**
 * Holds request object the Okta MFA API sign up button
 * @param phoneNumber holds phoneNumber
 * @param emailAddress holds emailAddress
 * @param banner holds banner
 */
data class OktaMfaSignUpRequest(
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("emailAddress") val emailAddress: String? = null,
    @SerializedName("banner") val banner: String? = null
) {
}
