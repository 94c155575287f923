/*
 * Fetches the cart items that may expire for one slot date, which is placed in the endpoint path,
 * and reads the reply as a GetCartResponse.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.GetCartResponse

class HandleCheckoutExpiringOffers(delegate: NWHandlerBaseNetworkModule.Delegate<GetCartResponse>? = null,
                                   val slotDate:String
) : ErumsHandlerBase<GetCartResponse>(delegate) {

    override fun getEndPoint(): String = "/checkout/possibleExpiryCartItems/$slotDate"

    override fun getResponseType(): Class<GetCartResponse> = GetCartResponse::class.java

    /**
     * Validity rests only on cartId; through the safe call, a null response and a missing cart id
     * both fail.
     */
    override fun isValidResponse(response: GetCartResponse?): Boolean {
        return (response?.cartId != null)
    }

    override fun getService(): Int = 1

    override fun isXApi(): Boolean = true

}
