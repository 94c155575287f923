/*
 * Missed-delivery status shows a red phone icon. A click opens the phone number from the details
 * and reports a reschedule analytics action.
 */
package com.dornerel.mcommerce.android.model.order.status

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.ui.HomeFragment
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter

class OrderDeliveryMissedStatus(var orderStatusDetails: OrderStatusDetails) :
    BaseOrderStatus(orderStatusDetails) {
    override var icon: Int? = R.drawable.ic_home_red_phone

    /**
     * True only when a delivery type exists and is not Unattended in any casing; a null type makes
     * the comparison null, so the result is false.
     */
    override fun isActionable(): Boolean =
        orderStatusDetails.deliveryType?.equals("Unattended", true) == false

    override fun onHomeNotificationClicked(action: HomeFragment.HomeNotificationBarActions) {
        action.onOpenPhone(orderStatusDetails.phone)

        AnalyticsReporter.reportAction(AnalyticsAction.OSS_DELIVERY_ACTION_RESCHEDULE_ORDER)
    }
}
