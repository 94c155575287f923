/*
 * Base for order statuses: subclasses supply an icon; by default the notification is not
 * actionable and clicks do nothing.
 */
package com.dornerel.mcommerce.android.model.order.status

import com.dornerel.mcommerce.android.ui.HomeFragment

abstract class BaseOrderStatus(
    var details: OrderStatusDetails
) {
    abstract var icon: Int?
    open fun isActionable(): Boolean = false
    open fun onHomeNotificationClicked(action: HomeFragment.HomeNotificationBarActions) {}
}
