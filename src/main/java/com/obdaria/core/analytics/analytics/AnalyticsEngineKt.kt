/*
 * Top-level functions, compiled into a class named AnalyticsEngineKt for Java callers, forward to
 * the shared AnalyticsModule.ANALYTICS engine; the file also holds the helper that prepares
 * context data for the SDK.
 */
@file:JvmName("AnalyticsEngineKt")

package com.obdaria.core.analytics.analytics

import com.obdaria.core.analytics.AnalyticsModule
import com.obdaria.core.analytics.analytics.model.PagePath

// Drops null values and turns the rest into strings.
internal fun filterContextMap(contextData: Map<String, Any?>): Map<String, String> =
    contextData
        .mapNotNull { (key, value) ->
            value?.let { key to it }
        }
        .associateBy({ it.first }) { (_, value) -> value.toString() }

/**
 * Lets callers pass context data without a page path; forwards with pagePath set to null.
 */
fun trackState(
    state: String?,
    contextData: Map<String, Any?>?,
) = trackState(state = state, pagePath = null, contextData = contextData)

@JvmOverloads
fun trackState(
    state: String?,
    pagePath: PagePath? = null,
    contextData: Map<String, Any?>? = null,
) = AnalyticsModule.ANALYTICS.trackState(state = state, path = pagePath, contextData = contextData)

fun trackAction(action: String?, contextData: Map<String, Any?>?) =
    AnalyticsModule.ANALYTICS.trackAction(action = action, contextData = contextData)

/**
 * Arguments are passed by position in the engine's parameter order, so changing either list
 * changes their meaning.
 */
@JvmOverloads
fun loadABTest(
    campaignId: String,
    defaultResult: String?,
    profileParameters: Map<String, String>? = null,
    orderParameters: Map<String, String>? = null,
    mboxParameters: Map<String, String>? = null,
    onResultReceived: (String?) -> Unit,
) = AnalyticsModule.ANALYTICS.loadABTest(
    campaignId,
    defaultResult,
    profileParameters,
    orderParameters,
    mboxParameters,
    onResultReceived,
)

fun getVisitorId(
    completion: (String?) -> Unit,
) = AnalyticsModule.ANALYTICS.getVisitorId(
    completion,
)

fun registerAppsFlyerCallbacks(
    onCallbackReceived: (Map<String, String>) -> Unit,
) = AnalyticsModule.ANALYTICS.registerAppsFlyerCallbacks(onCallbackReceived)
