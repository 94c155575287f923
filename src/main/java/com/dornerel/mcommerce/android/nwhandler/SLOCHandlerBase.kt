package com.dornerel.mcommerce.android.nwhandler

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONObject

/**
 * Base handler to allow for ease of development and subclassing the
 * handlers. This SLOCHandler base handler is for classes extending
 * the base class.
 *
 */
abstract class SLOCHandlerBase<T>(val delegate: NWHandlerBaseNetworkModule.Delegate<T>?) : NWHandlerBaseNetworkModule<T>(delegate) {

    override fun returnResult(res: BaseNetworkResult<T>) {
        // A result without parsed content counts as a JSON parse failure and carries the HTTP
        // status, so onSuccess never receives null.
        res.outputContent?.let {
            delegate?.onSuccess(it)
            return
        }
        delegate?.onError(NetworkError(NetworkErrorMessages.ERROR_JSON_PARSE.errorCode, NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage, res.httpStatusCode, handlerErrorLabelName))
    }


    /**
     * returns the correct API error message out of API response
     *
     * @param error error data received from the API
     * @return error message
     */
    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        try {
            // A null error or null body skips parsing; malformed JSON throws, is reported, and
            // also ends at the generic parse-error message below.
            if (error != null && error.errorString!= null) {
                val errorModel = JSONObject(error.errorString)
                return if (errorModel.has("errorMessage")) {
                    errorModel.getString("errorMessage")
                } else {
                    // Valid JSON lacking "errorMessage" falls back to the HTTP status as text,
                    // e.g. 404 becomes "404".
                    error.httpStatus.toString()
                }
            }
        } catch (e: Exception) {
            reportError(e)
        }
        return NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
    }


    companion object{
        const val NO_STORES_FOUND = "NO_STORES_FOUND"
    }


    /**
     * The endpoint is joined straight onto the base URL, so one of them must supply the separating
     * slash.
     */
    override fun getUrl(): String = Settings.getServerEnv().getSLocEnv().getBaseUrl() + getEndPoint()

    abstract fun getEndPoint(): String


}
