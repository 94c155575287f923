/*
 * Supplies timeline resources for an order created after the cutoff. The created stage shows done
 * and the warehouse stage shows selected. The later stages use not-selected icons, with delivery
 * or pickup art chosen by service type.
 */
package com.gg.uma.feature.dashboard.ordersummary.orderstatus

import androidx.annotation.ColorRes
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import java.util.Locale

class UMAOrderCreatedAfterCutoffStatus (var orderStatusDetails: OrderStatusDetails)
    : UMABaseOrderStatus(orderStatusDetails) {

    override var createdIcon: Int? = R.drawable.ic_order_placed_done

    @get:ColorRes
    override var createdDividerIcon: Int? = com.dornerel.andztp.R.color.uma_tertiary_1

    override var createdAfterCutoffIcon: Int? =  R.drawable.ic_order_warehouse_selected

    @get:ColorRes
    override var createdAfterCutoffDividerIcon: Int? = com.dornerel.andztp.R.color.uma_secondary_2

    @get:ColorRes
    override var deliveryOnTheWayDividerIcon: Int? = com.dornerel.andztp.R.color.uma_secondary_2
    /**
     * Only a serviceType of "delivery", compared after lowercasing, picks the delivery icon. Null
     * or any other value shows the pickup icon.
     */
    override var deliveryOnTheWayIcon: Int? =
         if (orderStatusDetails.serviceType?.lowercase(Locale.getDefault()) == "delivery") R.drawable.ic_order_delivery_not_selected
         else R.drawable.ic_order_pickup_not_selected
    override var deliveredIcon: Int? =
         R.drawable.ic_order_received_not_selected
}
