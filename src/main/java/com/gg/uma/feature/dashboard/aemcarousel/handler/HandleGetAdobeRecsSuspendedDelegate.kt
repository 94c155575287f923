/*
 * Requests carousel recommendations from the recommendation endpoint under the configured AEM xapi
 * base URL, sending store, mbox, channel and host as query parameters and the AEM subscription key
 * as a header. Results go to the wrapped SuspendedDelegate: a parsed body reaches onSuccess, while
 * a missing body or any network error reaches onFailure as a NetworkError with the JSON-parse code
 * and the HTTP status. getAPIErrorMessage separately turns a raw error body into readable text.
 */
package com.gg.uma.feature.dashboard.aemcarousel.handler

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.carousel.AdobeRecsResponse
import com.dornerel.mcommerce.android.nwhandler.ExternalNWDelegate
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages.ERROR_JSON_PARSE
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages.ERROR_SERVICE_PROBLEM
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONObject

class HandleGetAdobeRecsSuspendedDelegate(private val delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<AdobeRecsResponse>,
                                          private val mBox: String,
                                          private val storeId: String,
                                          private val channel: String,
                                          private val thirdPartyId: String? = null,
                                          private val limit: Int? = null): NWHandlerBaseNetworkModule<AdobeRecsResponse?>(delegate as ExternalNWDelegate?) {

    /**
     * Sets base-module flags at construction so they hold before any request is built.
     */
    init {
        setExpectingAck(false)
        useZipForGuest = false
    }
    override fun getUrl(): String = Settings.getServerEnv().aemEnv.xapiBaseUrl + END_POINT
    override fun getResponseType(): Class<AdobeRecsResponse> = AdobeRecsResponse::class.java

    override fun getQueryParameters(): List<Pair<String, String>> {
        // Starts from the base class parameters so they are kept, then appends this request's own.
        val params: MutableList<Pair<String, String>> = ArrayList(super.getQueryParameters())
        params.add(Pair(STORE_ID, storeId))
        params.add(Pair(M_BOX, mBox))
        // categoryId is always sent, with an empty value.
        params.add(Pair("entity.categoryId", ""))
        params.add(Pair(CHANNEL, channel))
        params.add(Pair(HOST, Settings.getServerEnv().aemEnv.host))
        // Optional parameters appear only when non-null; a limit of 10 adds numberOfProducts=10.
        thirdPartyId?.let { params.add(Pair(THIRD_PARTY_ID, thirdPartyId)) }
        limit?.let { params.add(Pair(NUMBER_OF_PRODUCTS, limit.toString())) }
        return params
    }

    override fun getHeaders(): List<Pair<String, String>> {
        // Copies commonHeaders into a new list so adding the subscription key leaves the shared
        // headers unchanged.
        val headerList: MutableList<Pair<String, String>> = ArrayList(commonHeaders)
        headerList.add(Pair(HDR.APIM_KEY.toString(), Settings.getServerEnv().aemEnv.subscriptionKey))
        return headerList
    }
    override suspend fun returnSuspendedResult(res: BaseNetworkResult<AdobeRecsResponse?>) {
        // A null body is reported as a JSON-parse failure, since there is no result to hand on.
        val outputContent = res.outputContent
        if (outputContent != null) {
            delegate.onSuccess(outputContent)
        } else {
            val e = NetworkError(ERROR_JSON_PARSE.errorCode, ERROR_JSON_PARSE.errorMessage, res.httpStatusCode, handlerErrorLabelName)
            delegate.onFailure(e)
        }
    }

    /**
     * A null error or error string yields the JSON-parse message; a JSON body such as
     * {"message":"Store closed"} yields "Store closed"; JSON without "message" yields the
     * service-problem message; unparsable text is reported and yields the JSON-parse message.
     */
    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return try {
            val errorStr = error?.errorString ?: return ERROR_JSON_PARSE.errorMessage
            val errorObj = JSONObject(errorStr)
            if (errorObj.has("message")) {
                errorObj.getString("message")
            } else ERROR_SERVICE_PROBLEM.errorMessage
        } catch (e: Exception) {
            reportError(e)
            ERROR_JSON_PARSE.errorMessage
        }
    }

    /**
     * Every network error is passed on with the same JSON-parse code and message; only the HTTP
     * status varies.
     */
    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        delegate.onFailure(NetworkError(ERROR_JSON_PARSE.errorCode,
            ERROR_JSON_PARSE.errorMessage, error.httpStatus, handlerErrorLabelName))
    }

}

/**
 * Path appended to the xapi base URL in getUrl; the names below are the query parameter keys.
 */
private const val END_POINT = "/pdreco/carousel"
private const val M_BOX = "mbox"
private const val CHANNEL = "channel"
private const val HOST = "host"
private const val STORE_ID = "storeId"
private const val THIRD_PARTY_ID = "thirdPartyId"
private const val NUMBER_OF_PRODUCTS = "numberOfProducts"
