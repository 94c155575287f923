/*
 * Applies a coa value to a cart through a POST whose JSON body holds the cart id and that value.
 * The overrides give ErumsHandlerBase its endpoint, method, body, service number and response
 * class, and flag the call as an X API request.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.checkout.CreditRequest

/**
 * To apply coa.
 */
class HandleCheckoutApplyCredit(delegate: NWHandlerBaseNetworkModule.Delegate<Checkout>? = null,
                                private val cartId: String?,
                                private val appliedCoa: String?
) : ErumsHandlerBase<Checkout>(delegate) {

    override fun getEndPoint(): String = "/checkout/applyCoa"

    override fun getResponseType(): Class<Checkout> = Checkout::class.java

    override fun getHttpMethod(): NetworkModuleHttpMethods =  NetworkModuleHttpMethods.POST

    /**
     * Both fields may be null, and Gson leaves null fields out by default, so a missing cart id or
     * coa value is simply absent from the body.
     */
    override fun getRequestData(): String {
        return Gson().toJson(CreditRequest(cartId, appliedCoa))
    }

    override fun getService(): Int {
        return 1
    }

    /**
     * Valid only when the reply has both an order summary and a coa balance; if either one is
     * missing the check fails.
     */
    override fun isValidResponse(response: Checkout?): Boolean {
        return if (null != response && null != response.orderSummary && null != response.coaBalance) {
            true
        } else false
    }

    override fun isXApi(): Boolean {
            return true
    }
}
