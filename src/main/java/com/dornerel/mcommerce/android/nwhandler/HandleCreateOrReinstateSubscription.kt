/*
 * Creates or reinstates a subscription. It posts the request object, serialized with Gson, to a
 * path built from the request's activation type and gid on service 8. It accepts the reply only if
 * it carries a subscription root.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.CreateSubscriptionRequest
import com.dornerel.mcommerce.android.model.CreateSubscriptionResponse

class HandleCreateOrReinstateSubscription(
    suspendedDelegate: SuspendedDelegate<CreateSubscriptionResponse>?,
    private val createSubscriptionRequest: CreateSubscriptionRequest
) : ErumsHandlerBase<CreateSubscriptionResponse>(suspendedDelegate) {

    override fun getEndPoint(): String = "/subscription/user/mobile/${createSubscriptionRequest.activationType}/${createSubscriptionRequest.gid}"

    override fun getService(): Int = 8

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    override fun getResponseType(): Class<CreateSubscriptionResponse> = CreateSubscriptionResponse::class.java

    /**
     * No query parameters are sent at all, including none from the base class.
     */
    override fun getQueryParameters(): List<Pair<String, String>> = emptyList()

    override fun getRequestData(): String = Gson().toJson(createSubscriptionRequest)

    /**
     * A response is accepted only when it carries a createSubscriptionRoot; a null response is
     * rejected too.
     */
    override fun isValidResponse(response: CreateSubscriptionResponse?): Boolean {
        return response?.createSubscriptionRoot != null
    }

}
