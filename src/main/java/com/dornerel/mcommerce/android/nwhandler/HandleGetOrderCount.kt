/*
 * Fetches a customer's order summary from the osco environment URL instead of an endpoint path. It
 * sends the common headers plus the osco headers. Parsed content goes to the delegate's onSuccess,
 * and a null result is turned into a JSON parse error. Failed calls are mapped to the error
 * message and code by reading the "errorMessage" and "errorCode" fields of the JSON error body.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.order.OrderCountResponse
import com.dornerel.mcommerce.android.util.Settings

import org.json.JSONObject

class HandleGetOrderCount(
    val delegate: Delegate<OrderCountResponse>?,
    private val customerId: String) :
        NWHandlerBaseNetworkModule<OrderCountResponse>(delegate as ExternalNWDelegate?) {

    override fun getResponseType(): Class<OrderCountResponse> {
        return OrderCountResponse::class.java
    }

    /**
     * Null parsed content is reported as a JSON parse error that carries the HTTP status and the
     * handler label.
     */
    override fun returnResult(res: BaseNetworkResult<OrderCountResponse?>) {
        val response = res.outputContent
        if (response != null) {
            delegate?.onSuccess(response)
            return
        }
        delegate?.onError(
            NetworkError(
                NetworkErrorMessages.ERROR_JSON_PARSE.errorCode, NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                res.httpStatusCode, handlerErrorLabelName
            )
        )
    }

    /**
     * Uses "errorMessage" when the body has it, otherwise the service problem text. A null error,
     * a null body or non-JSON text gives the JSON parse text.
     */
    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        try {
            if (error != null && error.errorString != null) {
                val json = JSONObject(error.errorString!!)
                return if (json.has("errorMessage")) {
                    json.getString("errorMessage")
                } else {
                    NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage
                }
            }
        } catch (e: Exception) {
            reportError(e)
        }
        return NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
    }

    /**
     * Examples: {"errorCode":"E1"} gives "E1". JSON without "errorCode" on HTTP 404 gives "404". A
     * null error, a null body or unparsable text gives the JSON parse code.
     */
    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        try {
            if (error != null && error.errorString != null) {
                val json = JSONObject(error.errorString!!)
                return if (json.has("errorCode")) {
                    json.getString("errorCode")
                } else {
                    "" + error.httpStatus
                }
            }
        } catch (e: Exception) {
            reportError(e)
        }
        return NetworkErrorMessages.ERROR_JSON_PARSE.errorCode
    }

    override fun getHeaders(): List<Pair<String, String>> {
        // The common headers come first and the osco environment headers are appended after them,
        // in a new list.
        val headers = ArrayList(commonHeaders)
        headers.addAll(Settings.getServerEnv().oscoEnv.headers)
        return headers
    }

    override fun getUrl(): String? {
        // For customerId "c7" this gives the osco URL followed by "/ordersummary/customer/c7".
        return Settings.getServerEnv().oscoEnv.url + String.format("/ordersummary/customer/%s", customerId)
    }

    /**
     * A response without an orderSummary, or a null response, is treated as invalid.
     */
    override fun isValidResponse(response: OrderCountResponse?): Boolean {
        return response?.orderSummary != null
    }
}
