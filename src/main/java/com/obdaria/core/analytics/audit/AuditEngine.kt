package com.obdaria.core.analytics.audit

import android.app.Application
import android.util.Log
import com.appdynamics.eumagent.runtime.Instrumentation

/**
 * Audit Engine for starting timers, reporting metrics and debug logging.
 *
 * Allows to work with AppDynamics
 */
class AuditEngine {
    var debugLogging: Boolean = false
    var appDynamics = false
    var application: Application? = null

    /**
     * Initiate for AppDynamics
     *
     * @param application Application class
     * @param debugLogging Used to turn on and off the auditor debug mode
     * @param appDynamicsConfig App dynamics configuration
     */
    fun init(
        application: Application,
        debugLogging: Boolean,
        appDynamicsConfig: AppDynamicsConfiguration?,
    ) {
        // This is set before the first debug call so the setup messages follow the requested flag.
        this.debugLogging = debugLogging
        this.application = application

        debug("AModule", "Beginning Audit setup in AnalyticsModule!")

        // =============================
        // Init APP DYNAMICS
        // =============================
        appDynamicsConfig?.let {
            try {
                Instrumentation.start(appDynamicsConfig.key, application)
                // The flag is set only after start returns, and every AppDynamics call in this
                // class checks it. Before init, or after a failed start, those calls do nothing.
                appDynamics = true
                debug("AModule.Audit", "AppDynamics initiated!")
            } catch (e: IllegalStateException) {
                error("AModule.Audit", "Unable to start AppDynamics. with an exception: $e")
            }
        } ?: run {
            debug("AModule.Audit", "AppDynamics not initiated!")
        }

        debug("AModule", "Audit setup finished in AnalyticsModule. SDKs used: ${if (appDynamics) "AppDynamics" else ""}")
    }

    /**
     * Add some optional fields to the session.
     *
     * AppDynamics: Sets user data, see [Instrumentation.setUserData]
     */
    fun addSession(
        name: String,
        value: String,
    ) {
        if (appDynamics) Instrumentation.setUserData(name, value)
    }

    /**
     * Start timer
     *
     * @param name Timer name
     * @param timerType Timer type which resolves string of the name. By default [TimerType.TIME_SPENT]
     * @param postBreadcrumb True to also log the name with [Instrumentation.leaveBreadcrumb]
     */
    fun startTimer(
        name: String?,
        timerType: TimerType? = TimerType.TIME_SPENT,
        postBreadcrumb: Boolean = false,
    ) {
        name?.let {
            if (it.isNotBlank()) {
                if (appDynamics) {
                    // The name is formatted through the type's string resource. It falls back to
                    // the raw name when timerType or application is null.
                    val timerName = timerType?.let { type -> application?.getString(type.stringRes, it) } ?: it
                    Instrumentation.startTimer(timerName)
                }
                if (postBreadcrumb) {
                    // The breadcrumb carries the raw name, not the formatted timer name. It is
                    // posted even when AppDynamics is off, where postBreadcrumb then does nothing.
                    postBreadcrumb(name)
                }
            }
        }
    }

    /**
     * Stop timer
     *
     * @param name Timer name
     */
    fun stopTimer(
        name: String?,
        timerType: TimerType? = TimerType.TIME_SPENT,
    ) {
        name?.let {
            if (it.isNotBlank() && appDynamics) {
                // This must resolve exactly as startTimer does, so stop needs the same timerType
                // for the names to match.
                val tName = timerType?.let { type -> application?.getString(type.stringRes, it) } ?: it
                Instrumentation.stopTimer(tName)
            }
        }
    }

    /**
     * [Instrumentation.leaveBreadcrumb] with visibility mode 1
     */
    private fun postBreadcrumb(message: String) {
        if (appDynamics) Instrumentation.leaveBreadcrumb(message, 1)
    }

    /**
     * [Instrumentation.reportError] with severity level 2
     */
    fun reportError(throwable: Throwable) {
        // This prints only when debugLogging is on; the AppDynamics report below does not depend
        // on that flag.
        error("AModule.Audit", throwable.message ?: throwable.toString())
        if (appDynamics) {
            Instrumentation.reportError(throwable, 2)
        }
    }

    /**
     * [Instrumentation.reportMetric]
     */
    fun reportMetric(
        key: String,
        value: Long,
    ) {
        if (appDynamics) Instrumentation.reportMetric(key, value)
    }

    // Logging
    fun debug(
        tag: String,
        msg: String,
        postBreadcrumb: Boolean = false,
    ) {
        // The breadcrumb does not depend on debugLogging, so it can be left even when nothing
        // prints.
        if (postBreadcrumb) postBreadcrumb("$tag: $msg")
        if (debugLogging) log(tag, msg) { t, m -> Log.d(t, m) }
    }

    fun verbose(
        tag: String,
        msg: String,
        postBreadcrumb: Boolean = false,
    ) {
        if (postBreadcrumb) postBreadcrumb("$tag: $msg")
        if (debugLogging) log(tag, msg) { t, m -> Log.v(t, m) }
    }

    fun info(
        tag: String,
        msg: String,
        postBreadcrumb: Boolean = false,
    ) {
        if (postBreadcrumb) postBreadcrumb("$tag: $msg")
        if (debugLogging) log(tag, msg) { t, m -> Log.i(t, m) }
    }

    fun error(
        tag: String,
        msg: String,
        postBreadcrumb: Boolean = false,
    ) {
        if (postBreadcrumb) postBreadcrumb("$tag: $msg")
        if (debugLogging) log(tag, msg) { t, m -> Log.e(t, m) }
    }

    fun warning(
        tag: String,
        msg: String,
        postBreadcrumb: Boolean = false,
    ) {
        if (postBreadcrumb) postBreadcrumb("$tag: $msg")
        if (debugLogging) log(tag, msg) { t, m -> Log.w(t, m) }
    }

    fun log(
        tag: String,
        msg: String,
        logger: (String, String) -> Unit,
    ) {
        // Splits long messages so each logger call gets at most MAX_LOG_LENGTH characters. For
        // example, a 9000-character message is logged as 4000, 4000 and 1000 characters, one call
        // per chunk. The recursion goes one level deeper per chunk.
        if (msg.length > MAX_LOG_LENGTH) {
            logger(tag, msg.substring(0, MAX_LOG_LENGTH))
            log(tag, msg.substring(MAX_LOG_LENGTH), logger)
        } else {
            logger(tag, msg)
        }
    }
}
