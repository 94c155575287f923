/*
 * Fetches an Mbox list from a complete URL taken from the AEM environment settings, instead of a
 * base URL plus an endpoint, and sends only the common headers. The result is parsed into
 * MboxListResponse and handed straight to the delegate. Error text is pulled from the JSON
 * "message" field of the error body.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.carousel.MboxListResponse
import com.dornerel.mcommerce.android.util.Settings

import org.json.JSONObject

/**
 * Handler for getting Mbox list
 */
class HandleGetMboxList(
    val delegate: Delegate<MboxListResponse>? = null
) : NWHandlerBaseNetworkModule<MboxListResponse>(
    delegate as ExternalNWDelegate?
) {
    /**
     * Turns off useZipForGuest and ack expectation before any request is made.
     */
    init {
        useZipForGuest = false
        setExpectingAck(false)
    }

    override fun getUrl(): String {
        return Settings.getServerEnv().aemEnv.getMBoxFullUrl()
    }

    override fun getResponseType(): Class<MboxListResponse> {
        return MboxListResponse::class.java
    }

    override fun getHeaders(): ArrayList<Pair<String, String>> {
        // Copies commonHeaders into a new list, so callers that change the result do not alter the
        // shared headers.
        return ArrayList<Pair<String, String>>(commonHeaders)
    }

    /**
     * Non-null parsed content goes to onSuccess. Null content is reported as a JSON parse error
     * that carries the HTTP status and the handler label.
     */
    override fun returnResult(res: BaseNetworkResult<MboxListResponse?>) {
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
     * Examples: the body {"message":"x"} gives "x". Valid JSON without "message" gives the service
     * problem text. A null error, a null body or non-JSON text (after reporting the exception)
     * gives the JSON parse text.
     */
    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        try {
            if (error != null && error.errorString != null) {
                val json = JSONObject(error.errorString!!)
                return if (json.has("message")) {
                    json.getString("message")
                } else {
                    NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage
                }
            }
        } catch (e: Exception) {
            reportError(e)
        }
        return NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
    }
}
