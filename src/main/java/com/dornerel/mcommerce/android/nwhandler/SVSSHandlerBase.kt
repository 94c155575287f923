/*
 * Base for handlers that report to a SuspendedDelegate: subclasses supply getEndPoint, which is
 * appended to the SVSS environment URL, and every request carries the common and auth headers plus
 * a subscription key and a JSON content type. A result with output content goes to onSuccess,
 * while a null output is reported to onFailure as a JSON-parse NetworkError carrying the HTTP
 * status. Error message and code come from the errorMessage and errorCode fields of the error
 * body, falling back to the HTTP status when a field is absent, or to the parse-error defaults
 * when the body is missing or unparseable.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONObject

abstract class SVSSHandlerBase<T>(val suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<T>?) :
    NWHandlerBaseNetworkModule<T>(suspendedDelegate) {


    override fun getUrl(): String = Settings.getServerEnv().getSvssEnv().getUrl() + getEndPoint()


    override fun getHeaders(): MutableList<Pair<String, String>> {
            // Copies commonHeaders, so the additions below leave the shared list unchanged.
            val headerList = commonHeaders.toMutableList()
            headerList.addAll(authHeaders)
            headerList.add(Pair(HDR.APIM_KEY.toString(), Settings.getServerEnv().getSvssEnv().getSubscriptionKey()))
            headerList.add(Pair(HDR.ContentType.toString(), "application/json"))
            return headerList
        }


    abstract fun getEndPoint(): String


    override fun returnResult(res: BaseNetworkResult<T>) {

    }


    override suspend fun returnSuspendedResult(res: BaseNetworkResult<T>) {
        res.outputContent?.let {
            this.suspendedDelegate?.onSuccess(it)
            // Returning here stops the fallthrough to the parse-error report below.
            return
        }
        suspendedDelegate?.onFailure(
            NetworkError(
                NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
                NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                res.httpStatusCode,
                handlerErrorLabelName
            )
        )
    }


    override suspend fun showError(networkError: NetworkError) {
        this.suspendedDelegate?.onFailure(networkError)
    }


    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        try {
            // Example: a body of {"errorMessage":"x"} yields x, while {} with HTTP status 500
            // yields "500".
            if (error != null && error.errorString != null) {
                val errorModel = JSONObject(error.errorString)
                return if (errorModel.has("errorMessage")) {
                    errorModel.getString("errorMessage")
                } else {
                    error.httpStatus.toString()
                }
            }
        } catch (e: Exception) {
            reportError(e)
        }
        return NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
    }

    /**
     * returns the correct API error code out of API response
     *
     * @param error error data received from the API
     * @return error code
     */
    override fun getAPIErrorCode(error: BaseNetworkError?) : String {
         try {
            if (error != null && error.errorString != null) {
                val errorModel = JSONObject(error.errorString)
                return if (errorModel.has(
                        "errorCode"
                    )
                ) {
                    errorModel.getString("errorCode")
                } else {
                    error.httpStatus.toString()
                }
            }
        } catch (e: Exception) {
            reportError(e)
        }
        // A null error, a null body or malformed JSON all end here with the parse-error code.
        return  NetworkErrorMessages.ERROR_JSON_PARSE.errorCode
    }
}
