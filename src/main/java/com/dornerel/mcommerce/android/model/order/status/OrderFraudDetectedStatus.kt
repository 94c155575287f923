/*
 * Fraud-detected status shows a red envelope icon. A click opens order editing by store and order
 * number, yet isActionable keeps the base default of false.
 */
package com.dornerel.mcommerce.android.model.order.status

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.ui.HomeFragment

class OrderFraudDetectedStatus(var orderStatusDetails: OrderStatusDetails) :
    BaseOrderStatus(orderStatusDetails) {
    override var icon: Int? = R.drawable.ic_home_red_envelope

    override fun onHomeNotificationClicked(action: HomeFragment.HomeNotificationBarActions) {
        action.onEditOrder(orderStatusDetails.storeNumber, orderStatusDetails.orderNumber)
    }
}
