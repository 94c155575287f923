/*
 * Tracks login state. A stored refresh token means the user is logged in, and the in-memory access
 * token lives in the companion, so it is shared by every UserSession.
 */
package com.dornerel.authenticator.util

import android.content.Context

import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.authenticator.token.model.OktaAccessToken

import kotlin.jvm.JvmStatic

class UserSession {

    /**
     * Clears the stored refresh token, the local SSO account and the shared access token, so
     * isLoggedIn then returns false.
     */
    fun logOut(context: Context){
        TokenRepository(context).clearRefreshToken()
        SSOAccountRepository(context).localSSOAccount = null
        token = null
    }

    fun isLoggedIn(context: Context): Boolean {
        // Check if refresh token is present or not. If present, user is logged in.
        return TokenRepository(context).refreshToken != null
    }

    companion object {
        private var userSession: UserSession? = null
        @JvmStatic
        var token: OktaAccessToken? = null

        @JvmStatic
        fun getInstance(): UserSession {
            return userSession ?: UserSession()
        }

        @JvmStatic
        fun isTokenExpired(): Boolean {
            // A null token counts as expired, as does one whose isExpired returns true.
            return token?.isExpired() == null || (token?.isExpired() ?: true)
        }

        @JvmStatic
        fun clearToken() {
            token = null
        }
    }
}
