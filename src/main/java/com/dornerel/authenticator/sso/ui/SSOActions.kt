package com.dornerel.authenticator.sso.ui

import com.dornerel.authenticator.sso.model.AppsAccount
import com.dornerel.authenticator.token.model.OktaAccessToken

/**
 * Host callbacks of the SSO account list.
 */
interface SSOActions {
    fun onAccountSelected(app: AppsAccount)
    fun onAccountSelectedAndLoggedIn(token: OktaAccessToken, username: String)
    fun onLoginFailed()
    fun onContinueAsGuestSelected()
}
