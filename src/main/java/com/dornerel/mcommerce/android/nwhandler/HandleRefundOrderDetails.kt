/*
 * Describes a POST that looks up refund details for one order. The three constructor values are
 * packed into a RefundOrderDetailsRequest and serialised with Gson. SVSSHandlerBase sends the
 * request to the fixed itemsrefund path and parses the reply as RefundOrderDetailsResponse.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.RefundOrderDetailsRequest
import com.dornerel.mcommerce.android.model.RefundOrderDetailsResponse

class HandleRefundOrderDetails(suspendedDelegate: SuspendedDelegate<RefundOrderDetailsResponse>?, var customerId : String?, var customerEmail :String?, var orderId: String ?)  : SVSSHandlerBase<RefundOrderDetailsResponse>(suspendedDelegate) {
    override fun getEndPoint(): String {
        return "/itemsrefund/orderId"
    }

    override fun getRequestData(): String {
        // The request takes its arguments as orderId, customerId, customerEmail, which is not the
        // order in which the constructor receives them.
        return Gson().toJson(RefundOrderDetailsRequest(orderId,customerId,customerEmail))
    }

    override fun getResponseType(): Class<RefundOrderDetailsResponse> =RefundOrderDetailsResponse::class.java

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST
}
