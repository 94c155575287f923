/*
 * Fetches updated terms-of-use content from a caller-supplied path on the banner host and parses
 * it into UpdatedTermsOfUse. Result delivery and error-message extraction follow the same rules as
 * HandleGetTermsOfUse.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.UpdatedTermsOfUse
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONObject

class HandleGetTermsOfUseUpdatedContent(
    val delegate: Delegate<UpdatedTermsOfUse>? = null,
    private val url_endPoint: String? = ""
) :
    NWHandlerBaseNetworkModule<UpdatedTermsOfUse>(delegate as ExternalNWDelegate?) {

    init {
        setExpectingAck(false)
    }

    /**
     * One slash is always inserted between host and path, so url_endPoint "terms.json" yields
     * host/terms.json and the default empty string yields host/.
     */
    override fun getUrl(): String {
        return Settings.getBannerHostURL() + '/' + url_endPoint
    }

    override fun getResponseType(): Class<UpdatedTermsOfUse> {
        return UpdatedTermsOfUse::class.java
    }

    /**
     * A null outputContent makes the let expression null, so the delegate gets a JSON-parse
     * NetworkError with the response's HTTP status.
     */
    override fun returnResult(res: BaseNetworkResult<UpdatedTermsOfUse>) {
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
     * A message field in the body takes priority, and JSON lacking it maps to the service-problem
     * text. A null or unparsable error body maps to the JSON-parse text, and an unparsable one is
     * also reported.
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
