/*
 * After-cutoff status only sets a green lock icon and keeps the base non-actionable, no-op
 * behaviour.
 */
package com.dornerel.mcommerce.android.model.order.status

import com.dornerel.mcommerce.android.R

class OrderCreatedAfterCutoffStatus(var orderStatusDetails: OrderStatusDetails) :
    BaseOrderStatus(orderStatusDetails) {
    override var icon: Int? = R.drawable.ic_home_green_lock
}
