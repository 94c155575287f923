/*
 * Describes a GET request for all receipts of the configured club card. The URL is built from the
 * environment and banner name, the headers are the generic ones plus a subscription key and a
 * client-id header, and the card number is the only query parameter. Results and errors go to the
 * delegate unchanged, and outputContent may be null.
 */
package com.dornerel.andztp.network

import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.andztp.model.GetAllReceiptsResponse
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPSettings

class HandleGetAllReceipts(private val delegate: BaseNetworkDelegate<GetAllReceiptsResponse>, private val settings: ZTPSettings) : NWHandler<GetAllReceiptsResponse>() {

    override fun getResponseType(): Class<GetAllReceiptsResponse> {
        return GetAllReceiptsResponse::class.java
    }

    override fun getUrl(): String {
        return settings.environment.getAllReceiptsUrl(settings.bannerName)
    }

    override fun getHeaders(): List<Pair<String, String>> {
        return Utils.getGenericHeaders(settings).apply {
            add(Pair("Ocp-Apim-Subscription-Key", settings.environment.ucommSubscriptionKey))
            // Client id is the fixed literal ztp, appended after the generic headers and the
            // subscription key.
            add(Pair("x-swy-client-id", "ztp"))
        }
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.GET
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        // Card number from settings becomes the clubcard query parameter; a card number 123 yields
        // the single pair clubcard to 123.
        return arrayListOf(Pair("clubcard", settings.clubCardNumber))
    }

    override fun getErrorLabelName(): String {
        return HandleGetAllReceipts::class.java.simpleName
    }

    override fun returnError(error: BaseNetworkError) {
        // Unlike the accounts handler, errorString is passed on untouched, so it may still be
        // null.
        delegate.onError(error)
    }

    override fun returnResult(res: BaseNetworkResult<GetAllReceiptsResponse>) {
        delegate.onSuccess(res.outputContent)
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        return error?.errorString ?: ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return error?.errorString ?: ""
    }


}
