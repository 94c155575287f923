/*
 * Supplies timeline resources for a newly created order. Only the placed stage uses its selected
 * icon, the later stages use not-selected icons, and all three dividers share the uma_secondary_2
 * color.
 */
package com.gg.uma.feature.dashboard.ordersummary.orderstatus

import androidx.annotation.ColorRes
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import java.util.Locale

class UMAOrderCreatedStatus (var orderStatusDetails: OrderStatusDetails)
    : UMABaseOrderStatus(orderStatusDetails) {
    override var createdIcon: Int? = R.drawable.ic_order_placed_selected

    @get:ColorRes
    override var createdDividerIcon: Int? = com.dornerel.andztp.R.color.uma_secondary_2

    override var createdAfterCutoffIcon: Int? =  R.drawable.ic_order_warehouse_not_selected

    @get:ColorRes
    override var createdAfterCutoffDividerIcon: Int? = com.dornerel.andztp.R.color.uma_secondary_2

    @get:ColorRes
    override var deliveryOnTheWayDividerIcon: Int? = com.dornerel.andztp.R.color.uma_secondary_2
    /**
     * The serviceType is lowercased first, so "Delivery" also picks the delivery icon. Null or any
     * other value falls back to the pickup icon.
     */
    override var deliveryOnTheWayIcon: Int? =
         if (orderStatusDetails.serviceType?.lowercase(Locale.getDefault()) == "delivery") R.drawable.ic_order_delivery_not_selected
         else R.drawable.ic_order_pickup_not_selected
    override var deliveredIcon: Int? =
         R.drawable.ic_order_received_not_selected
}
