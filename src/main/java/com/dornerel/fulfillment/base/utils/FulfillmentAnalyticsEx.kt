/*
 * Builds analytics context maps from the repository's settings and sends page-state and action
 * events. trackState derives a page name of the form "appand:<banner>:<page path>", stores it as
 * the analytics previous page in settings, and sends it with the common variables plus a
 * screenLoad action. trackAction reuses a screen-derived name when a screen is given, and
 * otherwise falls back to the page stored by the latest trackState. Actions sent without a screen
 * therefore only carry a page name once state tracking has run.
 */
package com.dornerel.fulfillment.base.utils

import com.obdaria.core.analytics.analytics.trackAction as analyticsTrackAction
import com.obdaria.core.analytics.analytics.trackState as analyticsTrackState
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.utils.FulfillmentAnalyticsScreen

private const val ACTION_KEY = "sf.action"
private const val CHANNEL_KEY = "sf.channel"
const val CHOOSE_ARRIVAL_TIME_LINK = "dug-notification-choose-arrival-time|view"
const val MODEL_CLICK = "modalClick"
private const val MODEL_LINK_KEY = "sf.modallink"
const val MODEL_VIEW = "modalView"
const val ON_THE_WAY_CLICK_LINK = "dug-notification-pickup-ready|im-on-the-way"
private const val PAGE_NAME_KEY = "sf.pageName"
const val PICKUP_READY_LINK = "dug-notification-pickup-ready|view"
private const val PREVIOUS_PAGE_NAME_KEY = "sf.previouspage"
const val SHARE_ARRIVAL_TIME_CLICK = "dug-notification-choose-arrival-time|share-arrival-time"
const val SHARE_YOUR_LOCATION_ALLOW = "dug-notification-share-your-location|allow-access"
const val SHARE_YOUR_LOCATION_NOT_NOW = "dug-notification-share-your-location|not-now"
const val SHARE_YOUR_LOCATION_VIEW = "dug-notification-share-your-location|view"

fun trackState(screen: FulfillmentAnalyticsScreen) {
    // Track page
    val pageNameKey = screen.getPagePath()
    // String concatenation turns a null banner into the text "null"; for example, banner "x" and
    // path "home" give "appand:x:home".
    val previousPage = "appand:" + DugArrivalRepository.settings?.banner + ":" + pageNameKey
    val contextVariables: MutableMap<String, Any?> = HashMap()
    contextVariables.putAll(getCommonContextVariables(previousPage))
    // Entries added later win on key clashes, so sf.action and sf.previouspage here replace any
    // defaultMap entries with those keys.
    contextVariables.putAll(getTrackStateContextVariables())
    // The context map was filled before this line, so its sf.previouspage still holds the earlier
    // page, not the one stored here.
    DugArrivalRepository.settings?.analyticsSettings?.analyticsPreviousPage = previousPage
    analyticsTrackState(previousPage, pageNameKey, contextVariables)
}

fun trackAction(
    action: String,
    screen: FulfillmentAnalyticsScreen? = null,
    modalLink: String? = null,
) {
    // Get previous page
    val pagePath = screen?.getPagePath()
    val previousPage = pagePath?.let {
        "appand:" + DugArrivalRepository.settings?.banner + ":" + it
    } ?: DugArrivalRepository.settings?.analyticsSettings?.analyticsPreviousPage

    // Track action
    val contextVariables: HashMap<String, Any?> = HashMap()
    contextVariables.putAll(getCommonContextVariables(previousPage))
    // This is set after the common map, so the given action replaces any sf.action that came from
    // defaultMap.
    contextVariables[ACTION_KEY] = action
    if (modalLink != null) {
        contextVariables[MODEL_LINK_KEY] = modalLink
    }
    analyticsTrackAction(action, contextVariables)
}

private fun getCommonContextVariables(pageName: String? = null): Map<String, Any?> {
    // Define returnable map
    val contextVariables = mutableMapOf<String, Any?>(
        CHANNEL_KEY to DugArrivalRepository.settings?.analyticsSettings?.channel,
        PAGE_NAME_KEY to pageName
    )

    // Add config-defined common variables
    DugArrivalRepository.settings?.analyticsSettings?.defaultMap?.let {
        // Config entries are applied after the channel and page name, so a defaultMap key of
        // sf.channel or sf.pageName replaces them.
        contextVariables.putAll(it)
    }

    return contextVariables
}

private fun getTrackStateContextVariables(): Map<String, Any?> {
    return mapOf(
        PREVIOUS_PAGE_NAME_KEY to DugArrivalRepository.settings?.analyticsSettings?.analyticsPreviousPage,
        ACTION_KEY to "screenLoad"
    )
}
