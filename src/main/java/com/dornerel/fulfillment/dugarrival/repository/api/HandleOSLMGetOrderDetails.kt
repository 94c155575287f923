/*
 * Fetches order details from the OSLM service by POSTing the order id and the fulfillment order id
 * as JSON to a fixed endpoint. Headers and error parsing come from OSLMHandlerBase, which receives
 * the network config and the delegate.
 */
package com.dornerel.fulfillment.dugarrival.repository.api

import android.os.Parcelable
import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.model.GetOSLMOrderRequest

internal class HandleOSLMGetOrderDetails(
    private val orderId: String?,
    private val fulfillmentOrderId: String?,
    private val networkConfig: NetworkConfig<Parcelable>,
    suspendedDelegate: SuspendedDelegate<DugArrivalResponse>
): OSLMHandlerBase<DugArrivalResponse>(networkConfig, suspendedDelegate) {

    override fun getResponseType(): Class<DugArrivalResponse> {
        return DugArrivalResponse::class.java
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.POST
    }

    override fun getRequestData(): String {
        // Either id may be null; with Gson's default settings a null field is left out of the
        // body.
        return Gson().toJson(GetOSLMOrderRequest(orderId, fulfillmentOrderId))
    }

    override fun getEndPoint(): String {
        // Only a path, unlike the Bringg token handler, which builds its whole address in getUrl.
        return "/abs/api/v2/order/details"
    }
}
