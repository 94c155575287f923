/*
 * Picked-up status shows no icon, is never actionable, and keeps the no-op click handler.
 */
package com.dornerel.mcommerce.android.model.order.status

class OderPickedUpStatus(var orderStatusDetails: OrderStatusDetails) :
    BaseOrderStatus(orderStatusDetails) {
    override var icon: Int? = null
    override fun isActionable(): Boolean = false
}
