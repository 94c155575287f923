/*
 * Holds one account's single banner string, email, refresh token and flags.
 */
package com.dornerel.authenticator.sso.model

data class SSOAccount(
    var banner: String?,
    var email: String?,
    var refreshToken: String?,
    var isMfaUser: Boolean = false,
    var isPhoneType: Boolean = false,
)
