/*
 * Builds and sends the GET request for one customer's profile, then passes the outcome to the
 * supplied suspended delegate. The base network class calls the overrides here for the response
 * type, method, URL, headers and query parameters. The customer id is read from system preferences
 * each time the URL is built. In the suspended result path, a parsed body goes to onSuccess, while
 * a missing body or a network error is wrapped in a NetworkError for onFailure. The non-suspended
 * result and error hooks only log.
 */
package com.gg.uma.feature.profile.handler

import android.content.Context

import com.gg.uma.api.model.profile.ProfileResponse
import com.gg.uma.api.util.UcaEnv
import com.gg.uma.common.UMAHandlerBaseNetwork
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.util.LogUtil
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

class HandlerProfile(
    private val fullProfile: String,
    private val delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<ProfileResponse>,
    private val context: Context
) : UMAHandlerBaseNetwork<ProfileResponse>(true, delegate, context) {

    companion object {
        /**
         * The placeholder "%@" is replaced in getUrl with the stored customer id, so an id of abc
         * yields /customers/abc/profile after the environment base URL.
         */
        private const val PROFILE_URL = "/customers/%@/profile"
        private const val XSWYBANNER = "x-swy-banner"
        private const val BANNER_VALUE = "tomthumb"
        private const val FULL_PROFILE_DATA_PARAM = "full"
    }

    override fun getResponseType(): Class<ProfileResponse> {
        return ProfileResponse::class.java
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.GET
    }

    override fun getUrl(): String? {
        // When no customer id is stored, an empty string is substituted, which gives the path
        // /customers//profile.
        val customerId = UMASystemPreference.getInstance(context).getString("customerguid") ?: ""
        return UcaEnv.getUrl().plus(
            PROFILE_URL.replace("%@", customerId)
        )
    }

    override fun getHeaders(): MutableList<Pair<String, String>> {
        // The banner header is appended to the list that UcaEnv.getHeaders() returns, and only the
        // header names are logged.
        val headerList = UcaEnv.getHeaders()
        headerList.add(Pair(XSWYBANNER, BANNER_VALUE))
        LogUtil.d(TAG, "getHeaders:${headerList.map { it.first }}")
        return headerList
    }

    override fun getQueryParameters(): MutableList<Pair<String, String>> {
        val queryParams = mutableListOf<Pair<String, String>>()
        // The caller's fullProfile string is sent unchanged as the single query parameter, full.
        queryParams.add(Pair(FULL_PROFILE_DATA_PARAM, fullProfile))
        LogUtil.d(TAG, "getQueryParameters:$queryParams")
        return queryParams
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorCode:$error")
        // The code and the message both come from errorString, and a null error gives an empty
        // string.
        return error?.errorString ?: ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorMessage:$error")
        return error?.errorString ?: ""
    }

    override fun getErrorLabelName(): String {
        LogUtil.d(TAG, "getErrorLabelName - Error Label Name")
        return "getErrorLabelName"
    }

    override fun returnResult(res: BaseNetworkResult<ProfileResponse>) {
        LogUtil.d(TAG, "returnResult - $res")
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<ProfileResponse>) {
        LogUtil.d(TAG, "returnSuspendedResult:$res")
        // The base handler handles the result first, and then the delegate receives exactly one
        // call, either onSuccess or onFailure.
        super.returnSuspendedResult(res)
        res.outputContent?.let {
            delegate.onSuccess(it)
        } ?: run {
            // A result with no outputContent is reported as a "parsingError" with code 1002 and
            // this handler's error label.
            delegate.onFailure(
                NetworkError(
                    "parsingError", "", 1002, handlerErrorLabelName
                )
            )
        }
    }

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        LogUtil.d(TAG, "returnSuspendedError:$error")
        // The error string and HTTP status of the network error are carried into the NetworkError,
        // and its second field is left empty.
        delegate.onFailure(
            NetworkError(
                error.errorString, "", error.httpStatus, handlerErrorLabelName
            )
        )
    }

    /**
     * This hook only logs, so the delegate hears about errors only through returnSuspendedError.
     */
    override fun returnError(error: BaseNetworkError) {
        LogUtil.d(TAG, "returnError:$error")
    }
}
