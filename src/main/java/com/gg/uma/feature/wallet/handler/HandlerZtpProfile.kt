/*
 * Posts a ZTP profile lookup as JSON and hands the parsed response, or a NetworkError, to the
 * suspended delegate. The base network class reads the request from the overrides. getUrl joins
 * the build's base URL with the profile path, and getHeaders adds a subscription key header to the
 * base headers. getRequestData serializes the club card, GUID and coordinates into one JSON
 * object. Only returnSuspendedResult and returnSuspendedError call the delegate, while
 * returnResult and returnError just log.
 */
package com.gg.uma.feature.wallet.handler

import android.content.Context
import com.gg.uma.api.util.ZTPEnv
import com.gg.uma.common.UMAHandlerBaseNetwork
import com.gg.uma.constants.UMABuildConfig
import com.gg.uma.feature.wallet.model.ZtpProfileResponse
import com.gg.uma.util.LogUtil
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import org.json.JSONObject

/**
 * These top-level constants are private to this file and name the JSON body fields written in
 * getRequestData.
 */
private const val CLUB_CARD_REQUEST_BODY_KEY = "clubcard"

private const val GUID_REQUEST_BODY_KEY = "GUID"

private const val LATITUDE_REQUEST_BODY_KEY = "latitude"

private const val LONGITUDE_REQUEST_BODY_KEY = "longitude"

class HandlerZtpProfile (
    private val clubCard: String,
    private val gUid: String,
    private val latitude: Double,
    private val longitude: Double,
    private val delegate:NWHandlerBaseNetworkModule.SuspendedDelegate<ZtpProfileResponse>,
    context: Context
) : UMAHandlerBaseNetwork<ZtpProfileResponse>(
    authRequired = true,
    delegate = delegate,
    context = context) {
    companion object {
        private val TAG = HandlerZtpProfile::class.java.simpleName
        private const val ZTP_PROFILE_URL = "/abs/qapub/ztp/ucomm/ztpProfile"
    }

    override fun getResponseType(): Class<ZtpProfileResponse> {
        return ZtpProfileResponse::class.java
    }

    override fun getHeaders(): MutableList<Pair<String, String>> {
        val headerList =
            mutableListOf<Pair<String, String>>().apply {
                // The base headers come first and the subscription key pair is appended after
                // them, in a new mutable list built on each call.
                addAll(super.getHeaders())
                add(
                    ZTPEnv.getSubscriptionKeyHeader(UMABuildConfig.BUILD)
                )
            }
        // Only header names are logged so the subscription key stays out of the logs
        LogUtil.d(TAG, "getHeaders:${headerList.map { it.first }}")
        return headerList
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<ZtpProfileResponse>) {
        LogUtil.d(TAG, "returnSuspendedResult:$res")
        // The base class handles the result before the delegate is called. A missing parsed body
        // becomes a "parsingError" failure with status 1002, labelled with handlerErrorLabelName.
        super.returnSuspendedResult(res)
        val result = res.outputContent
        if (result != null) {
            delegate.onSuccess(result)
        } else {
            val netError = NetworkError(
                "parsingError",
                "",
                1002,
                handlerErrorLabelName
            )
            delegate.onFailure(netError)
        }
    }

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        LogUtil.e(TAG, "returnSuspendedError:$error")
        // Unlike the parse-failure path, this one labels the error with getErrorLabelName(), which
        // in this class returns the fixed string "getErrorLabelName".
        val netError = NetworkError(error.errorString, "", error.httpStatus, getErrorLabelName())
        delegate.onFailure(netError)
    }

    override fun returnError(error: BaseNetworkError) {
        LogUtil.d(TAG, "returnError:$error")
    }

    override fun getHttpMethod() = NetworkModuleHttpMethods.POST

    override fun getRequestData(): String {
        // JSONObject.put throws a JSONException for NaN or infinite doubles, so the coordinates
        // must be finite. For clubCard "123" and latitude 37.5, the body holds "clubcard":"123"
        // and "latitude":37.5, with the latitude as a JSON number rather than a string.
        val requestBodyObject = JSONObject().apply {
            put(CLUB_CARD_REQUEST_BODY_KEY, clubCard)
            put(GUID_REQUEST_BODY_KEY, gUid)
            put(LATITUDE_REQUEST_BODY_KEY, latitude)
            put(LONGITUDE_REQUEST_BODY_KEY, longitude)
        }

        return requestBodyObject.toString()
    }

    override fun getUrl(): String {
        return ZTPEnv.getSafewayBaseUrl(UMABuildConfig.BUILD) +ZTP_PROFILE_URL
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorCode:$error")
        // A null error or a null errorString yields an empty string. getAPIErrorMessage below
        // returns the same value, so the code and the message always match.
        return (error?.errorString) ?: ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorMessage:$error")
        return (error?.errorString) ?: ""
    }

    override fun getErrorLabelName(): String {
        LogUtil.d(TAG, "getErrorLabelName - Error Label Name")
        return "getErrorLabelName"
    }

    override fun returnResult(res: BaseNetworkResult<ZtpProfileResponse>) {
        LogUtil.d(TAG, "returnResult - $res")
    }
}
