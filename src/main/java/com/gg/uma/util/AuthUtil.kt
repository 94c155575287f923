package com.gg.uma.util

import com.gg.uma.constants.UMABuildTypes
import com.dornerel.authenticator.sso.config.SSOSettings
import com.dornerel.authenticator.token.data.OktaPreferences
import com.dornerel.authenticator.token.model.ClientMap
import com.dornerel.mcommerce.android.util.SSOHeaders
import com.dornerel.mcommerce.android.util.Settings

/**
 * The sign-in settings of the dashboard's own login screen: the same as the host app's.
 */
object AuthUtil {

    fun getSSOSettings(): SSOSettings = SSOHeaders.getSSOSetting()

    /**
     * The sign-in client the host is configured with; every [build] uses the same one. Null when
     * no client is configured.
     */
    fun getClientMap(build: UMABuildTypes): ClientMap? =
        OktaPreferences(Settings.GetSingltone().appContext).clientMap.takeIf { !it.clientId.isNullOrEmpty() }
}
