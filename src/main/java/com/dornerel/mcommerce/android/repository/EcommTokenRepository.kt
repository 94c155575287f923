package com.dornerel.mcommerce.android.repository

import android.content.Context
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.authenticator.token.model.ClientMap
import com.dornerel.mcommerce.android.preferences.LegacyLoyaltyOktaPreferences
import com.dornerel.mcommerce.android.preferences.OktaPreferences
import com.dornerel.mcommerce.android.util.Settings

class EcommTokenRepository(context: Context) : TokenRepository(context) {
    var legacyLoyaltyOktaPreferences = LegacyLoyaltyOktaPreferences(context)

    /**
     * Returns true only when a legacy refresh token was moved; clearing it afterwards makes later
     * calls return false.
     */
    fun syncTokenAndConfiguration(): Boolean {
        //If the refresh token has value into ecomm token (legacy loyalty SDK)
        // Then move the same token into the new saved token
        if (!legacyLoyaltyOktaPreferences.getRefreshToken().isNullOrBlank()) {
           // Copied before the legacy value is cleared, so an exception in between leaves the
           // token still in the legacy store.
           oktaPreferences.setRefreshToken(legacyLoyaltyOktaPreferences.getRefreshToken())

           //Also update the custom client map to refresh okta
            val oktaSettings = OktaPreferences(Settings.GetSingltone().getAppContext())
            val currentCustomMap = ClientMap(
                oktaSettings.getOktaHostName(),
                oktaSettings.getOktaUri(),
                oktaSettings.getOktaAuthnUrl(),
                oktaSettings.getClientId(),
                oktaSettings.getClientSecret(),
                false
            )

           oktaPreferences.setClientMap(currentCustomMap)

           //clear the old ecomm token info
            legacyLoyaltyOktaPreferences.setRefreshToken(null)
            return true
        }
        return false
    }
}
