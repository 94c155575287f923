/*
 * Supplies the step icons and divider colours for an order in the picked-up state, overriding the
 * defaults in UMABaseOrderStatus. Only the on-the-way icon varies, depending on the service type.
 */
package com.gg.uma.feature.dashboard.ordersummary.orderstatus

import androidx.annotation.ColorRes
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import java.util.Locale

class UMAOrderPickedUpStatus(var orderStatusDetails: OrderStatusDetails) :
    UMABaseOrderStatus(orderStatusDetails) {

    override var createdIcon: Int? = R.drawable.ic_order_placed_done
    override var createdAfterCutoffIcon: Int? = R.drawable.ic_order_warehouse_done
    /**
     * Only a serviceType equal to "delivery", ignoring case, gives the delivery icon; a null or
     * any other value gives the pickup icon.
     */
    override var deliveryOnTheWayIcon: Int? =
        if (orderStatusDetails.serviceType?.lowercase(Locale.getDefault()) == "delivery") R.drawable.ic_order_delivery_done else R.drawable.ic_order_pickup_done
    override var deliveredIcon: Int? = R.drawable.ic_order_received_selected

    @ColorRes
    override var createdDividerIcon: Int? = com.dornerel.andztp.R.color.uma_tertiary_1

    @ColorRes
    override var createdAfterCutoffDividerIcon: Int? = com.dornerel.andztp.R.color.uma_tertiary_1

    @ColorRes
    override var deliveryOnTheWayDividerIcon: Int? = com.dornerel.andztp.R.color.uma_tertiary_1
}
