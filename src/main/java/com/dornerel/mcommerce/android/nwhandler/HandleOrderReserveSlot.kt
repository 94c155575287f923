/*
 * Reserves a slot for an existing order with a V2 POST to /orders/{storeId}/{orderId}/reserve. It
 * sends the slot and delivery type as a JSON body and accepts the response only when it includes
 * an orderSummary.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.slot.SlotReservationRequest
import com.dornerel.mcommerce.android.model.slot.Slots

class HandleOrderReserveSlot(delegate: Delegate<Slots>?,
                             val storeId: String,
                             val orderId: String,
                             val slotId: String,
                             val deliveryType: String
) : ErumsHandlerBase<Slots>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST
    override fun getVersion(): NWHandlerBaseNetworkModule.Version = NWHandlerBaseNetworkModule.Version.V2

    override fun getResponseType() = Slots::class.java
    override fun getEndPoint() = "/orders/$storeId/$orderId/reserve"

    override fun getService(): Int = 2

    override fun getRequestData(): String {
        // Only slotId and deliveryType are set, since store and order travel in the path; the
        // request's other fields keep their defaults.
        val reservationRequest = SlotReservationRequest(slotId = slotId, deliveryType = deliveryType)
        return Gson().toJson(reservationRequest)
    }

    override fun isValidResponse(response: Slots?) = response?.orderSummary != null
}
