/*
 * Removes a promo code from a cart with a DELETE whose path holds both the cart id and the code,
 * and sends no request body. A returned Checkout is accepted only if it includes an order summary.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.checkout.Checkout

/**
 * To delete promo code from cart.
 */
class HandleCheckoutDeletePromo(delegate: NWHandlerBaseNetworkModule.Delegate<Checkout>? = null,
                                private val cartId: String?,
                                private val promoCode: String?
) : ErumsHandlerBase<Checkout>(delegate) {

    /**
     * Both values go straight into the path through Kotlin string templates, so a null becomes the
     * text "null": cartId "c1" with a null code gives /checkout/promotion/c1/null.
     */
    override fun getEndPoint(): String = "/checkout/promotion/$cartId/$promoCode"

    override fun getResponseType(): Class<Checkout> = Checkout::class.java

    override fun getHttpMethod(): NetworkModuleHttpMethods =  NetworkModuleHttpMethods.DELETE


    override fun getService(): Int {
        return 1
    }

    override fun isValidResponse(response: Checkout?): Boolean {
        return if (null != response && null != response.orderSummary ) {
            true
        } else false
    }

    override fun isXApi(): Boolean {
            return true
    }
}
