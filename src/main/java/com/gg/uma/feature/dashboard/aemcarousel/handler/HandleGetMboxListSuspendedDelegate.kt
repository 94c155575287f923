/*
 * Supplies the base network module with the URL, headers and response type for the AEM mbox list
 * request. It turns each suspended outcome into one delegate call: onSuccess with the parsed
 * MboxListResponse, or onFailure with a NetworkError.
 */
package com.gg.uma.feature.dashboard.aemcarousel.handler

import android.content.Context

import com.gg.uma.util.LogUtil
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.carousel.MboxListResponse
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages
import com.dornerel.mcommerce.android.util.Settings

class HandleGetMboxListSuspendedDelegate(
    val delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<MboxListResponse>,
    val context: Context
) : NWHandlerBaseNetworkModule<MboxListResponse>(delegate) {

    companion object {
    }

    override fun getUrl(): String {
        return Settings.getServerEnv().aemEnv.mBoxFullUrl
    }

    override fun getResponseType(): Class<MboxListResponse> {
        return MboxListResponse::class.java
    }

    override fun getHeaders(): ArrayList<Pair<String, String>> {
        // Returns a new list holding commonHeaders, so changes to the returned list leave
        // commonHeaders untouched.
        return ArrayList(commonHeaders)
    }

    override fun getErrorLabelName(): String {
        LogUtil.d(TAG, "getErrorLabelName - Error Label Name")
        return "getErrorLabelName"
    }

    /**
     * Every failure is reported with the JSON-parse code and message; only the HTTP status comes
     * from the incoming error.
     */
    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        delegate.onFailure(
            NetworkError(
                NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
                NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                error.httpStatus,
                handlerErrorLabelName
            )
        )
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<MboxListResponse>) {
        val result = res.outputContent
        // A response with null outputContent is treated as a failure, using the same JSON-parse
        // code plus the response's HTTP status.
        if (result != null) {
            delegate.onSuccess(result)
        } else {
            val error = NetworkError(
                NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
                NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                res.httpStatusCode,
                handlerErrorLabelName
            )
            delegate.onFailure(error)
        }
    }
    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        LogUtil.e(
            errorLabelName,
            "APIErrorMessage:" + error?.errorString
        )
        // Falls back to an empty string when the error or its errorString is null.
        return error?.errorString ?: ""
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorCode:$error")
        // Returns the error string itself, not a separate code, and an empty string when either is
        // null.
        return error?.errorString ?: ""
    }
}
