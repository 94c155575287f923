/*
 * Order-created status lets the user edit the order from the home notification. It is actionable
 * only when the feature flag and the order's edit flag allow it. A click starts editing with the
 * store and order numbers, then reports an analytics action chosen by delivery type.
 */
package com.dornerel.mcommerce.android.model.order.status

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.ui.HomeFragment
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.Features

class OrderCreatedStatus(var orderStatusDetails: OrderStatusDetails) :
    BaseOrderStatus(orderStatusDetails) {

    override var icon: Int? = R.drawable.ic_home_green_edit

    override fun isActionable(): Boolean {
        // orderEdit is compared with true, so a null value counts as not editable.
        return Features.SAME_DAY_EDIT_ORDER && orderStatusDetails.orderEdit == true
    }

    override fun onHomeNotificationClicked(action: HomeFragment.HomeNotificationBarActions) {
        action.onEditOrder(orderStatusDetails.storeNumber, orderStatusDetails.orderNumber)
        // No delivery type means a drive-up-and-go order
        if (orderStatusDetails.deliveryType.isNullOrBlank()) {
            AnalyticsReporter.reportAction(AnalyticsAction.OSS_DUG_ACTION_EDIT_ORDER)
        } else {
            AnalyticsReporter.reportAction(AnalyticsAction.OSS_DELIVERY_ACTION_EDIT_ORDER)
        }
    }

}
