/*
 * Builds the Okta OIDC client configuration from a URI scheme and an optional client map, asking
 * for the openid, profile and offline_access scopes.
 */
package com.dornerel.authenticator.oktamfa.utils

import com.okta.oidc.OIDCConfig
import com.dornerel.authenticator.token.model.ClientMap

class OktaMfaConfig {
    fun getConfig(bannerUri: String,clientMap: ClientMap?) : OIDCConfig? {
        var config: OIDCConfig? =null
        val cliendId=clientMap?.clientId ?: ""
        val redirectUri = "$bannerUri://callback"
        val endSessionRedirectUri = "$bannerUri://logout"
        val discoveryUri = (clientMap?.hostName ?: "") + (clientMap?.authnUrl ?: "")
        config = OIDCConfig.Builder()
            .clientId(cliendId)
            .redirectUri(redirectUri)
            .endSessionRedirectUri(endSessionRedirectUri)
            .scopes(
                "openid",
                "profile",
                "offline_access"
            )
            .discoveryUri(discoveryUri)
            .create()
        return config
    }
}
