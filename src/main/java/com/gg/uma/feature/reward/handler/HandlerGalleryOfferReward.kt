/*
 * Fetches the gallery offer reward for one store with a GET request and hands the parsed result to
 * the delegate. The base network class gets the URL, method, headers and query parameters from the
 * overrides here. The URL is the Nimbus base URL for the current build followed by the gallery
 * reward path, and the store ID is the only query parameter. Outcomes reach the delegate only
 * through the suspended callbacks. The plain returnResult and returnError only log.
 */
package com.gg.uma.feature.reward.handler

import android.content.Context
import com.gg.uma.api.model.reward.GalleryOfferRewardResponse
import com.gg.uma.api.util.NimbusEnv
import com.gg.uma.common.UMAHandlerBaseNetwork
import com.gg.uma.constants.UMABuildConfig
import com.gg.uma.util.LogUtil
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import kotlin.Pair

/**
 * Handler for Gallery Offer Reward API.
 *
 * @param storeId The store ID for the request.
 * @param delegate The delegate for handling the response.
 * @param context The application context.
 */
class HandlerGalleryOfferReward(
    private val storeId: String,
    private val delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<GalleryOfferRewardResponse>,
    context: Context
) : UMAHandlerBaseNetwork<GalleryOfferRewardResponse>(
    true, delegate, context
) {

    /**
     * Tells the base class which type to parse the response body into.
     */
    override fun getResponseType(): Class<GalleryOfferRewardResponse> {
        return GalleryOfferRewardResponse::class.java
    }

    override fun getHeaders(): List<Pair<String, String>> {
        // Each read of GalleryOfferRewardEnv.headers builds a new list, so this list is not shared
        // with other requests.
        val headers = GalleryOfferRewardEnv.headers
        // Only header names are logged, values may carry the auth token
        LogUtil.d(TAG, "getHeaders:${headers.map { it.first }}")
        return headers
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        val queryParams = ArrayList<Pair<String, String>>()
        // There is only one pair, so a request for store 42 carries storeId=42.
        queryParams.add(Pair(QUERY_PARAM_STORE_ID, storeId))
        LogUtil.d(TAG, "getQueryParameters:$queryParams")
        return queryParams
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<GalleryOfferRewardResponse>) {
        LogUtil.d(TAG, "returnSuspendedResult:$res")
        // The base class hook runs first, before the delegate hears of the result.
        super.returnSuspendedResult(res)
        val outputContent = res.outputContent
        // Each result produces exactly one delegate call: success when a parsed body exists,
        // failure otherwise.
        if (outputContent != null) {
            delegate.onSuccess(outputContent)
        } else {
            // A missing body becomes a parsing error with the fixed code 1002 and an empty
            // message.
            val error = NetworkError("parsingError", "", 1002, handlerErrorLabelName)
            delegate.onFailure(error)
        }
    }

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        LogUtil.d(TAG, "returnSuspendedError:$error")
        // The error text and HTTP status carry over from the network error, and the message field
        // stays empty, as in the parsing-error case.
        val networkError = NetworkError(
            error.errorString, "", error.httpStatus,
            handlerErrorLabelName
        )
        delegate.onFailure(networkError)
    }

    /**
     * This only logs and never calls the delegate, so results have to come through
     * returnSuspendedResult.
     */
    override fun returnResult(res: BaseNetworkResult<GalleryOfferRewardResponse>) {
        // not used here instead using result suspended method
        LogUtil.d(TAG, "returnResult - $res")
    }

    override fun returnError(error: BaseNetworkError) {
        // not used here instead using error suspended method
        LogUtil.d(TAG, "returnError:$error")
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.GET
    }

    override fun getUrl(): String? {
        // The host depends on UMABuildConfig.BUILD, while the gallery reward path stays the same
        // for every build.
        return NimbusEnv.getNimbusBaseUrl(UMABuildConfig.BUILD) + GALLERY_REWARD_URL
    }

    /**
     * Code and message both come from errorString, so a null error gives an empty string for each.
     */
    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorCode:$error")
        return error?.errorString ?: ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorMessage:$error")
        return error?.errorString ?: ""
    }

    override fun getErrorLabelName(): String {
        LogUtil.d(TAG, "getErrorLabelName - Error Label Name")
        // The label is the literal text getErrorLabelName, held in ERROR_LABEL_NAME.
        return ERROR_LABEL_NAME
    }

    companion object {
        private const val GALLERY_REWARD_URL = "/rewards/service/gallery/offer/gr"
        private const val QUERY_PARAM_STORE_ID = "storeId"
        private const val ERROR_LABEL_NAME = "getErrorLabelName"
    }
}
