/*
 * Books a slot for a cart with a POST to /slots/book/{slotId} on service 3, sending cart, store
 * and delivery type as JSON. It accepts the reply only when both the reservation and the reserved
 * slot are present.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.slot.SlotReservationRequest
import com.dornerel.mcommerce.android.model.slot.SlotReservedResponse

class HandlePrebookReserveSlot(delegate: Delegate<SlotReservedResponse>?,
                               val cartId: String,
                               val storeId: String,
                               val slotId: String,
                               val deliveryType: String
) : ErumsHandlerBase<SlotReservedResponse>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST
    override fun getResponseType() = SlotReservedResponse::class.java
    override fun getEndPoint() = "/slots/book/$slotId"

    override fun getService(): Int = 3

    override fun getRequestData(): String {
        // slotId is left out because it already travels in the path.
        val reservationRequest = SlotReservationRequest(cartId = cartId, storeId = storeId, deliveryType = deliveryType)
        return Gson().toJson(reservationRequest)
    }

    /**
     * The && short-circuits, so response is known to be non-null when reservedSlot is read.
     */
    override fun isValidResponse(response: SlotReservedResponse?) = response?.reservation != null && response.reservedSlot != null
}
