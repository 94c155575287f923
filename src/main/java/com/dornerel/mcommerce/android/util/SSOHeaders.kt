package com.dornerel.mcommerce.android.util

import com.dornerel.authenticator.sso.config.SSOSettings
import java.util.concurrent.TimeUnit

/** The shop's settings for sign-in shared with the sibling apps (the authenticator's SSO). */
object SSOHeaders {
    /** The list of sibling apps is fetched again once a day. */
    private val APP_LIST_SYNC_INTERVAL = TimeUnit.DAYS.toMillis(1)

    /** The list of sibling apps comes from the banner host. */
    @JvmStatic
    fun getSSOSetting(): SSOSettings = SSOSettings(APP_LIST_SYNC_INTERVAL, Settings.getBannerHostURL(), LogAdapter.DEVELOPING)
}
