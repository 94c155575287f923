package com.dornerel.mcommerce.android.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The Okta refresh token the legacy loyalty app left on the device. EcommTokenRepository moves it
 * into the authenticator's store once and then clears it here.
 */
class LegacyLoyaltyOktaPreferences(val context: Context) {
    companion object {
        private const val FILENAME: String = "OKTA_PREF"
        private const val REFRESH_TOKEN: String = "refresh_token"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE)

    fun getRefreshToken(): String? = preferences.getString(REFRESH_TOKEN, null)

    /**
     * A null token removes the stored one.
     */
    fun setRefreshToken(token: String?) {
        if (token == null) preferences.edit().remove(REFRESH_TOKEN).apply()
        else preferences.edit().putString(REFRESH_TOKEN, token).apply()
    }
}
