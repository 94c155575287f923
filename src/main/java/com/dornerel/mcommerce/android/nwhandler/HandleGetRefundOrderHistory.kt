/*
 * Posts a customer identifier to the item-refund order history endpoint and parses the reply as
 * RefundOrderHistoryResponse. The reply is accepted only when it carries a total order count.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.RefundOrderHistoryRequest
import com.dornerel.mcommerce.android.model.RefundOrderHistoryResponse

class HandleGetRefundOrderHistory(
    suspendedDelegate: SuspendedDelegate<RefundOrderHistoryResponse>?,
    var customerId: String?
) : SVSSHandlerBase<RefundOrderHistoryResponse>(suspendedDelegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.POST
    }

    override fun getResponseType(): Class<RefundOrderHistoryResponse> {
        return RefundOrderHistoryResponse::class.java
    }

    override fun getEndPoint(): String {
        return "/itemsrefund/orderhistory"
    }

    /**
     * The body is the Gson JSON of RefundOrderHistoryRequest. A null customerId is still posted,
     * and Gson's default settings leave the null field out of the JSON.
     */
    override fun getRequestData(): String {
        return Gson().toJson(RefundOrderHistoryRequest(customerId))
    }

    /**
     * A null response and a response with a null totalOrders both count as invalid.
     */
    override fun isValidResponse(serviceResponse: RefundOrderHistoryResponse?): Boolean {
        return serviceResponse?.totalOrders != null
    }
}
