/*
 * Fetches the app-messages JSON from the banner host and delivers it only through a suspending
 * delegate. Its overrides give NWHandlerBaseNetworkModule the URL, the class to parse the response
 * into, how to deliver results and how to pull an error code and message from a JSON error body.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.AEMAppMessagesResponse
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONObject

class HandleAEMAppMessages(val suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<AEMAppMessagesResponse>?) : NWHandlerBaseNetworkModule<AEMAppMessagesResponse>(
    ) {
    override fun getResponseType(): Class<AEMAppMessagesResponse> {
        return AEMAppMessagesResponse::class.java
    }

    /**
     * This is empty because this handler reports results only through returnSuspendedResult to the
     * suspending delegate.
     */
    override fun returnResult(res: BaseNetworkResult<AEMAppMessagesResponse>) {
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<AEMAppMessagesResponse>) {
        val outputContent = res.outputContent
        // When there is no delegate, neither branch runs and the result is dropped without notice.
        if (outputContent != null && suspendedDelegate != null) {
            suspendedDelegate.onSuccess(outputContent)
        } else if (suspendedDelegate != null) {
            // Missing content is reported as a parse error
            val error = NetworkError(
                NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
                NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage, res.httpStatusCode,
                handlerErrorLabelName
            )
            suspendedDelegate.onFailure(error)
        }
    }

    override suspend fun showError(networkError: NetworkError) {
        suspendedDelegate?.onFailure(networkError)
    }

    /**
     * For example, errorString {"errorMessage":"Down"} gives Down, and {} gives the
     * service-problem message. A null errorString gives the JSON-parse message. Text that is not
     * JSON makes JSONObject throw; the exception is reported and the result is also the JSON-parse
     * message.
     */
    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        try {
            error?.errorString?.let {
                val jsonObject = JSONObject(it)
                return if (jsonObject.has("errorMessage")) {
                    jsonObject.getString("errorMessage")
                } else NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage
            }
            return NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
        } catch (e: Exception) {
            reportError(e)

        }
        return NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
    }

    /**
     * This follows the same flow as getAPIErrorMessage, except that a JSON body without errorCode
     * falls back to the HTTP status as text, so 503 becomes "503".
     */
    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        try {
            error?.errorString?.let {
                val jsonObject = JSONObject(it)
                return if (jsonObject.has("errorCode")) {
                    jsonObject.getString("errorCode")
                } else error.httpStatus.toString()
            }
            return NetworkErrorMessages.ERROR_JSON_PARSE.errorCode
        } catch (e: Exception) {
            reportError(e)
        }
        return NetworkErrorMessages.ERROR_JSON_PARSE.errorCode
    }

    override fun getUrl(): String? {
        // The host is read from the current server environment on every call, so an environment
        // switch takes effect on the next request.
        return Settings.getServerEnv().bannerHost + "/content/dam/data/mobile/mobileads/shopappmessages.json"
    }
}
