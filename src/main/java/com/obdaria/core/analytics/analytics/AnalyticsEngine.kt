/*
 * Wraps the Adobe Mobile SDK, and optionally the AppsFlyer Adobe extension, behind one object.
 * `init` configures MobileCore and registers extensions; tracking, lifecycle, A/B test and
 * deep-link calls then go to the SDK. Each `trackState` or `trackAction` first asks asynchronously
 * for the Experience Cloud visitor ID. It then builds a common context map from the stored
 * application and launch configuration, merges the caller's data over it and drops null values
 * before sending. If `init` had no config or a registration failed, `adobeLaunchConfig` is not
 * set, and banner, channel and app type are sent as empty strings.
 */
package com.obdaria.core.analytics.analytics

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.TargetParameters
import com.adobe.marketing.mobile.TargetRequest
import com.adobe.marketing.mobile.UserProfile
import com.obdaria.core.analytics.AnalyticsModule
import com.obdaria.core.analytics.analytics.config.AdobeLaunchConfiguration
import com.obdaria.core.analytics.analytics.model.ActivityLifecycleCollector
import com.obdaria.core.analytics.analytics.model.PagePath
import com.obdaria.core.analytics.audit.logDebug
import com.obdaria.core.analytics.audit.logError
import com.obdaria.core.analytics.audit.logInfo
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adobeextension.AppsFlyerAdobeExtension
import com.appsflyer.adobeextension.AppsFlyerExtensionCallbacksListener

class AnalyticsEngine {

    /**
     * Stored by init; the SDK log level there is chosen from the parameter: VERBOSE when true,
     * ERROR otherwise.
     */
    var debugLogging = false

    /**
     * Set by init; while null, accessibility reads as off and the version name is empty in every
     * context map.
     */
    var application: Application? = null

    /**
     * Assigned only after every extension registration succeeds; supplies banner, app type and
     * channel to the context map.
     */
    var adobeLaunchConfig: AdobeLaunchConfiguration? = null

    fun init(
        application: Application,
        debugLogging: Boolean,
        adobeLaunchConfig: AdobeLaunchConfiguration?,
    ) {
        this.debugLogging = debugLogging
        this.application = application

        logDebug("AModule", "Beginning Analytics setup in AnalyticsModule!")

        // Without a config nothing is configured or registered; only a debug line is logged.
        adobeLaunchConfig?.also {
            MobileCore.setApplication(application)
            MobileCore.configureWithAppID(it.appId)
            MobileCore.setLogLevel(if (debugLogging) LoggingMode.VERBOSE else LoggingMode.ERROR)

            // An InvalidInitException from any register call skips the remaining registrations,
            // leaves adobeLaunchConfig unset and is reported to the audit module instead of being
            // thrown.
            try {
                Target.registerExtension()
                Analytics.registerExtension()
                Identity.registerExtension()
                Lifecycle.registerExtension()
                Signal.registerExtension()
                UserProfile.registerExtension()
                // AppsFlyer deep-link URLs and the extension are registered only when
                // isAFSDKEnabled is false, with the URLs set before the extension registers.
                if (!it.isAFSDKEnabled) {
                    it.deepLinkUrls?.let { urls ->
                        AppsFlyerLib.getInstance().setResolveDeepLinkURLs(*urls.toTypedArray())
                    }
                    AppsFlyerAdobeExtension.registerExtension()
                }
                this.adobeLaunchConfig = it
                logDebug("AModule.Analytics", "AdobeLaunch initiated!")
                // Start runs only after all registrations; its callback applies the app ID
                // configuration again.
                MobileCore.start { _ -> MobileCore.configureWithAppID(it.appId) }
            } catch (e: InvalidInitException) {
                logError("AModule.Analytics", "AdobeLaunch not initiated, cause: $e")
                AnalyticsModule.AUDIT.reportError(e)
            }
        } ?: run {
            logDebug("AModule.Analytics", "AdobeLaunch not initiated!")
        }

        logDebug("AModule", "Analytics setup finished in AnalyticsModule. SDKs used: AdobeLaunch")
    }

