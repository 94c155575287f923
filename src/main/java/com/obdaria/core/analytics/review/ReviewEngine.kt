/*
 * Registers the Apptentive SDK at startup and then forwards tagged events to it. init stores the
 * application and the logging flag, then sets the apptentive flag only when registration returns
 * without throwing. fireTag checks that flag, so calls made before init, or after a failed or
 * skipped registration, do nothing.
 */
package com.obdaria.core.analytics.review

import android.app.Application
import com.obdaria.core.analytics.AnalyticsModule
import com.obdaria.core.analytics.audit.logDebug
import com.obdaria.core.analytics.audit.logError
import com.obdaria.core.analytics.audit.logInfo
import com.apptentive.android.sdk.Apptentive

class ReviewEngine {
    var application: Application? = null
    var debugLogging = false
    var apptentive = false

    fun init(
        application: Application,
        debugLogging: Boolean,
        apptentiveConfig: ApptentiveConfiguration?
    ) {
        this.debugLogging = debugLogging
        this.application = application
        logDebug("AModule", "Beginning ReviewEngine setup in AnalyticsModule!")

        // A null configuration skips registration entirely and leaves apptentive false.
        apptentiveConfig?.let {
            try {
                Apptentive.register(application, it.apiKey, it.apiSignature)
                apptentive = true
                logDebug("AModule.Review", "Apptentive initiated!")
            } catch (iae: IllegalArgumentException) {
                logError("AModule.Review", "Apptentive not initiated!, cause: $iae")
                AnalyticsModule.AUDIT.reportError(iae)
            }
        } ?: logDebug("AModule.Review", "Apptentive not initiated!")

        logDebug(
            "AModule",
            "ReviewEngine setup finished in AnalyticsModule. SDKs used: ${if (apptentive) "Apptentive" else ""}"
        )
    }

    /**
     * Each map entry is stored as custom person data before the tag is engaged with the stored
     * application.
     */
    fun fireTag(tag: String, map: Map<String, String>) {
        if (apptentive) {
            map.forEach { (key: String, value: String) -> Apptentive.addCustomPersonData(key, value) }
            Apptentive.engage(application, tag)
            logInfo("AModule.Review", "tag fired \"$tag\" with : $map")
        }
    }
}
