/*
 * Supplies the drawable and color resource ids that a delivered order shows at each tracker step,
 * overriding the step properties of UMABaseOrderStatus. All steps before delivery use done icons
 * and one tertiary divider color, and only the on-the-way icon depends on the service type.
 */
package com.gg.uma.feature.dashboard.ordersummary.orderstatus

import androidx.annotation.ColorRes
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import java.util.Locale

class UMAOrderDeliveredStatus(var orderStatusDetails: OrderStatusDetails): UMABaseOrderStatus(orderStatusDetails) {

    override var createdIcon: Int? = R.drawable.ic_order_placed_done
    @ColorRes
    override var createdDividerIcon: Int? = com.dornerel.andztp.R.color.uma_tertiary_1
    override var createdAfterCutoffIcon: Int? = R.drawable.ic_order_warehouse_done
    @ColorRes
    override var createdAfterCutoffDividerIcon: Int? = com.dornerel.andztp.R.color.uma_tertiary_1
    override var deliveryOnTheWayIcon: Int?

    init {
        // Case is ignored, so DELIVERY matches. A null serviceType stays null and, like any other
        // value, gets the pickup icon.
        val serviceType = orderStatusDetails.serviceType?.lowercase(Locale.getDefault())
        deliveryOnTheWayIcon = if (serviceType == "delivery"){
            R.drawable.ic_order_delivery_done
        }else{
            R.drawable.ic_order_pickup_done
        }
    }
    @ColorRes
    override var deliveryOnTheWayDividerIcon: Int? = com.dornerel.andztp.R.color.uma_tertiary_1
    override var deliveredIcon: Int? = R.drawable.ic_order_received_selected
}
