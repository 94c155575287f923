/*
 * Sends a clip request as a POST with a JSON body to the clip-items path on the environment's base
 * URL, with the store id as a query parameter. The base network class calls these overrides to
 * build the call and then hands the outcome to the suspended result or error methods, which report
 * to the delegate. A result with no parsed content is reported as a failure. The non-suspended
 * result and error methods only log.
 */
package com.gg.uma.feature.clip.handler

import android.content.Context
import com.gg.uma.api.util.NimbusEnv
import com.gg.uma.common.UMAHandlerBaseNetwork
import com.gg.uma.constants.UMABuildConfig
import com.gg.uma.feature.clip.request.ClipOfferRequest
import com.gg.uma.feature.clip.response.ClipOfferResponse
import com.gg.uma.util.LogUtil
import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

class ClipOfferHandler(
    private val storeId: String,
    private val request: ClipOfferRequest,
    private val delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<ClipOfferResponse>,
    context: Context
) : UMAHandlerBaseNetwork<ClipOfferResponse>(
    true,
    delegate = delegate,
    context = context
) {
    companion object {
        private const val CLIP_ITEM_URL = "/Clipping1/services/clip/items"
        private const val QUERY_PARAM_STORE_ID = "storeId"
    }

    override fun getResponseType(): Class<ClipOfferResponse> {
        return ClipOfferResponse::class.java
    }

    override fun getHeaders(): List<Pair<String, String>> {

        // Appends a fixed banner header after the environment's POST headers, and only the header
        // names are logged.
        val headers = NimbusEnv.getHeaders(NetworkModuleHttpMethods.POST) +
                listOf<Pair<String, String>>(Pair("X-SWY_BANNER", "tomthumb"))
        LogUtil.d(TAG, "getHeaders:${headers.map { it.first }}")
        return headers
    }

    override fun getQueryParameters(): List<Pair<String, String>> {

        val queryParameters = mutableListOf<Pair<String, String>>()
        // The store id is the only query parameter, and it is sent as given, even when it is
        // empty.
        queryParameters.add(Pair(QUERY_PARAM_STORE_ID, storeId))


        LogUtil.d(TAG, "getQueryParameters:$queryParameters")
        return queryParameters
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<ClipOfferResponse>) {
        LogUtil.d(TAG, "returnSuspendedResult:$res")
        // A null parsed body becomes a failure with a parsing error code, so the delegate sees
        // missing content as an error and not as a success.
        res.outputContent?.let {
            delegate.onSuccess(it)
        } ?: apply { delegate.onFailure(NetworkError("parsingError", "", 1002, handlerErrorLabelName)) }
    }

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        LogUtil.e(TAG, "returnSuspendedError:$error")
        // Passes the network error's text and HTTP status on to the delegate, together with this
        // handler's error label.
        delegate.onFailure(NetworkError(error.errorString, "", error.httpStatus, handlerErrorLabelName))
    }

    override fun returnError(error: BaseNetworkError) {
        LogUtil.d(TAG, "returnError:$error")
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.POST
    }

    override fun getRequestData(): String {
        // A new Gson instance serializes the whole request object as the JSON body.
        return Gson().toJson(request)
    }

    override fun getUrl(): String {
        return "${NimbusEnv.getNimbusBaseUrl(UMABuildConfig.BUILD)}${CLIP_ITEM_URL}"
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorCode:$error")
        // The error code and the error message both come from the error string, and a null error
        // gives an empty string.
        return error?.errorString ?: ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorMessage:$error")
        return error?.errorString ?: ""
    }

    override fun getErrorLabelName(): String {
        // Uses the simple class name as this handler's error label.
        return ClipOfferHandler::class.java.simpleName
    }

    override fun returnResult(res: BaseNetworkResult<ClipOfferResponse>) {
        LogUtil.d(TAG, "returnResult - $res")
    }
}
