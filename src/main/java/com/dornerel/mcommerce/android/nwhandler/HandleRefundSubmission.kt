/*
 * Describes a POST that submits a refund for missing items. The order id, store number, guid and
 * item list are wrapped in a RefundOrderSubmissionRequest and turned into JSON by Gson.
 * SVSSHandlerBase sends this to the itemsrefund refund path and expects a
 * RefundOrderSubmittedResponse.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.MissingItem
import com.dornerel.mcommerce.android.model.RefundOrderSubmissionRequest
import com.dornerel.mcommerce.android.model.RefundOrderSubmittedResponse

class HandleRefundSubmission (suspendedDelegate: SuspendedDelegate<RefundOrderSubmittedResponse>?, val orderId: String, val storeNumber: String?, val guid : String?, val items: List<MissingItem>) : SVSSHandlerBase<RefundOrderSubmittedResponse>(suspendedDelegate) {
    override fun getEndPoint(): String {
        return "/itemsrefund/refund"
    }

    override fun getRequestData(): String {
        // A default Gson instance leaves null fields out of the JSON, so a missing store number or
        // guid is omitted rather than written as null.
        return Gson().toJson(RefundOrderSubmissionRequest(orderId,storeNumber,guid,items))
    }

    override fun getResponseType(): Class<RefundOrderSubmittedResponse> = RefundOrderSubmittedResponse::class.java

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST
}
