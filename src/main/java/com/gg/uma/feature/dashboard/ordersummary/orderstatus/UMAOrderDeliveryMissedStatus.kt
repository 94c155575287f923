/*
 * Supplies the drawable and color resource ids that a missed-delivery order shows at each tracker
 * step, overriding the step properties of UMABaseOrderStatus. The placed step is marked as an
 * error, the init block picks the cutoff and on-the-way visuals from the service type, and the
 * delivered step stays not selected.
 */
package com.gg.uma.feature.dashboard.ordersummary.orderstatus

import androidx.annotation.ColorRes
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import java.util.Locale

class UMAOrderDeliveryMissedStatus(var orderStatusDetails: OrderStatusDetails): UMABaseOrderStatus(orderStatusDetails) {

    override var createdIcon: Int? = R.drawable.ic_order_placed_error
    @ColorRes
    override var createdDividerIcon: Int? = com.dornerel.andztp.R.color.uma_coreui_error_text_color
    override var createdAfterCutoffIcon: Int?
    @ColorRes
    override var createdAfterCutoffDividerIcon: Int?
    override var deliveryOnTheWayIcon: Int?

    init {
        // Case is ignored. Null or any value other than delivery takes every else branch, so
        // pickup gets the delivery error icon and a secondary divider at the cutoff step.
        val serviceType = orderStatusDetails.serviceType?.lowercase(Locale.getDefault())
        createdAfterCutoffIcon = if (serviceType == "delivery"){
            R.drawable.ic_order_warehouse_error
        }else{
            R.drawable.ic_order_delivery_error
        }
        createdAfterCutoffDividerIcon = if (serviceType == "delivery") com.dornerel.andztp.R.color.uma_coreui_error_text_color else com.dornerel.andztp.R.color.uma_secondary_2
        deliveryOnTheWayIcon = if (serviceType == "delivery"){
            R.drawable.ic_order_delivery_error
        }else{
            R.drawable.ic_order_pickup_not_selected
        }
    }
    @ColorRes
    override var deliveryOnTheWayDividerIcon: Int? = com.dornerel.andztp.R.color.uma_secondary_2
    override var deliveredIcon: Int? = R.drawable.ic_order_received_not_selected
}
