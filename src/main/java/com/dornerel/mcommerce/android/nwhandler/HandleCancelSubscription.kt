/*
 * Posts a subscription cancellation for one customer. The customer id goes into the path, and the
 * JSON body holds the same id plus the chosen reason's id. The outcome goes to the suspending
 * delegate. A response counts as valid only when it carries cancelSubscriptionData.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.CancelSubscriptionRequestData
import com.dornerel.mcommerce.android.model.CancelSubscriptionResponse
import com.dornerel.mcommerce.android.model.ReasonItem

class HandleCancelSubscription(
    suspendedDelegate: SuspendedDelegate<CancelSubscriptionResponse>?,
    private val customerId:String,
    private val reasonItem:ReasonItem
    ) : ErumsHandlerBase<CancelSubscriptionResponse>(suspendedDelegate) {

    override fun getEndPoint(): String {
          return "/subscription/user/cancel/$customerId"
    }

    override fun getResponseType(): Class<CancelSubscriptionResponse> {
        return CancelSubscriptionResponse::class.java
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return  NetworkModuleHttpMethods.POST
    }

    /**
     * No query parameters are sent, because all input travels in the path and the body.
     */
    override fun getQueryParameters(): List<Pair<String, String>> = listOf()

    override fun getRequestData(): String {
        // A new Gson instance serializes the request on every call. Only the reason's id is sent,
        // not the whole ReasonItem.
        return Gson().toJson(CancelSubscriptionRequestData(
            customerId,
            reasonItem.id
        ))

    }

    override fun isValidResponse(response: CancelSubscriptionResponse?): Boolean {
        // A null response or a response without cancelSubscriptionData both make this false.
        return response?.cancelSubscriptionData != null
    }

    override fun getService(): Int {
        return 8
    }



}
