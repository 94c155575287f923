/*
 * Callback for an MFA token result, with analytics data, an SSO flag and an unknown-user flag.
 */
package com.dornerel.authenticator.signin.ui

import com.dornerel.authenticator.token.model.OktaAccessToken

interface MfaAuthCallbacks {
    fun onOktaMfaTokenSuccess(tokenData: OktaAccessToken?, analyticsMfaContextData: MutableMap<String, Any?> , mfaSsoFlow: Boolean, isUserNotExisted: Boolean )
}
