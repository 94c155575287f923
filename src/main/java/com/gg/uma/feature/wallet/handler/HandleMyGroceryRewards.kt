/*
 * Fetches grocery rewards for one store with an authenticated GET request and hands the parsed
 * body, or a NetworkError, to the suspended delegate. The base network class builds the request
 * from the overrides here. getUrl joins the Nimbus base URL for the current build with the rewards
 * path. getQueryParameters adds the store id, and getHeaders adds a session cookie to the standard
 * GET headers. Only returnSuspendedResult and returnSuspendedError call the delegate, while
 * returnResult and returnError just log.
 */
package com.gg.uma.feature.wallet.handler

import android.content.Context
import com.gg.uma.api.util.NimbusEnv
import com.gg.uma.common.UMAHandlerBaseNetwork
import com.gg.uma.constants.UMABuildConfig
import com.gg.uma.feature.wallet.model.MyGroceryRewardsResponse
import com.gg.uma.util.LogUtil
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.authenticator.util.UserSession
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

class HandleMyGroceryRewards(
    private val storeId: String,
    private val delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<MyGroceryRewardsResponse>,
    context: Context
) : UMAHandlerBaseNetwork<MyGroceryRewardsResponse>(
    authRequired = true,
    delegate = delegate,
    context = context
) {
    companion object {
        private const val MY_GROCERY_REWARDS_URL = "/rewards/service/mylist/listwithdetails"
        private const val QUERY_PARAM_STORE_ID = "storeId"
        private const val COOKIE_TOKEN_KEY = "Cookie"
        /**
         * The cookie value is this prefix followed directly by the raw session token, so a token
         * "abc" gives the single header pair ("Cookie", "swyConsumerDirectoryPro=abc").
         */
        private const val COOKIE_TOKEN_VALUE_PREFIX = "swyConsumerDirectoryPro="
    }

    override fun getResponseType(): Class<MyGroceryRewardsResponse> {
        return MyGroceryRewardsResponse::class.java
    }

    override fun getHeaders(): List<Pair<String, String>> {
        // The plus operator returns a new list with the cookie pair appended last, so the list
        // returned by NimbusEnv is not modified.
        val headers = NimbusEnv.getHeaders(NetworkModuleHttpMethods.GET)
        val updatedHeaders =
            headers + Pair(
                COOKIE_TOKEN_KEY, COOKIE_TOKEN_VALUE_PREFIX + UserSession.token?.rawValue
            )
        // Only header names are logged so the access token stays out of the logs
        LogUtil.d(TAG, "getHeaders:${updatedHeaders.map { it.first }}")
        return updatedHeaders
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        val queryParameters = mutableListOf<Pair<String, String>>()
        // storeId is passed as given, so an empty id is still sent as "storeId" with an empty
        // value.
        queryParameters.add(Pair(QUERY_PARAM_STORE_ID, storeId))
        LogUtil.d(TAG, "getQueryParameters:$queryParameters")
        return queryParameters
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<MyGroceryRewardsResponse>) {
        LogUtil.d(TAG, "returnSuspendedResult:$res")
        // The base class handles the result before the delegate is told about it.
        super.returnSuspendedResult(res)
        val result = res.outputContent
        // A response with no parsed content is reported as a failure with code "parsingError" and
        // status 1002, not as a success with null.
        if (result != null) {
            delegate.onSuccess(result)
        } else {
            val netError = NetworkError(
                errorCode = "parsingError",
                errorMessage = "",
                httpResponseStatusCode = 1002,
                handlerName = this.handlerErrorLabelName
            )
            delegate.onFailure(netError)
        }
    }

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        LogUtil.d(TAG, "returnSuspendedError:$error")
        // The error string becomes the error code and the HTTP status is carried through
        // unchanged. The message is left empty, and the label is the TAG returned by
        // getErrorLabelName.
        val netError = NetworkError(
            errorCode = error.errorString,
            errorMessage = "",
            httpResponseStatusCode = error.httpStatus,
            handlerName = getErrorLabelName()
        )
        delegate.onFailure(netError)
    }

    override fun returnError(error: BaseNetworkError) {
        LogUtil.d(TAG, "returnError:$error")
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.GET

    override fun getUrl(): String {
        // This local name shadows the UMABuildConfig object and holds only its BUILD value, which
        // selects the Nimbus base URL.
        val UMABuildConfig = UMABuildConfig.BUILD
        val myGroceryRewardsUrl = NimbusEnv.getNimbusBaseUrl(UMABuildConfig) + MY_GROCERY_REWARDS_URL
        LogUtil.d(TAG, "getUrl: $myGroceryRewardsUrl")
        return myGroceryRewardsUrl
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorCode:$error")
        // A null error or a null errorString falls back to an empty string. getAPIErrorMessage
        // returns the same string, so the code and the message are always equal.
        return (error?.errorString) ?: ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorMessage:$error")
        return (error?.errorString) ?: ""
    }

    override fun getErrorLabelName(): String {
        LogUtil.d(TAG, "getErrorLabelName - Error Label Name")
        return TAG
    }

    override fun returnResult(res: BaseNetworkResult<MyGroceryRewardsResponse>) {
        LogUtil.d(TAG, "returnResult - $res")
    }
}
