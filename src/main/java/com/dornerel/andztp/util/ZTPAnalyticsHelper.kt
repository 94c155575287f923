package com.dornerel.andztp.util

import com.obdaria.core.analytics.analytics.trackAction
import com.obdaria.core.analytics.analytics.trackState
import com.obdaria.core.analytics.audit.logVerbose
import com.obdaria.core.analytics.audit.reportError

/**
 * Hands the pay screens' page views, actions and errors to the app's analytics facade.
 */
object ZTPAnalyticsHelper {

    /**
     * An action is tracked under [action]; a page view under [state], or [pageName] when no state
     * is given. pageName, zone and paymentType travel as context data.
     */
    fun track(
        isAction: Boolean = false,
        action: String? = null,
        state: String? = null,
        pageName: String? = null,
        zone: String? = null,
        paymentType: String? = null
    ) {
        val contextData = mapOf("pageName" to pageName, "zone" to zone, "paymentType" to paymentType)
        if (isAction) {
            trackAction(action, contextData)
        } else {
            trackState(state ?: pageName ?: zone, contextData)
        }
    }

    fun appDynamicsLogVerbose(tag: String, message: String, postBreadcrumb: Boolean) {
        logVerbose(tag, message, postBreadcrumb)
    }

    fun appReportError(throwable: Throwable) {
        reportError(throwable)
    }
}
