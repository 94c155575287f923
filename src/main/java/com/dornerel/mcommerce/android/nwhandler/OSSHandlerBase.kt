/*
 * Base for OSS handlers: it builds the URL from the OSS environment plus each subclass's endpoint,
 * and it adds trace, subscription-key and client-id headers. The primary constructor sets a
 * callback Delegate used by returnResult. The secondary sets a SuspendedDelegate used by
 * returnSuspendedResult and showError. Error bodies are read as JSON for errorCode and
 * errorMessage, falling back to the HTTP status or a parse-error constant.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule.Delegate
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule.SuspendedDelegate
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONObject

abstract class OSSHandlerBase<T>(
    val delegate: Delegate<T>? = null,
) : NWHandlerBaseNetworkModule<T>(
    delegate
) {
    private var suspendedDelegate: SuspendedDelegate<T>? = null

    /**
     * Calls this() with no delegate, so a handler built this way has delegate null. Only the
     * suspended path reports back.
     */
    constructor(delegate: SuspendedDelegate<T>?) : this() {
        this.suspendedDelegate = delegate
    }

    /**
     * Appended to the OSS base url with no separator added.
     */
    abstract fun getEndPoint(): String

    override fun getUrl(): String {
        return Settings.serverEnv.ossEnv.url + getEndPoint()
    }

    override fun getHeaders(): List<Pair<String, String>> {
        val headers = mutableListOf<Pair<String, String>>()
        // Base headers come first and the OSS ones are appended after them, so a header already
        // present under the same name is not replaced.
        headers.addAll(super.getHeaders())
        headers.add(Pair(HDR.APIM_TRACE.toString(), "true"))
        headers.add(Pair(HDR.APIM_KEY.toString(), Settings.serverEnv.ossEnv.subscriptionKey))
        headers.add(Pair(HDR.X_SWY_CLIENT_ID.toString(), "mobile-android-shop"))
        return headers
    }

    /**
     * Only the suspended delegate hears errors here; a callback Delegate gets nothing from
     * showError.
     */
    override suspend fun showError(error: NetworkError) {
        suspendedDelegate?.onFailure(error)
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<T>) {
        val output = res.outputContent
        // A null body is reported as a parse error: it falls through to onFailure with
        // ERROR_JSON_PARSE and the HTTP status.
        if (output != null && suspendedDelegate != null) {
            suspendedDelegate?.onSuccess(output)
            return
        }

        suspendedDelegate?.onFailure(
            NetworkError(
                NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
                NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                res.httpStatusCode, handlerErrorLabelName
            )
        )
    }

    override fun returnResult(res: BaseNetworkResult<T?>) {
        val output = res.outputContent
        // Same rule as the suspended path: a null output becomes an ERROR_JSON_PARSE error
        // carrying the HTTP status.
        if (output != null && delegate != null) {
            delegate.onSuccess(output)
            return
        }

        delegate?.onError(
            NetworkError(
                NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
                NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                res.httpStatusCode, handlerErrorLabelName
            )
        )
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return try {
            if (error != null && error.errorString != null) {
                // For example, {"errorMessage":"x"} gives x, and {"code":1} gives the status, such
                // as 500. A body that is not JSON throws, is reported, and yields the parse-error
                // message.
                val obj = JSONObject(error.errorString!!)
                return if (obj.has("errorMessage")) obj.getString("errorMessage") else {
                    error.httpStatus.toString()
                }
            } else NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
        } catch (e: Exception) {
            reportError(e)
            NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
        }
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        return try {
            if (error != null && error.errorString != null) {
                val obj = JSONObject(error.errorString!!)
                // Same shape as getAPIErrorMessage but keyed on errorCode. A null error or body
                // yields the parse-error code, not the status.
                return if (obj.has("errorCode")) obj.getString("errorCode") else {
                    error.httpStatus.toString()
                }
            } else NetworkErrorMessages.ERROR_JSON_PARSE.errorCode
        } catch (e: Exception) {
            reportError(e)
            NetworkErrorMessages.ERROR_JSON_PARSE.errorCode
        }
    }

}
