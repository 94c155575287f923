/*
 * Builds the V2 request for the slots open on a date when changing the slot of an existing order.
 * The path names the store and order, and the query carries date, plan, service and delivery type.
 * A response counts as valid only when availableSlots is present.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.slot.Slots
import kotlin.Pair

class HandleOrderGetAvailableSlotsByDate(delegate: Delegate<Slots>?,
                                         val date: String,
                                         val  storeId: String,
                                         val serviceType: String,
                                         val deliveryType: String,
                                         val slotPlan: String,
                                         val orderId: String) : ErumsHandlerBase<Slots>(delegate) {

    override fun getVersion(): NWHandlerBaseNetworkModule.Version = NWHandlerBaseNetworkModule.Version.V2

    override fun getResponseType() = Slots::class.java

    override fun isValidResponse(response: Slots?): Boolean = response?.availableSlots != null

    override fun getService(): Int = 2

    override fun getEndPoint(): String {
        // With storeId 1234 and orderId 77 the path is /orders/1234/77/slots.
        return "/orders/$storeId/$orderId/slots"
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        val queryParams = arrayListOf<Pair<String, String>>()

        // Inherited parameters come first; building a fresh list without them would drop whatever
        // the base adds.
        queryParams.addAll(super.getQueryParameters())

        queryParams.add(Pair("slotDate", date))
        queryParams.add(Pair("slotPlan", slotPlan))
        queryParams.add(Pair("serviceType", serviceType))
        queryParams.add(Pair("deliveryType", deliveryType))
        queryParams.add(Pair("module", "EDITSLOT"))

        return queryParams
    }
}
