/*
 * Applies one promo code to a cart and slot through a POST to the checkout promotion endpoint, and
 * accepts the returned Checkout when it has an order summary. ErumsHandlerBase runs the call with
 * the endpoint, method, JSON body, service number and response class given here.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.checkout.PromotionRequest

/**
 * To apply promo code.
 */
class HandleCheckoutApplyPromoCode(delegate: NWHandlerBaseNetworkModule.Delegate<Checkout>? = null,
                                   private val cartId: String?,
                                   private val slotId: String?,
                                   private val promoCode: String?
) : ErumsHandlerBase<Checkout>(delegate) {

    override fun getEndPoint(): String = "/checkout/promotion"

    override fun getResponseType(): Class<Checkout> = Checkout::class.java

    override fun getHttpMethod(): NetworkModuleHttpMethods =  NetworkModuleHttpMethods.POST

    /**
     * The single code is wrapped in a one-element list, so a null promoCode still gives a list
     * holding one null entry rather than an empty list.
     */
    override fun getRequestData(): String {
        return Gson().toJson(PromotionRequest(listOf(promoCode),slotId,cartId))
    }

    override fun getService(): Int {
        return 1
    }

    /**
     * Unlike the coa handler, no balance field is needed here; an order summary alone makes the
     * response valid.
     */
    override fun isValidResponse(response: Checkout?): Boolean {
        return if (null != response && null != response.orderSummary ) {
            true
        } else false
    }

    override fun isXApi(): Boolean {
            return true
    }
}
