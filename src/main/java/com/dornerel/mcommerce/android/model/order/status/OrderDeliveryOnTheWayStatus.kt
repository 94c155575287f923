/*
 * On-the-way status covers both delivery and DUG orders. When the DUG arrival check passes, the
 * notification is always actionable and a click starts the arrival flow. Otherwise it needs a
 * delivery type and URL, opens the URL, and reports tracking for delivery orders.
 */
package com.dornerel.mcommerce.android.model.order.status

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.ui.HomeFragment
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.Features

class OrderDeliveryOnTheWayStatus(var orderStatusDetails: OrderStatusDetails) : BaseOrderStatus(orderStatusDetails) {

    override var icon: Int? =
        when {
            // A missing or empty delivery type gets the check icon; any other type gets the truck.
            orderStatusDetails.deliveryType.isNullOrEmpty() ->
                R.drawable.ic_home_green_check
            else -> R.drawable.ic_home_green_truck
        }

    override fun isActionable(): Boolean {
        if (isDugArrivalOrderStatus()) {
            return true
        }

        return !orderStatusDetails.deliveryType.isNullOrEmpty()
            && !orderStatusDetails.url.isNullOrBlank()
    }

    fun isDugArrivalOrderStatus(): Boolean {
        // Either arrival feature flag is enough. The service type must equal DUG exactly, with
        // case mattering, and arrival must be enabled in the details.
        return (Features.DUG_ARRIVAL_NOTIFICATION || Features.DUG_ARRIVAL_NOTIFICATION_PHASE2)
                && orderStatusDetails.serviceType == "DUG"
                && orderStatusDetails.isDUGArrivalEnabled
    }

    override fun onHomeNotificationClicked(action: HomeFragment.HomeNotificationBarActions) {
        if (isDugArrivalOrderStatus()) {
            action.onStartDugArrivalFlow()
            // Returning here skips the URL and tracking analytics for arrival-flow orders.
            return
        }

        action.onOpenUrl(orderStatusDetails.url)

        if (!orderStatusDetails.deliveryType.isNullOrBlank()) {
            AnalyticsReporter.reportAction(AnalyticsAction.OSS_DELIVERY_ACTION_TRACK_ORDER)
        }
    }
}
