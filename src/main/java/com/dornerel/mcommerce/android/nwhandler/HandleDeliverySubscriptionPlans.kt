/*
 * Describes a request for delivery subscription plans at /subscription/plans that sends no query
 * parameters and reads the reply as SubscriptionPlansResponse.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.SubscriptionPlansResponse

import kotlin.Pair

/**
 * Processes the success and error response for a delivery subscription plan request.
 */

class HandleDeliverySubscriptionPlans(
    suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<SubscriptionPlansResponse>?,
) : ErumsHandlerBase<SubscriptionPlansResponse>(suspendedDelegate) {

    override fun getQueryParameters(): List<Pair<String, String>> {
        return emptyList()
    }
    override fun getEndPoint(): String = "/subscription/plans"
    override fun getResponseType(): Class<SubscriptionPlansResponse> {
        return SubscriptionPlansResponse::class.java
    }

    override fun isValidResponse(response: SubscriptionPlansResponse?): Boolean {
        // Valid only when the subscriptions list exists and holds at least one entry. A null at
        // any step of the chain, or an empty list, gives false.
        return response?.plansDetails?.subscriptions?.isNotEmpty() ?: false
    }

    override fun getService() = 8

}
