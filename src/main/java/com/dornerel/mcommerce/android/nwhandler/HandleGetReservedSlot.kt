/*
 * Loads the currently reserved slot for a store by appending storeId to the reservation details
 * path and parsing the reply as SlotDetails. It takes a plain Delegate, not a suspended one.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.slot.SlotDetails

class HandleGetReservedSlot(
    delegate: Delegate<SlotDetails>?,
    val storeId: String
) : ErumsHandlerBase<SlotDetails>(delegate) {
    override fun getEndPoint(): String {
        return "/slots/reservationDetails/" + storeId
    }

    override fun getResponseType(): Class<SlotDetails> {
        return SlotDetails::class.java
    }

    override fun getService(): Int {
        return 3
    }
}
