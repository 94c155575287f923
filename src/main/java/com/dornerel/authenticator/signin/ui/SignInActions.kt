/*
 * Events LoginFragment reports to its host: sign-in results, password expiry, link clicks and menu
 * preparation.
 */
package com.dornerel.authenticator.signin.ui

import com.dornerel.authenticator.token.model.OktaAccessToken

interface SignInActions {
    /**
     * Receives the token along with the username and password the view model held for the sign-in.
     */
    fun onLoginSuccess(tokenData: OktaAccessToken, email: String, password: String)
    fun onPasswordExpired(email: String, password: String)
    fun onRegistrationClick()
    fun onForgetPasswordClick(postfixedEmail: String)
    fun onLoginFragmentPrepareOptions()
    fun onLoginFailed(error: String)
}