    /**
     * True only when an AccessibilityManager exists and reports at least one enabled
     * spoken-feedback service; a missing application or a null or empty list gives false.
     */
    private fun isAccessibilityEnabled(): Boolean {
        val am = application?.getSystemService(Context.ACCESSIBILITY_SERVICE)
            as? AccessibilityManager

        return !(null == am ||
                am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
                    .isNullOrEmpty())
    }

    /**
     * Builds a new map on each call. With banner "b1", channel "web", versionName "2.3" and
     * versionCode 45, the app ID is "appandroid:b1:web:2.3 (45)"; with no config it becomes
     * "appandroid:::2.3 (45)".
     */
    private fun getAdobeCommonContextMap(visitorId: String?): MutableMap<String, Any?> {
        val banner: String = adobeLaunchConfig?.banner ?: ""
        val appType: String = adobeLaunchConfig?.appType ?: ""
        val channel: String = adobeLaunchConfig?.channel ?: ""
        val versionName: String =
            application?.packageManager
                ?.getPackageInfo(application?.packageName ?: "", 0)
                ?.let { "${it.versionName} (${it.versionCode})" }
                ?: ""
        return mutableMapOf(
            ADOBE_VISITOR_ID to visitorId,
            ADOBE_SDK_VERSION to sdkVerion,
            ADOBE_APP_ID to "app" + "android" + ":" + banner + ":" + channel + ":" + versionName,
            ADOBE_APP_TYPE to appType,
            ADOBE_CHANNEL to channel,
            ADOBE_BANNER to banner,
            ADOBE_ADA_FLAG to (
                if (isAccessibilityEnabled()) {
                    ADOBE_ADA_FLAG_ENABLED
                } else {
                    ADOBE_ADA_FLAG_DISABLED
                }
                ),
            ADOBE_PLATFORM to "app",
        ).toMutableMap()
    }

    /**
     * Only activities implementing ActivityLifecycleCollector add context data to lifecycle start;
     * others pass null. The SDK is bound again to the activity's application on every resume.
     */
    fun onActivityResumed(activity: Activity?) {
        val resumedContextMap =
            (activity as? ActivityLifecycleCollector)?.onResumeContextMap
        activity
            ?.application
            ?.let {
                MobileCore.setApplication(it)
            }
        MobileCore.lifecycleStart(
            resumedContextMap?.let {
                filterContextMap(contextData = it)
            },
        )
    }

    /**
     * Pauses the lifecycle session whichever activity paused.
     */
    fun onActivityPaused(activity: Activity?) {
        MobileCore.lifecyclePause()
    }

    @JvmOverloads
    fun trackState(
        state: String?,
        path: PagePath? = null,
        contextData: Map<String, Any?>? = null,
    ) {
        // The hit is sent only inside the callback, after the visitor ID lookup, with a null ID if
        // it failed. Merge order is common map, then caller data, then page path, so later sources
        // override earlier keys.
        getVisitorId { id ->
            val contextMap = getAdobeCommonContextMap(id).toMutableMap()
            contextData?.let {
                contextMap.putAll(it)
            }
            path?.getAdobeContextMap()?.let {
                contextMap.putAll(it)
            }
            // Filtering removes null entries such as a missing visitor ID and turns other values
            // into strings; the log receives the unfiltered map.
            MobileCore.trackState(state, filterContextMap(contextMap))
            trackingLogs("Track state \"$state\"", contextMap)
        }
    }

    /**
     * Same flow as trackState without a page path; caller data overrides common keys.
     */
    fun trackAction(action: String?, contextData: Map<String, Any?>?) {
        getVisitorId { id ->
            val contextMap = getAdobeCommonContextMap(id).toMutableMap()
            contextData?.let {
                contextMap.putAll(it)
            }
            MobileCore.trackAction(action, filterContextMap(contextMap))
            // Logs only the caller's contextData, not the merged common fields.
            trackingLogs("Track action \"$action\"", contextData)
        }
    }

