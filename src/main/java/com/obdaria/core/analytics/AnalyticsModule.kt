/*
 * Sets up the analytics, review and audit engines and shares one low-priority thread pool among
 * them. A single init call stores the application and debug flag, then passes each engine its
 * optional configuration in a fixed order: audit, analytics, review. It then registers a lifecycle
 * callback that forwards activity pause and resume events to the analytics engine. runOnPool
 * queues work on the pool, and the tag constants give log names under one prefix.
 */
package com.obdaria.core.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.obdaria.core.analytics.analytics.AnalyticsEngine
import com.obdaria.core.analytics.analytics.config.AdobeLaunchConfiguration
import com.obdaria.core.analytics.audit.AppDynamicsConfiguration
import com.obdaria.core.analytics.audit.AuditEngine
import com.obdaria.core.analytics.review.ApptentiveConfiguration
import com.obdaria.core.analytics.review.ReviewEngine

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Main Analytics Module, which trigger the ANALYTICS, REVIEW, AUDIT submodules.
 * After init() is called, they can be used directly.
 */
object  AnalyticsModule {
    var application: Application? = null
    var debugLogging = false

    internal val ANALYTICS = AnalyticsEngine()
    internal val REVIEW = ReviewEngine()
    internal val AUDIT = AuditEngine()
    private val threadGroup by lazy { ThreadGroup(THREAD_GROUP_NAME) }
    /**
     * Built lazily on first use, such as the first runOnPool call, and keeps three threads at
     * minimum priority.
     */
    val computationExecutor: ExecutorService by lazy {
        // Low-priority worker threads, named sequentially within the analytics thread group
        Executors.newFixedThreadPool(THREAD_COUNT) { runnable ->
            Thread(threadGroup, runnable, "$THREAD_NAME-${threadCount++}").apply {
                priority = Thread.MIN_PRIORITY
            }
        }
    }
    /**
     * Read by the pool's thread factory after construction; the postfix increment names threads
     * AnalyticsThread-0, AnalyticsThread-1, and so on.
     */
    private var threadCount: Int = 0

    @JvmOverloads
    fun init(
        application: Application,
        debugLogging: Boolean,
        appDynamicsConfig: AppDynamicsConfiguration? = null,
        adobeLaunchConfig: AdobeLaunchConfiguration? = null,
        apptentiveConfig: ApptentiveConfiguration? = null
    ) {
        this.application = application
        this.debugLogging = debugLogging
        AUDIT.init(application, debugLogging, appDynamicsConfig)
        ANALYTICS.init(application, debugLogging, adobeLaunchConfig)
        REVIEW.init(application, debugLogging, apptentiveConfig)
        // Removing the callback before adding it means a second init call still leaves only one
        // registration, so each pause or resume is forwarded once.
        application.unregisterActivityLifecycleCallbacks(activityCallback)
        application.registerActivityLifecycleCallbacks(activityCallback)
    }

    private val activityCallback: Application.ActivityLifecycleCallbacks by lazy {
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity?) {
                ANALYTICS.onActivityPaused(activity)
            }

            override fun onActivityResumed(activity: Activity?) {
                ANALYTICS.onActivityResumed(activity)
            }

            override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {}

            override fun onActivityDestroyed(activity: Activity?) {}

            override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {}

            override fun onActivityStarted(activity: Activity?) {}

            override fun onActivityStopped(activity: Activity?) {}

        }
    }
}

private const val THREAD_GROUP_NAME = "SFWYAnalyticsThreadGroup"
private const val THREAD_NAME = "AnalyticsThread"
private const val THREAD_COUNT = 3

/**
 * Wrapping the lambda in a Runnable selects the Runnable overload of submit, so the returned
 * Future's get yields null once the task ends.
 */
fun runOnPool(task: () -> Unit): Future<*> {
    return AnalyticsModule.computationExecutor.submit(Runnable { task() })
}

const val MODULE_TAG: String = "AModule"
/**
 * Each tag adds a suffix to the shared prefix, giving "AModule.Analytics" here.
 */
const val ANALYTICS_TAG: String = "${MODULE_TAG}.Analytics"
const val REVIEW_TAG: String = "${MODULE_TAG}.Review"
const val AUDIT_TAG: String = "${MODULE_TAG}.Audit"
const val DEEP_LINK_TAG: String = "${MODULE_TAG}.DeepLink"
