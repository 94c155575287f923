package com.dornerel.mcommerce.android.util

import com.obdaria.core.analytics.audit.reportMetric
import com.obdaria.core.analytics.audit.startTimer
import com.obdaria.core.analytics.audit.stopTimer
import com.obdaria.core.analytics.review.fireTag as fireReviewTag

/**
 * The app's AppDynamics timers and metrics and its review-prompt tags, passed on to the analytics
 * module (com.obdaria.core.analytics).
 */
object AnalyticsModuleHelper {
    private const val LOAD = " load"

    @JvmStatic
    fun startScreenTimer(screenName: String, postBreadcrumb: Boolean) = startTimer(screenName, postBreadcrumb = postBreadcrumb)

    @JvmStatic
    fun stopScreenTimer(screenName: String) = stopTimer(screenName)

    /** Times the screen from the request of its data to its display; its AppDynamics name + " load". */
    @JvmStatic
    fun startScreenLoadTimer(screen: AnalyticsScreen) = startTimer(screen.adName + LOAD)

    @JvmStatic
    fun stopScreenLoadTimer(screen: AnalyticsScreen) = stopTimer(screen.adName + LOAD)

    @JvmStatic
    fun reportMetricValue(key: String, value: Long) = reportMetric(key, value)

    @JvmStatic
    fun fireTag(tag: String) = fireReviewTag(tag, emptyMap())
}
