/*
 * Downloads terms-of-use content as JSON from a fixed content path under the configured terms
 * host, without expecting an acknowledgement. It passes either the parsed TermsOfUseResponse or a
 * NetworkError to the delegate, and it reads error bodies for a JSON message field.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.checkout.TermsOfUseResponse
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONObject

class HandleGetTermsOfUse(val delegate: Delegate<TermsOfUseResponse>? = null) :
    NWHandlerBaseNetworkModule<TermsOfUseResponse>(delegate as ExternalNWDelegate?) {

    /**
     * Runs during construction, so the flag is set before any request is made through this
     * handler.
     */
    init {
        setExpectingAck(false)
    }

    override fun getUrl(): String {
        return Settings.getTermsOfUseURL() +
            "/content/experience-fragments/www/termsofuse/termsofuse-mob/jcr:content/root/responsivegrid/termsofusemob.model.json"
    }

    override fun getResponseType(): Class<TermsOfUseResponse> {
        return TermsOfUseResponse::class.java
    }

    /**
     * The if tests the value of the let expression. When outputContent is null, the let is skipped
     * and the expression is null, so the delegate receives a JSON-parse NetworkError carrying the
     * HTTP status.
     */
    override fun returnResult(res: BaseNetworkResult<TermsOfUseResponse>) {
        if (res.outputContent?.let {
                delegate?.onSuccess(res.outputContent!!)
            } == null) delegate?.onError(
            NetworkError(
                NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
                NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                res.httpStatusCode,
                handlerErrorLabelName
            )
        )
    }

    /**
     * Returns the body's message field when present, so {"message":"Bad"} gives Bad. JSON without
     * that field gives the service-problem text. A null errorString gives the JSON-parse text, and
     * so does a body that JSONObject cannot parse, which is also reported.
     */
    override fun getAPIErrorMessage(errorResponse: BaseNetworkError?): String {
        return try {
            errorResponse?.errorString?.let {
                val errorInfo = JSONObject(it)
                if (errorInfo.has("message")) {
                    errorInfo.getString("message")
                } else
                    NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage
            } ?: NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
        } catch (ex: Exception) {
            reportError(ex)
            NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
        }
    }
}
