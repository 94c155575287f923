package com.dornerel.mcommerce.android

import com.gg.uma.app.UmaApplication
import com.dornerel.mcommerce.android.util.LocalyticsUtils
import com.dornerel.mcommerce.android.util.Settings

/**
 * The main program's Application: the Settings singleton gets the app context before anything
 * else runs, then UmaApplication's start (Room database, Localytics, the random UUID) and the
 * shop's Localytics messaging listener and attributes.
 */
class DeliveryAndroidApp : UmaApplication() {

    override fun onCreate() {
        Settings.CreateSettings(this)
        super.onCreate()
        LocalyticsUtils.init(this)
    }
}
