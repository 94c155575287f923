package com.dornerel.mcommerce.android.util

import com.obdaria.core.analytics.analytics.trackAction

/**
 * AppsFlyer in-app events. They go out as analytics actions named by the action's AppsFlyer event:
 * the AppsFlyer extension of the analytics SDK passes those on to AppsFlyer.
 */
object AppsFlyerEvent {
    const val CONTENT_ID = "af_content_id"

    @JvmStatic
    @JvmOverloads
    fun trackEvent(action: AnalyticsAction, values: Map<String, String>? = null) {
        val event = action.appsFlyerEvent
        if (!event.isNullOrEmpty()) trackAction(event, values ?: emptyMap<String, Any?>())
    }
}
