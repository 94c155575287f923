/*
 * Behind-schedule status shows a red truck icon and, on click, opens the URL from the status
 * details.
 */
package com.dornerel.mcommerce.android.model.order.status

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.ui.HomeFragment

class OrderBehindScheduleStatus(var orderStatusDetails: OrderStatusDetails)
    : BaseOrderStatus(orderStatusDetails) {

    override var icon: Int? = R.drawable.ic_home_red_truck

    /**
     * Needs both a non-empty delivery type and a non-blank URL; for example, a null delivery type
     * gives false even with a URL set.
     */
    override fun isActionable(): Boolean {
        return !orderStatusDetails.deliveryType.isNullOrEmpty()
                && !orderStatusDetails.url.isNullOrBlank()
    }

    override fun onHomeNotificationClicked(action: HomeFragment.HomeNotificationBarActions) {
        action.onOpenUrl(orderStatusDetails.url)
    }
}
