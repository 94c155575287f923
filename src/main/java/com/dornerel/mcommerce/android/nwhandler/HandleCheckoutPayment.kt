/*
 * Retrieves the checkout payment for one uuid, which is placed in the path, as a Payment object;
 * isValidResponse is not overridden, so the inherited check applies.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.Payment

/**
 * To get checkout payment.
 */
class HandleCheckoutPayment(delegate: NWHandlerBaseNetworkModule.Delegate<Payment>? = null,
                            private val uuid:String?
) : ErumsHandlerBase<Payment>(delegate) {

    override fun getEndPoint(): String = "/checkout/payment/$uuid"

    override fun getResponseType(): Class<Payment> = Payment::class.java

    override fun getService(): Int {
        return 1
    }

    override fun isXApi(): Boolean {
            return true
    }
}
