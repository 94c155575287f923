/*
 * Books a delivery slot for a cart with a POST to a path that holds the cart id and slot id, and
 * sends the delivery type as a query parameter. The reply is a Checkout, and it counts as valid
 * only when it shows a reserved slot.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.checkout.Checkout

/**
 * To reserve the slot.
 */
class HandleCheckoutReserveSlot(delegate: NWHandlerBaseNetworkModule.Delegate<Checkout>? = null,
                                val cartId: String,
                                val slotId: String ,
                                val deliveryType: String
) : ErumsHandlerBase<Checkout>(delegate) {

    /**
     * No request body is overridden, so both ids travel in the path: cart "c1" with slot "s9"
     * gives /checkout/slot/booking/c1/s9.
     */
    override fun getEndPoint(): String = "/checkout/slot/booking/$cartId/$slotId"

    override fun getHttpMethod(): NetworkModuleHttpMethods =  NetworkModuleHttpMethods.POST

    override fun getResponseType(): Class<Checkout> =  Checkout::class.java

    override fun getQueryParameters(): MutableList<Pair<String, String>> {
        // The delivery type is appended, on a fresh copy, after any parameters the base class
        // already returns.
        val list: MutableList<Pair<String, String>> = ArrayList(super.getQueryParameters())
        list.add(Pair("deliveryType", deliveryType))

        return list
    }
    override fun getService(): Int {
        return 1
    }

    /**
     * The !! runs only after slots has been checked non-null, because && short-circuits; a missing
     * slots object and a missing reservedSlot both make the response invalid.
     */
    override fun isValidResponse(response: Checkout?): Boolean {
        return if (null != response && null != response.slots && null != response.slots!!.reservedSlot
        ) {
            true
        } else false
    }

    override fun isXApi(): Boolean {
            return true
    }
}
