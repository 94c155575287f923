/*
 * Turns a slot's display start timestamp into epoch milliseconds using OrderInfoViewModel's shared
 * inputDateFormat.
 */
package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.model.slot.SlotDetails

internal object TimeListStartMillis : (SlotDetails) -> Long {

     override fun invoke(slot: SlotDetails): Long =
         OrderInfoViewModel.inputDateFormat.parse(slot.displayStartTS).time
}
