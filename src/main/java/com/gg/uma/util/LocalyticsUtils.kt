/*
 * Hooks Localytics into the application lifecycle, then registers for push.
 */
package com.gg.uma.util

import android.app.Application
import com.localytics.android.Localytics

object LocalyticsUtils {

    fun init(app: Application) {
        Localytics.autoIntegrate(app)
        Localytics.registerPush()
    }
}
