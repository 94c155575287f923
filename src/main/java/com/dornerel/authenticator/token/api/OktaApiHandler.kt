/*
 * Declares two suspend calls that return an Okta token response wrapped in a network result: one
 * signs in with credentials, one renews with a refresh token.
 */
package com.dornerel.authenticator.token.api

import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.authenticator.token.model.OktaTokenResponse
import com.dornerel.authenticator.token.model.UserCredentials

interface OktaApiHandler {

    suspend fun generateAndFetchOktaToken(credentials: UserCredentials) : BaseNetworkResult<OktaTokenResponse>

    suspend fun renewAndFetchOktaToken(refreshToken: String) : BaseNetworkResult<OktaTokenResponse>
}
