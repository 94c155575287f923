/*
 * Describes one network request to the Erums base: an HTTP DELETE to /orders/{orderId}/edits under
 * version V2. The reply is read as OrderCancellationResponse and is accepted only when it carries
 * an orderId.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.OrderCancellationResponse

/**
 * Handles the Order cancel update.
 */
class HandleDeleteOrderUpdateV2(
    delegate: NWHandlerBaseNetworkModule.Delegate<OrderCancellationResponse>? = null,
    private val orderId: String
) : ErumsHandlerBase<OrderCancellationResponse>(delegate) {

    override fun getHttpMethod() = NetworkModuleHttpMethods.DELETE

    override fun getEndPoint() = "/orders/$orderId" + "/edits"

    override fun getResponseType() = OrderCancellationResponse::class.java

    override fun getVersion() = NWHandlerBaseNetworkModule.Version.V2

    /**
     * A null response and a response with a null orderId both give false.
     */
    override fun isValidResponse(response: OrderCancellationResponse?) = null != response?.orderId

    override fun getService() = 2

}
