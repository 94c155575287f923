/*
 * Fetches, for the configured banner, the donation information of one store with a GET that
 * carries storeId as a query parameter. The request has no body. The parsed
 * GetDonationInfoResponse or the error goes to the delegate.
 */
package com.dornerel.andztp.network

import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.andztp.model.GetDonationInfoResponse
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPSettings

/**
 * GETs the charities a store collects donations for.
 */
class HandleGetDonationInfo(
    private val delegate: BaseNetworkDelegate<GetDonationInfoResponse>,
    private val settings: ZTPSettings,
    private val storeId: String
) : NWHandler<GetDonationInfoResponse>() {

    override fun getResponseType(): Class<GetDonationInfoResponse> = GetDonationInfoResponse::class.java

    override fun getUrl(): String = settings.environment.getDonationInfo(settings.bannerName)

    override fun getHeaders() = Utils.getGenericHeaders(settings).apply {
        add(Pair("Ocp-Apim-Subscription-Key", settings.environment.ucommSubscriptionKey))
        add(Pair("x-functions-key", settings.environment.xFunKey))
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.GET

    /**
     * This parameter alone picks the store; the path is the same for every store.
     */
    override fun getQueryParameters(): List<Pair<String, String>> = arrayListOf(Pair("storeId", storeId))

    override fun getErrorLabelName(): String = HandleGetDonationInfo::class.java.simpleName

    override fun returnError(error: BaseNetworkError) {
        // A null errorString becomes an empty string before onError, so observers get text instead
        // of null.
        error.errorString = getAPIErrorCode(error)
        delegate.onError(error)
    }

    override fun returnResult(res: BaseNetworkResult<GetDonationInfoResponse>) {
        delegate.onSuccess(res.outputContent)
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String = error?.errorString ?: ""

    override fun getAPIErrorMessage(error: BaseNetworkError?): String = error?.errorString ?: ""
}
