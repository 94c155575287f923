package com.dornerel.mcommerce.android.nwhandler

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.ZipCodeValidationResponse
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONObject

/**
 * This class handles the validation of the zip code.
 * It extends the NWHandlerBaseNetworkModule class to handle the network request and response.
 */
class HandleZipCodeValidation(
    private val delegate: Delegate<ZipCodeValidationResponse>?,
    private val zipcode: String
) :
    NWHandlerBaseNetworkModule<ZipCodeValidationResponse>(delegate) {

    /**
     * Constants used in the class
     */
    companion object {
        private const val END_POINT = "/storeresolver/zipcodetoecom"
        private const val OCP_APIM_SUBSCIPTION_KEY = "Ocp-Apim-Subscription-Key"
        private const val X_SWY_CLIENT_ID = "x-swy-client-id"
        private const val X_SWY_CLIENT_ID_AND = "mobile-android-shop"
        private const val ZIP_CODE = "zipcode"
    }

    /**
     * Overrides the property to return the type of response expected.
     * @return Class of the response type.
     */
    override fun getResponseType(): Class<ZipCodeValidationResponse> = ZipCodeValidationResponse::class.java

    /**
     * Overrides the method to return the query parameters.
     * @return List of Pair containing the query parameters.
     */
    override fun getQueryParameters(): List<Pair<String, String>> {
        // A non-empty list from the base is cast and appended to in place. An empty one is swapped
        // for a fresh ArrayList so the add below has a mutable list.
        var queryParameters: List<Pair<String, String>> = super.getQueryParameters()
        if (queryParameters.isEmpty()) {
            queryParameters = ArrayList()
        }
        (queryParameters as MutableList<Pair<String, String>>).add(Pair(ZIP_CODE, zipcode))
        return queryParameters
    }

    /**
     * Overrides the method to return the headers.
     * @return List of Pair containing the headers.
     */
    override fun getHeaders(): List<Pair<String, String>> {
        // Relies on the base returning a mutable list, because both headers are appended to it in
        // place rather than to a copy.
        var headers: MutableList<Pair<String, String>> = super.getHeaders() as MutableList<Pair<String, String>>
        headers.add(Pair(X_SWY_CLIENT_ID, X_SWY_CLIENT_ID_AND))
        // The subscription key is read from the current server environment on every call, so an
        // environment change applies to the next request.
        headers.add(
            Pair(
                OCP_APIM_SUBSCIPTION_KEY,
                Settings.getServerEnv().aemEnv.subscriptionKey
            )
        )
        return headers
    }

    /**
     * Overrides the method to return the result by checking the response object.
     * @param res Response received from the server.
     */
    override fun returnResult(res: BaseNetworkResult<ZipCodeValidationResponse>) {
        val result = res.outputContent
        // A null outputContent is reported as a JSON parse error carrying the HTTP status. With no
        // delegate, neither outcome is reported.
        if (result != null && delegate != null) {
            delegate.onSuccess(result)
        } else if (delegate != null) {
            delegate.onError(
                NetworkError(
                    NetworkErrorMessages.ERROR_JSON_PARSE.errorCode, NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                    res.httpStatusCode, handlerErrorLabelName
                )
            )
        }
    }

    /**
     * Overrides method getAPIErrorMessage
     * @param error BaseNetworkError
     * @return String
     */
    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        try {
            val errorStr: String? = error?.errorString
            if (error != null && errorStr != null) {
                // errorString must be a JSON object. Any other text throws, is reported, and falls
                // through to the ERROR_JSON_PARSE message.
                val json = JSONObject(errorStr)

                return if (json.has("errorMessage")) {
                    json.getString("errorMessage")
                } else {
                    // Without an errorMessage field the HTTP status is returned as text, for
                    // example "500".
                    error.httpStatus.toString()
                }
            }
        } catch (e: Exception) {
            reportError(e)
        }

        return NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
    }

    override fun getUrl(): String {
        // The base URL comes from the current server environment on each call.
        return Settings.getServerEnv().aemEnv.xapiBaseUrl + END_POINT
    }

}
