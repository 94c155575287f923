/*
 * Builds a GET request for a customer's purchase history and turns the outcome into calls on an
 * optional suspended delegate. The URL, the storeId query parameter and the customer or household
 * id are read from freshly created UserPreferences on each call, and the base URL and subscription
 * key come from the server environment in Settings. A parsed response is passed to the delegate
 * only when it carries a purchases list; otherwise a JSON-parse error is sent instead. Error text
 * and codes are taken from the server's JSON error body, with fixed fallbacks when it is missing
 * or unreadable.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.order.PurchaseHistoryResponse
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONObject

class HandleAEMGetPurchaseHistory(
    private val suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<PurchaseHistoryResponse>? = null,
    private var endpointType: EndpointType
) : NWHandlerBaseNetworkModule<PurchaseHistoryResponse>(suspendedDelegate) {

    companion object {
        private const val EXT_URL = "/purchases/%s/"
    }

    interface Delegate<R> : ExternalNWDelegate {
        fun onSuccess(response: R)
    }

    init {
        setExpectingAck(false)
    }

    override fun getResponseType(): Class<PurchaseHistoryResponse> = PurchaseHistoryResponse::class.java

    override fun getUrl(): String {
            val xapiBaseURL = Settings.getServerEnv().aemEnv.xapiBaseUrl
            val preferences = UserPreferences(Settings.GetSingltone().appContext)
            // Only the household-id type uses urlType as a full format; every other type plugs
            // urlType into EXT_URL and appends the customer id.
            if (endpointType == EndpointType.TYPE_LAST_ORDER_HHID) {
                // The endpoint type supplies the whole path format, filled with the household id
                val partPath = java.lang.String.format(endpointType.urlType, preferences.hhid)
                return xapiBaseURL + partPath
            }
            // For example, a urlType of "recent" gives base + "/purchases/recent/" + the customer
            // id.
            val urlParam = String.format(EXT_URL, endpointType.urlType)
            return xapiBaseURL + urlParam + preferences.safeCustGuID
        }

    override fun getQueryParameters(): MutableList<Pair<String, String>> {
        val params: MutableList<Pair<String, String>> = mutableListOf()
        // The store id is read again on every request, so a store change takes effect on the next
        // call.
        val preferences = UserPreferences(Settings.GetSingltone().appContext)
        params.add(Pair("storeId", preferences.storeId))
        return params
    }

    override fun getHeaders(): MutableList<Pair<String, String>> {
        // The base headers are copied into a new ArrayList before adding the trace, client-id and
        // subscription-key headers.
        val hdrs: MutableList<Pair<String, String>> = java.util.ArrayList(super.getHeaders())
        hdrs.add(
            Pair(
                HDR.APIM_TRACE.toString(), "true"
            )
        )
        hdrs.add(
            Pair(
                HDR.X_SWY_CLIENT_ID.toString(), "mobile-android-shop"
            )
        )
        hdrs.add(
            Pair(
                HDR.APIM_KEY.toString(), Settings.getServerEnv().aemEnv
                    .subscriptionKey
            )
        )
        return hdrs
    }

    override fun returnResult(res: BaseNetworkResult<PurchaseHistoryResponse>) {
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<PurchaseHistoryResponse>) {
        val outputContent = res.outputContent
        // Success needs both a body and a delegate; a missing body becomes an ERROR_JSON_PARSE
        // error that carries the HTTP status, and with no delegate nothing is reported.
        if (outputContent != null && suspendedDelegate != null) {
            suspendedDelegate.onSuccess(response = outputContent)
        } else {
            suspendedDelegate?.onError(
                NetworkError(
                    NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
                    NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                    res.httpStatusCode, handlerErrorLabelName
                )
            )
        }
    }

    override suspend fun showError(networkError: NetworkError) {
        suspendedDelegate?.onFailure(networkError)
    }

    /**
     * Uses the body's "message" field when present and ERROR_SERVICE_PROBLEM when it is absent; a
     * missing error or body, or JSON that fails to parse (which is reported), gives the
     * ERROR_JSON_PARSE message.
     */
    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        var errorMsg = ""
        try {
            if (error != null && error.errorString != null) {
                val errorBody = JSONObject(error.errorString)
                errorMsg = if (errorBody.has("message")) {
                    errorBody.getString("message")
                } else {
                    NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage
                }
            } else {
                errorMsg = NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
            }
        } catch (e: Exception) {
            errorMsg = NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
            reportError(e)
        }
        return errorMsg
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        var errorCode = ""
        try {
            if (error != null && error.errorString != null) {
                val errorBody = JSONObject(error.errorString)
                errorCode = if (errorBody.has("errorCode")) {
                    errorBody.getString("errorCode")
                } else {
                    "" + error?.httpStatus ?: ""
                }
            } else {
                errorCode = NetworkErrorMessages.ERROR_JSON_PARSE.errorCode
            }
        } catch (e: Exception) {
            reportError(e)
            errorCode = NetworkErrorMessages.ERROR_JSON_PARSE.errorCode
        }
        return errorCode
    }

    /**
     * An empty purchases list still counts as valid; only a null list is rejected.
     */
    override fun isValidResponse(response: PurchaseHistoryResponse?): Boolean {
        return response?.purchases != null
    }
}
