@file:JvmName("AuditEngineKt")

package com.obdaria.core.analytics.audit

import com.obdaria.core.analytics.AnalyticsModule

/**
 * Start timer
 *
 * @param name Timer name
 * @param timerType Timer type which resolves string of the name. By default [TimerType.TIME_SPENT]
 * @param postBreadcrumb True to also log the name with [Instrumentation.leaveBreadcrumb]
 */
@JvmOverloads
fun startTimer(
    name: String?,
    timerType: TimerType? = TimerType.TIME_SPENT,
    postBreadcrumb: Boolean = false,
) {
    // Delegates to the shared AnalyticsModule.AUDIT instance. Callers need no engine reference,
    // and @JvmOverloads gives Java overloads for each default.
    AnalyticsModule.AUDIT.startTimer(name, timerType, postBreadcrumb)
}

/**
 * Stop timer
 *
 * @param name Timer name
 * @param timerType Timer type to create a string. By default [TimerType.TIME_SPENT]
 */
@JvmOverloads
fun stopTimer(
    name: String?,
    timerType: TimerType? = TimerType.TIME_SPENT,
) {
    // Pass the same timerType used for startTimer, because both sides format the name the same
    // way.
    AnalyticsModule.AUDIT.stopTimer(name, timerType)
}

/**
 * Reports the throwable to the AppDynamics
 */
fun reportError(throwable: Throwable) {
    AnalyticsModule.AUDIT.reportError(throwable)
}

/**
 * Reports the metric to the AppDynamics
 */
fun reportMetric(
    key: String,
    value: Long,
) {
    AnalyticsModule.AUDIT.reportMetric(key, value)
}

/**
 * Add some optional fields to the session.
 *
 * Sets user data, see [Instrumentation.setUserData]
 */
fun addSession(
    name: String,
    value: String,
) {
    AnalyticsModule.AUDIT.addSession(name, value)
}

// Logging functions
@JvmOverloads
fun logDebug(
    tag: String,
    msg: String,
    postBreadcrumb: Boolean = false,
) {
    // The breadcrumb, when requested, is posted regardless of the debug logging flag, which only
    // gates printing.
    AnalyticsModule.AUDIT.debug(tag, msg, postBreadcrumb)
}

@JvmOverloads
fun logVerbose(
    tag: String,
    msg: String,
    postBreadcrumb: Boolean = false,
) {
    AnalyticsModule.AUDIT.verbose(tag, msg, postBreadcrumb)
}

@JvmOverloads
fun logInfo(
    tag: String,
    msg: String,
    postBreadcrumb: Boolean = false,
) {
    AnalyticsModule.AUDIT.info(tag, msg, postBreadcrumb)
}

@JvmOverloads
fun logError(
    tag: String,
    msg: String,
    postBreadcrumb: Boolean = false,
) {
    AnalyticsModule.AUDIT.error(tag, msg, postBreadcrumb)
}

@JvmOverloads
fun logWarning(
    tag: String,
    msg: String,
    postBreadcrumb: Boolean = false,
) {
    AnalyticsModule.AUDIT.warning(tag, msg, postBreadcrumb)
}

// Longest chunk of a message passed to a single Log call.
internal const val MAX_LOG_LENGTH = 4000
