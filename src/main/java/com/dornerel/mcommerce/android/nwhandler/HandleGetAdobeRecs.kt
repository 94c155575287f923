/*
 * Fetches carousel product recommendations with a GET to the recommendation endpoint of the
 * current server environment. The store, mbox, channel and host are always sent as query
 * parameters, while the third-party id and product count are added only when given. A subscription
 * key header is added to the common headers. A parsed body goes to the delegate's onSuccess, a
 * missing body becomes a JSON-parse error that carries the HTTP status, and API error text is
 * taken from the body's message field.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.carousel.AdobeRecsResponse
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONObject

class HandleGetAdobeRecs(
    delegate: Delegate<AdobeRecsResponse>? = null,
    private val mBox: String,
    private val storeId: String,
    private val channel: String,
    private val thirdPartyId: String? = null,
    private val limit: Int? = null
) : NWHandlerBaseNetworkModule<AdobeRecsResponse>(delegate) {

    /**
     * Kept here so that returnResult can hand results and errors to the delegate passed into the
     * constructor.
     */
    private val delegate: Delegate<AdobeRecsResponse>? = delegate

    init {
        setExpectingAck(false) // Response to GET should still contain data. So, we don't expect an ack message here.
        useZipForGuest = false
    }

    override fun getUrl(): String {
        return "${Settings.getServerEnv().AEMEnv.xapiBaseUrl}/pdreco/carousel"
    }

    override fun getResponseType(): Class<AdobeRecsResponse> {
        return AdobeRecsResponse::class.java
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        return mutableListOf<Pair<String, String>>().apply {
            addAll(super.getQueryParameters())
            add("storeId" to storeId)
            add("mbox" to mBox)
            // Always sent, with an empty value.
            add("entity.categoryId" to "")
            add("channel" to channel)
            add("host" to Settings.getServerEnv().AEMEnv.host)
            thirdPartyId?.let {
                add("thirdPartyId" to it)
            }
            // For example, limit 12 adds numberOfProducts=12, and a null limit leaves the
            // parameter out entirely.
            limit?.let {
                add("numberOfProducts" to it.toString())
            }
        }
    }

    override fun getHeaders(): List<Pair<String, String>> {
        return mutableListOf<Pair<String, String>>().apply {
            addAll(commonHeaders)
            add(HDR.APIM_KEY.toString() to Settings.getServerEnv().AEMEnv.subscriptionKey)
        }
    }

    /**
     * A null outputContent is reported as a JSON-parse error rather than a success, whatever the
     * HTTP status was.
     */
    override fun returnResult(res: BaseNetworkResult<AdobeRecsResponse>) {
        res.outputContent?.let {
            delegate?.onSuccess(it)
        } ?: let {
            delegate?.onError(NetworkError(errorCode = NetworkErrorMessages.ERROR_JSON_PARSE.errorCode, errorMessage = NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage, httpResponseStatusCode = res.httpStatusCode, handlerName = handlerErrorLabelName))
        }
    }

    /**
     * For example, the error body {"message":"Store not found"} yields "Store not found". JSON
     * without a message field gives the service-problem text, and a null error string gives the
     * parse-error text. A body that is not valid JSON is reported through reportError and also
     * gives the parse-error text.
     */
    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return try {
            val errorString = error?.errorString
            if (errorString != null) {
                val jsonObject = JSONObject(errorString)
                if (jsonObject.has("message")) {
                    jsonObject.getString("message")
                } else {
                    NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage
                }
            } else {
                NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
            }
        } catch (e: Exception) {
            reportError (e)
            NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
        }
    }
}
