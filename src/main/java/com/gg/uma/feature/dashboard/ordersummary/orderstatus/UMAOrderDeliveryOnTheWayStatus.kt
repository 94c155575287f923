/*
 * Supplies the drawable and color resource ids that an order on its way shows at each tracker
 * step, overriding the step properties of UMABaseOrderStatus. The placed and cutoff steps show
 * done icons, the current step shows a selected icon chosen by service type, and the delivered
 * step is not selected.
 */
package com.gg.uma.feature.dashboard.ordersummary.orderstatus

import androidx.annotation.ColorRes
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import java.util.Locale

class UMAOrderDeliveryOnTheWayStatus(var orderStatusDetails: OrderStatusDetails): UMABaseOrderStatus(orderStatusDetails) {

    override var createdIcon: Int? = R.drawable.ic_order_placed_done
    @ColorRes
    override var createdDividerIcon: Int? = com.dornerel.andztp.R.color.uma_tertiary_1
    override var createdAfterCutoffIcon: Int? = R.drawable.ic_order_warehouse_done
    @ColorRes
    override var createdAfterCutoffDividerIcon: Int? = com.dornerel.andztp.R.color.uma_tertiary_1
    /**
     * This property has no initializer, so the init block below must assign it during
     * construction.
     */
    override var deliveryOnTheWayIcon: Int?

    init {
        // A null service type, or any value other than delivery in any case, selects the pickup
        // icon.
        val serviceType = orderStatusDetails.serviceType?.lowercase(Locale.getDefault())
        deliveryOnTheWayIcon = if (serviceType == "delivery"){
            R.drawable.ic_order_delivery_selected
        }else{
            R.drawable.ic_order_pickup_selected
        }
    }

    @ColorRes
    override var deliveryOnTheWayDividerIcon: Int? = com.dornerel.andztp.R.color.uma_secondary_2
    override var deliveredIcon: Int? = R.drawable.ic_order_received_not_selected
}
