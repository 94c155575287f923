/*
 * Supplies the behind-schedule look of the order timeline. The created stage shows an error icon
 * and an error-colored divider, and the later stages choose delivery or pickup art from the
 * order's service type. Every value is computed once, at construction, from the details passed in.
 */
package com.gg.uma.feature.dashboard.ordersummary.orderstatus

import androidx.annotation.ColorRes
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import java.util.Locale

class UMAOrderBehindScheduleStatus (var orderStatusDetails: OrderStatusDetails)
    : UMABaseOrderStatus(orderStatusDetails) {

    override var createdIcon: Int? = R.drawable.ic_order_placed_error

    @get:ColorRes
    override var createdDividerIcon: Int? = com.dornerel.andztp.R.color.uma_coreui_error_text_color

    /**
     * A serviceType equal to "delivery" after lowercasing makes the warehouse step show the error.
     * Any other value, including null, shows the delivery error icon instead.
     */
    override var createdAfterCutoffIcon: Int? =
        if (orderStatusDetails.serviceType?.lowercase(Locale.getDefault()) == "delivery") R.drawable.ic_order_warehouse_error
        else R.drawable.ic_order_delivery_error

    @get:ColorRes
    override var createdAfterCutoffDividerIcon: Int? =
        if (orderStatusDetails.serviceType?.lowercase(Locale.getDefault()) == "delivery") com.dornerel.andztp.R.color.uma_coreui_error_text_color
        else com.dornerel.andztp.R.color.uma_secondary_2

    /**
     * For delivery orders, the on-the-way step shows the error icon. Otherwise it shows the
     * not-selected pickup icon.
     */
    override var deliveryOnTheWayIcon: Int? =
        if (orderStatusDetails.serviceType?.lowercase(Locale.getDefault()) == "delivery") R.drawable.ic_order_delivery_error
        else R.drawable.ic_order_pickup_not_selected

    @get:ColorRes
    override var deliveryOnTheWayDividerIcon: Int? = com.dornerel.andztp.R.color.uma_secondary_2

    override var deliveredIcon: Int? =
        R.drawable.ic_order_received_not_selected
}
