package com.dornerel.fulfillment.dugarrival.utils

import com.obdaria.core.analytics.analytics.model.PagePath
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository

/**
 * Analytics screens of the Dug Arrival flow.
 *  @property path Array of strings representing the segments of the page path.
 */
enum class FulfillmentAnalyticsScreen(vararg val path: String) {
    DUG_ARRIVAL_STAGE2("notifications", "dug", "stage-2"),
    DUG_ARRIVAL_STAGE3("notifications", "dug", "stage-3"),
    DUG_ARRIVAL_STAGE3_5("notifications", "dug", "stage-3.5"),
    DUG_ARRIVAL_STAGE4("notifications", "dug", "stage-4");

    /**
     * Returns the PagePath object for the current screen.
     */
    fun getPagePath(): PagePath {
        // Missing settings give an empty channel. The page path is the channel followed by this
        // screen's segments, e.g. channel, "notifications", "dug", "stage-2".
        val channel = DugArrivalRepository.settings?.analyticsSettings?.channel ?: ""
        return PagePath(
            channel, *path
        )
    }
}
