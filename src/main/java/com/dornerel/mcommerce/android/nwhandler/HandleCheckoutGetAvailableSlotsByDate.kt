/*
 * Asks the checkout slots endpoint for the slots available on one date, filtered by slot plan,
 * service type and delivery type sent as query parameters. These are appended to whatever
 * ErumsHandlerBase already supplies, and a reply is valid once it carries an availableSlots value.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.slot.Slots

/**
 * To retrieve list of available slots.
 *
 */
class HandleCheckoutGetAvailableSlotsByDate(delegate: NWHandlerBaseNetworkModule.Delegate<Slots>? = null,
                                            val date: String ,
                                            val serviceType: String,
                                            val deliveryType: String,
                                            val slotPlan: String
) : ErumsHandlerBase<Slots>(delegate) {

    override fun getEndPoint(): String = "/checkout/slots"

    override fun getResponseType(): Class<Slots> =  Slots::class.java

    override fun getQueryParameters(): List<Pair<String, String>> {
        // Copying the base list into a new ArrayList leaves the inherited list unchanged and keeps
        // its entries first, so the four slot filters follow them in this fixed order.
        val list: MutableList<Pair<String, String>> = ArrayList(super.getQueryParameters())
        list.add(Pair("slotDate", date))
        list.add(Pair("slotPlan", slotPlan))
        list.add(Pair("serviceType", serviceType))
        list.add(Pair("deliveryType", deliveryType))

        return list
    }


    override fun getService(): Int {
        return 1
    }

    /**
     * An empty availableSlots still passes, because only null is checked.
     */
    override fun isValidResponse(response: Slots?): Boolean {
        return if (null != response && null != response.availableSlots
        ) {
            true
        } else false
    }

    override fun isXApi(): Boolean {
            return true
    }
}
