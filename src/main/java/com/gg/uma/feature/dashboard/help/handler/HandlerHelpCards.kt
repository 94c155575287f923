/*
 * Every request is a GET to the edge base URL of the configured build plus the services path.
 * Headers and query parameters start from what the base class supplies, then add the pay service's
 * subscription key, the zip code and the store id. Only the suspended callbacks reach the
 * delegate: a parsed body goes to onSuccess, while a missing body or a network error goes to
 * onFailure as a NetworkError. The non-suspended callbacks only log.
 */
package com.gg.uma.feature.dashboard.help.handler

import android.content.Context
import com.gg.uma.api.model.dashboard.HelpCardResponse
import com.gg.uma.api.util.ZTPEnv
import com.gg.uma.common.UMAHandlerBaseNetwork
import com.gg.uma.constants.UMABuildConfig
import com.gg.uma.feature.dashboard.help.request.HelpCardRequest
import com.gg.uma.util.LogUtil
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

/**
 * Fetches the selected store's services (pharmacy, fuel region, contactless pay) for the home help
 * cards: the mobile hub services call that wallet's HandlerZtpStore also names, by zip code and
 * store id. The result reaches the delegate only through the suspended callbacks.
 */
class HandlerHelpCards(
    context: Context,
    private val request: HelpCardRequest,
    private val delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<HelpCardResponse>
) : UMAHandlerBaseNetwork<HelpCardResponse>(true, delegate, context) {

    companion object {
        private const val HELP_CARDS_URL = "/abs/acceptancepub/xapi/mobctrl/mobilehub/services"
        private const val STORE_ID_QUERY_PARAMETER_KEY = "storeId"
        private const val ZIP_CODE_QUERY_PARAMETER_KEY = "zipcode"
    }

    override fun getResponseType(): Class<HelpCardResponse> = HelpCardResponse::class.java

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.GET

    /**
     * UMABuildConfig.BUILD is PROD, so the base URL and the subscription key both come from the
     * PROD branch of ZTPEnv.
     */
    override fun getUrl(): String = "${ZTPEnv.getSafewayBaseUrl(UMABuildConfig.BUILD)}$HELP_CARDS_URL"

    override fun getHeaders(): MutableList<Pair<String, String>> {
        // A new list is built, so the add below never changes the list the base class returned.
        val headers = mutableListOf<Pair<String, String>>()
        headers.addAll(super.getHeaders())
        // The header is the pair ("Ocp-Apim-Subscription-Key", the key of the build's pay
        // environment).
        headers.add(ZTPEnv.getSubscriptionKeyHeader(UMABuildConfig.BUILD))
        return headers
    }

    override fun getQueryParameters(): MutableList<Pair<String, String>> {
        val queryParameters = mutableListOf<Pair<String, String>>()
        // The order is the base parameters, then zipcode, then storeId, as in
        // "...services?zipcode=<zip>&storeId=<id>".
        queryParameters.addAll(super.getQueryParameters())
        queryParameters.add(Pair(ZIP_CODE_QUERY_PARAMETER_KEY, request.zipCode))
        queryParameters.add(Pair(STORE_ID_QUERY_PARAMETER_KEY, request.storeId))
        return queryParameters
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<HelpCardResponse>) {
        LogUtil.d(TAG, "returnSuspendedResult:$res")
        // The base handling runs first. A result whose outputContent is null still fails, with
        // "parsingError" and code 1002, even when the HTTP call itself succeeded.
        super.returnSuspendedResult(res)
        res.outputContent?.let {
            delegate.onSuccess(it)
        } ?: delegate.onFailure(NetworkError("parsingError", "", 1002, handlerErrorLabelName))
    }

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        LogUtil.e(TAG, "returnSuspendedError:$error")
        // The failure keeps the error string and the HTTP status; its second field is left empty.
        delegate.onFailure(NetworkError(error.errorString, "", error.httpStatus, handlerErrorLabelName))
    }

    override fun returnResult(res: BaseNetworkResult<HelpCardResponse>) {
        LogUtil.d(TAG, "returnResult - $res")
    }

    override fun returnError(error: BaseNetworkError) {
        LogUtil.d(TAG, "returnError:$error")
    }

    /**
     * The code and the message are both the error string, and both are "" when there is no error.
     */
    override fun getAPIErrorCode(error: BaseNetworkError?): String = error?.errorString ?: ""

    override fun getAPIErrorMessage(error: BaseNetworkError?): String = error?.errorString ?: ""

    override fun getErrorLabelName(): String = "getErrorLabelName"
}
