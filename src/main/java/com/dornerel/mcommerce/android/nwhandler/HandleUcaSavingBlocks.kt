package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.account.Savings

/**
 * Fetches the customer's rewards with default authentication. It sends no body and no extra
 * headers.
 */
class HandleUcaSavingBlocks (delegate: NWHandlerBaseNetworkModule.Delegate<Savings>?, private val customerId: String) : UCAHandlerBase<Savings>(delegate) {

    init {
        isAuthenticationEnabled = true
    }

    override val service: Int
        get() = 1
    override val endPoint: String
        get() = "/customers/$customerId/rewards"
    override fun getResponseType(): Class<Savings> = Savings::class.java

}
