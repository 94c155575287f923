/*
 * Optional callbacks for date and time slot pickers; every method has an empty default, so
 * implementers override only the events they need.
 */
package com.dornerel.mcommerce.android.adapters

import com.dornerel.mcommerce.android.model.slot.OrderSlotDate
import com.dornerel.mcommerce.android.model.slot.OrderSlotTime

interface OrderInfoPickerListener {
    fun onDatePickerLoaded() {}
    fun onTimePickerLoaded() {}
    fun onDatePickerItemSelected(item: OrderSlotDate, index: Int) {}
    fun onTimePickerItemSelected(item: OrderSlotTime) {}
}
