/*
 * Delivered status picks its icon from the delivery type and, on click, opens the status URL when
 * one is present.
 */
package com.dornerel.mcommerce.android.model.order.status

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.ui.HomeFragment

import java.util.Locale

class OrderDeliveredStatus(var orderStatusDetails: OrderStatusDetails) :
    BaseOrderStatus(orderStatusDetails) {
    override var icon: Int? =
        when {
            // Both sides are lowercased, so any casing of Unattended gives the house icon and a
            // null type falls to the check icon. The icon is fixed at construction.
            orderStatusDetails.deliveryType?.lowercase(Locale.ENGLISH) == "Unattended".lowercase(Locale.ENGLISH) ->
                R.drawable.ic_home_green_house
            else -> R.drawable.ic_home_green_check
        }

    override fun isActionable(): Boolean = !orderStatusDetails.url.isNullOrBlank()

    override fun onHomeNotificationClicked(action: HomeFragment.HomeNotificationBarActions) {
        action.onOpenUrl(orderStatusDetails.url)
    }
}
