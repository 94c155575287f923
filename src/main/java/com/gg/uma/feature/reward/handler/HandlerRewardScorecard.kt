/*
 * Sends a base-points rewards scorecard request for the household ID stored in UserPreferences and
 * passes the parsed reply to the delegate. The URL and the first headers come from the server
 * environment's rewardsScorecardEnv, and the base class headers are appended after them. The JSON
 * body is built with Gson from the stored hhid and a fixed program type. Results and errors reach
 * the delegate only through the suspended callbacks, and the plain callbacks only log.
 */
package com.gg.uma.feature.reward.handler

import android.content.Context
import com.gg.uma.api.model.reward.RewardsRequest
import com.gg.uma.api.model.reward.RewardsResponse
import com.gg.uma.common.UMAHandlerBaseNetwork
import com.gg.uma.util.LogUtil
import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import kotlin.Pair

/**
 * context is kept as a property because getRequestData reads user preferences through it.
 */
class HandlerRewardScorecard(val context: Context,private val delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<RewardsResponse>) : UMAHandlerBaseNetwork<RewardsResponse>(
    true, delegate,context
) {
    companion object {
        /**
         * Code outside the class can read this value but not set it, so it acts as the fixed
         * program type in every request body.
         */
        var PROGRAM_TYPE_BASE_POINTS: String = "BASEPOINTS"
            private set
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<RewardsResponse>) {
        LogUtil.d(TAG,"returnSuspendedResult:$res")
        // The base class hook runs before the delegate is told.
        super.returnSuspendedResult(res)
        val data = res.outputContent
        if (data != null) {
            delegate.onSuccess(data)
        } else {
            // A missing body becomes a parsing error with code 1002, the same as in the gallery
            // handler.
            val error = NetworkError("parsingError", "", 1002, handlerErrorLabelName)
            delegate.onFailure(error)
        }
    }

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        LogUtil.d(errorLabelName, "returnSuspendedError:${error.errorString}")
        val networkError =
            NetworkError(error.errorString, "", error.httpStatus, handlerErrorLabelName)
        delegate.onFailure(networkError)
    }

    override fun getResponseType(): Class<RewardsResponse> {
        return RewardsResponse::class.java
    }

    override fun getHeaders(): MutableList<Pair<String, String>> {
        val headers: MutableList<Pair<String, String>> =
            Settings.getServerEnv().rewardsScorecardEnv.headers.toMutableList()
        // Environment headers come first and base class headers follow, so a name present in both
        // appears twice, in that order.
        headers.addAll(super.getHeaders())
        return headers
    }

    override fun getUrl(): String {
        return Settings.getServerEnv().rewardsScorecardEnv.url
    }

    override fun returnResult(res: BaseNetworkResult<RewardsResponse>) {
        LogUtil.d(TAG,"returnSuspendedResult:$res")
    }

    override fun returnError(error: BaseNetworkError) {
        LogUtil.d(errorLabelName, "returnError:$error")
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        LogUtil.d(errorLabelName, "getAPIErrorCode:${error?.httpStatus}")
        // The error code is the HTTP status as text; for example, a status of 404 becomes "404".
        return error?.httpStatus.toString()
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        LogUtil.e(errorLabelName, "APIErrorMessage:${error?.errorString}")
        // When the error is null, the message falls back to an empty string.
        return error?.errorString ?: ""
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.POST
    }

    override fun getRequestData(): String {
        val serializeNulls = Gson()
        // The body holds the household ID as a number and a one-item program list; for example,
        // hhid 123 gives 123 with [BASEPOINTS].
        val rewardsRequest = RewardsRequest(
            UserPreferences(context).hhid.toLong(),
            listOf(PROGRAM_TYPE_BASE_POINTS)
        )
        return serializeNulls.toJson(rewardsRequest)
    }

    override fun getErrorLabelName(): String {
        // TAG serves as this handler's error label name.
        return TAG
    }
}