    /**
     * Turns Adobe's success and error callbacks into one lambda; an error is reported as a null
     * ID.
     */
    fun getVisitorId(completion: (String?) -> Unit) {
        Identity.getExperienceCloudId(object : AdobeCallbackWithError<String?> {
            override fun fail(error: AdobeError?) {
                completion(null)
            }

            override fun call(visitorId: String?) {
                completion(visitorId)
            }
        })
    }

    private val sdkVerion get() = Analytics.extensionVersion()

    fun loadABTest(
        campaignId: String,
        defaultResult: String? = null,
        profileParameters: Map<String, String>? = null,
        orderParameters: Map<String, String>? = null,
        mboxParameters: Map<String, String>? = null,
        onResultReceived: (String?) -> Unit,
    ) {
        logDebug(
            "AModule",
            "Loading the A/B test request of $campaignId through AdobeLaunch, " +
                "default=$defaultResult",
        )

        // Profile parameters pass through unchanged. Mbox and order parameters form one map with
        // order values winning on duplicate keys, e.g. mbox {a=1} plus order {a=2, b=3} gives
        // {a=2, b=3}. When orderParameters is null, mboxParameters is passed as is, possibly null.
        TargetParameters.Builder().apply {
            profileParameters(profileParameters)
            parameters(if (orderParameters == null) mboxParameters else mboxParameters.orEmpty() + orderParameters)
        }.build().also {
            val targetRequest = TargetRequest(
                campaignId,
                it,
                defaultResult,
                AdobeCallback<String> { result ->
                    logDebug("AModule", "A/B test result of $campaignId: $result")
                    onResultReceived(result)
                },
            )
            // One request with no extra parameters; the result arrives later through the request's
            // callback.
            Target.retrieveLocationContent(listOf(targetRequest), null)
        }
    }

    /**
     * Errors have no separate path: they reach the same callback as a map with callback_type
     * "error" and error_message, so consumers must check callback_type.
     */
    fun registerAppsFlyerCallbacks(onCallBackReceived: (Map<String, String>) -> Unit) {
        logDebug("AModule", "Registering callbacks for deeplinking")
        AppsFlyerAdobeExtension.registerAppsFlyerExtensionCallbacks(
            object : AppsFlyerExtensionCallbacksListener {
                override fun onCallbackReceived(data: MutableMap<String, String>) {
                    logDebug("AModule", "AppsFlyer callback received $data")
                    onCallBackReceived(data)
                }
                override fun onCallbackError(errorMessage: String) {
                    logError("AModule", "AppsFlyer callback error $errorMessage")
                    onCallBackReceived(mapOf("callback_type" to "error", "error_message" to errorMessage))
                }
            },
        )
    }

    /**
     * Logs the tag, then one entry with each pair as " \nkey=value"; a null map logs an empty
     * string.
     */
    private fun trackingLogs(tag: String, contextData: Map<String, Any?>?) {
        logInfo("AModule.Audit", tag)
        val logParams = with(StringBuilder()) {
            contextData?.forEach {
                append(" \n" + it.key + "=" + it.value)
            }
            toString()
        }
        logInfo("AModule.Audit", logParams)
    }

    /**
     * Context-data keys sent with every hit, and the yes/no values of the accessibility flag.
     */
    companion object {
        private const val ADOBE_VISITOR_ID = "sf.visitorID"
        private const val ADOBE_APP_ID = "sf.appID"
        private const val ADOBE_CHANNEL = "sf.channel"
        private const val ADOBE_APP_TYPE = "sf.apptype"
        private const val ADOBE_APP_TYPE_LEGACY = "sf.appType"

        private const val ADOBE_PLATFORM = "sf.platform"

        private const val ADOBE_BANNER = "sf.banner"
        private const val ADOBE_SDK_VERSION = "sf.sdkversion"
        private const val ADOBE_SDK_VERSION_LEGACY = "sf.sdkVersion"
        private const val ADOBE_ADA_FLAG = "sf.adaFlag"
        private const val ADOBE_ADA_FLAG_ENABLED = "yes"
        private const val ADOBE_ADA_FLAG_DISABLED = "no"
    }
}
