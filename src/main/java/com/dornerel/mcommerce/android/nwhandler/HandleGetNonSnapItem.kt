/*
 * Fetches the non-snap items of checkout from "/checkout/nonSnapItems", with isXApi set to true,
 * and parses them into NonSnapCartResponse.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.NonSnapCartResponse

class HandleGetNonSnapItem(delegate: Delegate<NonSnapCartResponse>? = null)
    : ErumsHandlerBase<NonSnapCartResponse>(delegate) {

    override fun getResponseType(): Class<NonSnapCartResponse> {
        return NonSnapCartResponse::class.java
    }

    override fun isXApi(): Boolean {
        return true
    }

    override fun getService(): Int {
        return 1
    }

    override fun getEndPoint(): String = "/checkout/nonSnapItems"

    /**
     * A response counts as valid only when it carries a cartId; a null response fails.
     */
    override fun isValidResponse(response: NonSnapCartResponse?): Boolean {
        return response?.cartId != null
    }
}
