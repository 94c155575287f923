/*
 * Fetches store data for the wallet feature with a GET request that carries a zip code and a store
 * id as query parameters and a subscription-key header, then reports the outcome through a
 * suspended delegate. The overrides supply the URL, HTTP method, headers and query parameters that
 * the base network class uses to make the call. A result with a parsed body goes to the delegate's
 * onSuccess. A result without a body, or a network error, becomes a NetworkError that goes to
 * onFailure. The non-suspended result and error hooks only log.
 */
package com.gg.uma.feature.wallet.handler

import android.content.Context

import com.gg.uma.api.util.ZTPEnv
import com.gg.uma.common.UMAHandlerBaseNetwork
import com.gg.uma.constants.UMABuildConfig
import com.gg.uma.feature.wallet.model.ZtpStoreResponse
import com.gg.uma.util.LogUtil
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

/**
 * This handler calls the ZTP store API with the zip code and store id as query parameters.
 */
class HandlerZtpStore(
    private val zipCode: String,
    private val storeId: String,
    private val delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<ZtpStoreResponse>,
    context: Context
) : UMAHandlerBaseNetwork<ZtpStoreResponse>(true, delegate, context) {
    override fun getResponseType(): Class<ZtpStoreResponse> {
        return ZtpStoreResponse::class.java
    }

    /**
     * Base headers come first, then the subscription-key header for the current build. Only header
     * names are logged, so the key value does not reach the log.
     */
    override fun getHeaders(): MutableList<Pair<String, String>> {
        var headers = mutableListOf<Pair<String, String>>()
        headers.addAll(super.getHeaders())
        headers.add(ZTPEnv.getSubscriptionKeyHeader(UMABuildConfig.BUILD))
        LogUtil.d(TAG, "getHeaders:${headers.map { it.first }}")
        return headers
    }

    /**
     * super runs before the delegate is told anything. A null outputContent, for example a body
     * that could not be read as ZtpStoreResponse, is reported as a failure with label
     * "parsingError" and status 1002.
     */
    override suspend fun returnSuspendedResult(res: BaseNetworkResult<ZtpStoreResponse>) {
        LogUtil.d(TAG, "returnSuspendedResult:${res}")
        super.returnSuspendedResult(res)
        res.outputContent?.let {
            delegate.onSuccess(it)
        } ?: run {
            val networkError = NetworkError(
                "parsingError",
                "",
                1002,
                handlerErrorLabelName
            )
            delegate.onFailure(networkError)
        }
    }

    /**
     * The base error becomes a NetworkError that keeps its error string and HTTP status, with an
     * empty second field and the handler's error label.
     */
    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        LogUtil.e(TAG, "returnSuspendedError:${error}")
        val networkError = NetworkError(
            error.errorString,
            "",
            error.httpStatus,
            handlerErrorLabelName
        )
        delegate.onFailure(networkError)
    }

    override fun returnResult(res: BaseNetworkResult<ZtpStoreResponse>) {
        LogUtil.d(TAG, "returnResult - ${res}")
    }

    override fun returnError(error: BaseNetworkError) {
        LogUtil.d(TAG, "returnError:${error}")
    }

    /**
     * Base parameters come first, then zipcode and storeId. Values are added exactly as given, so
     * an empty zip code still sends the key with an empty value.
     */
    override fun getQueryParameters(): MutableList<Pair<String, String>> {
        val queryParameters = mutableListOf<Pair<String, String>>()
        queryParameters.addAll(super.getQueryParameters())
        queryParameters.add(Pair(ZIP_CODE_QUERY_PARAMETER_KEY, zipCode))
        queryParameters.add(Pair(STORE_ID_QUERY_PARAMETER_KEY, storeId))
        return queryParameters
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.GET
    }

    /**
     * The host part depends on the build type in UMABuildConfig, and the fixed services path is
     * appended to it.
     */
    override fun getUrl(): String {
        return "${ZTPEnv.getSafewayBaseUrl(UMABuildConfig.BUILD)}${ZTP_STORE_URL}"
    }

    /**
     * Both the error code and the message come from errorString, and a null error gives an empty
     * string.
     */
    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorCode:${error}")
        return error?.errorString ?: ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorMessage:${error}")
        return error?.errorString ?: ""
    }

    override fun getErrorLabelName(): String {
        LogUtil.d(TAG, "getErrorLabelName - Error Label Name")
        return "getErrorLabelName"
    }


    companion object {
        private val TAG: String = HandlerZtpStore::class.java.simpleName

        private const val ZTP_STORE_URL =
            "/abs/acceptancepub/xapi/mobctrl/mobilehub/services"
        private const val STORE_ID_QUERY_PARAMETER_KEY = "storeId"
        private const val ZIP_CODE_QUERY_PARAMETER_KEY = "zipcode"
    }
}
