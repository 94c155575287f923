/*
 * Queries a store's available slots on a date, keyed by store alone with no order id, on service 3
 * and without a version override. A response is valid only when availableSlots is present.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.slot.Slots
import kotlin.Pair

class HandlePrebookGetAvailableSlotsByDate(
    delegate: Delegate<Slots>?,
    val date: String,
    val storeId: String,
    val serviceType: String,
    val deliveryType: String,
    val slotPlan: String,
    val isVIP: String? = null) : ErumsHandlerBase<Slots>(delegate) {

    override fun getResponseType() = Slots::class.java

    override fun isValidResponse(response: Slots?): Boolean = response?.availableSlots != null

    override fun getService(): Int = 3

    override fun getEndPoint() = "/slots/availableSlots/$storeId"

    override fun getQueryParameters(): List<Pair<String, String>> {
        // Unlike the order variant, the base parameters are not added, and storeId is sent both in
        // the path and as a query parameter.
        val queryParams = arrayListOf<Pair<String, String>>()

        queryParams.add(Pair("storeId", storeId))

        queryParams.add(Pair("slotDate", date))
        queryParams.add(Pair("slotPlan", slotPlan))
        queryParams.add(Pair("serviceType", serviceType))
        queryParams.add(Pair("deliveryType", deliveryType))
        // isVIP is added only when given; with "true" the query ends in isVIP=true.
        isVIP?.let {
            queryParams.add(Pair(IS_VIP, it))
        }


        return queryParams
    }
}
