/*
 * Reads or changes a customer's subscriptions at /customers/{customerId}/subscriptions. The Action
 * fixed at construction picks both the HTTP method and the body. GET sends a GET with the base
 * body. UPDATE sends a PATCH whose body is a Subscriptions object with one entry, built from the
 * stored code and status.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.SubscriptionDetails
import com.dornerel.mcommerce.android.model.account.Subscriptions

class HandleUcaSubscriptions @JvmOverloads constructor(delegate:NWHandlerBaseNetworkModule.Delegate<Subscriptions>?,
                                             private val customerId:String,
                                             private val action: Action = Action.GET) : UCAHandlerBase<Subscriptions>(delegate)
{
    /**
     * These defaults stay in place unless the secondary constructor overwrites them; they are read
     * only when action is UPDATE.
     */
    private var subscriptionStatus:Boolean = false
    private var subscriptionCode:String = ""
    enum class Action{GET,UPDATE}

    init {
        setAuthenticationEnabled(true)
    }

    override fun getService(): Int = 1
    override fun getEndPoint(): String = "/customers/$customerId/subscriptions"
    override fun getResponseType(): Class<Subscriptions> = Subscriptions::class.java

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return if(action==Action.UPDATE) NetworkModuleHttpMethods.PATCH else NetworkModuleHttpMethods.GET
    }

    /**
     * The action defaults to UPDATE here, so passing just a code and a status yields a PATCH. The
     * primary constructor runs first, then the two values are stored.
     */
    constructor(delegate:NWHandlerBaseNetworkModule.Delegate<Subscriptions>?,
                customerId:String,
                subscriptionCode:String,
                subscriptionStatus:Boolean,
                action: Action = Action.UPDATE):this(delegate,customerId,action)
    {
        this.subscriptionCode = subscriptionCode
        this.subscriptionStatus = subscriptionStatus
    }

    override fun getRequestData(): String {
        if(action==Action.GET)
            return super.getRequestData()
        var subscriptions = Subscriptions()
        var subscriptionList = arrayListOf<SubscriptionDetails>()
        var subscriptionDetails = SubscriptionDetails()
        // Maps the Boolean to a status code: true sends "S" and false sends "U"; e.g. (code C,
        // true) becomes one entry {code C, status S}.
        subscriptionDetails.subscriptionStatusCode = if(subscriptionStatus) "S" else "U"
        subscriptionDetails.subscriptionCode = subscriptionCode
        subscriptionList.add(subscriptionDetails)
        subscriptions.subscriptionDetails = subscriptionList
        return Gson().toJson(subscriptions)
    }
}
