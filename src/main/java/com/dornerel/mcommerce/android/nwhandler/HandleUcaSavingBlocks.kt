/*
 * Fetches a customer's savings from /customers/{customerId}/rewards with authentication on,
 * keeping the base defaults for method, version, headers and body, and parses the reply as
 * Savings.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.account.Savings

class HandleUcaSavingBlocks (delegate: NWHandlerBaseNetworkModule.Delegate<Savings>?, private val customerId: String) : UCAHandlerBase<Savings>(delegate) {

    init {
        setAuthenticationEnabled(true)
    }

    override fun getService(): Int = 1
    override fun getEndPoint(): String = "/customers/$customerId/rewards"
    override fun getResponseType(): Class<Savings> = Savings::class.java

}
