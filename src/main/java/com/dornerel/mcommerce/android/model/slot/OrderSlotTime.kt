/*
 * Mutable description of one slot time with its fee and its service and delivery types; feeWaved
 * and currentlyReserved default to false.
 */
package com.dornerel.mcommerce.android.model.slot

/**
 * Among the string fields, only slotWindow may be null.
 */
data class OrderSlotTime(
        var slotId: String, var time: String, var fee: Double, var slotWindow: String?,
        var feeWaved: Boolean = false, var serviceType: String,
        var deliveryType: String, var currentlyReserved: Boolean = false) {

    override fun toString(): String {
        return "OrderSlotTime(slotId=$slotId, time=$time, fee=$fee, slotWindow=$slotWindow, feeWaved=$feeWaved, serviceType=$serviceType, deliveryType=$deliveryType, currentlyReserved=$currentlyReserved)"
    }
}
