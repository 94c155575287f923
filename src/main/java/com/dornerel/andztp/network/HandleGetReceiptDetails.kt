/*
 * Describes a GET request for one receipt's details, identified by the transactionId given at
 * construction and sent as the id query parameter. It uses the same URL builder as the receipts
 * list but authenticates with the environment's receipt subscription key instead. The parsed
 * GetReceiptDetailsResponse or the untouched error is forwarded to the delegate.
 */
package com.dornerel.andztp.network

import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.andztp.model.GetReceiptDetailsResponse
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPSettings

class HandleGetReceiptDetails(private val delegate: BaseNetworkDelegate<GetReceiptDetailsResponse>, private val settings: ZTPSettings, private val transactionId: String) : NWHandler<GetReceiptDetailsResponse>() {

    override fun getResponseType(): Class<GetReceiptDetailsResponse> {
        return GetReceiptDetailsResponse::class.java
    }

    override fun getUrl(): String {
        return settings.environment.getAllReceiptsUrl(settings.bannerName)
    }

    override fun getHeaders(): List<Pair<String, String>> {
        return Utils.getGenericHeaders(settings).apply {
            // Uses receiptSubscriptionKey, unlike every other handler here, which sends
            // ucommSubscriptionKey under this header name.
            add(Pair("Ocp-Apim-Subscription-Key", settings.environment.receiptSubscriptionKey))
            add(Pair("x-swy-client-id", "ztp"))
        }
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.GET
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        // A transactionId of T1 produces the single query pair id to T1; no other parameters are
        // sent.
        return arrayListOf(Pair("id", transactionId))
    }

    override fun getErrorLabelName(): String {
        return HandleGetReceiptDetails::class.java.simpleName
    }

    override fun returnError(error: BaseNetworkError) {
        delegate.onError(error)
    }

    override fun returnResult(res: BaseNetworkResult<GetReceiptDetailsResponse>) {
        delegate.onSuccess(res.outputContent)
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        return error?.errorString ?: ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return error?.errorString ?: ""
    }

}
