package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.model.slot.SlotDetails

/**
 * Start time in epoch millis, parsed with the shared input format.
 */
internal object TimeListStartMillis : (SlotDetails) -> Long {

     override fun invoke(it: SlotDetails): Long =
         OrderInfoViewModel.inputDateFormat.parse(it.displayStartTS).time
}
