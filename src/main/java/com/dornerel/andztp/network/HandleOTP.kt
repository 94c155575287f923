/*
 * Handles both halves of the one-time code exchange with the pay service. With verify false it
 * posts to the send path, and with verify true to the verify path, using the same Gson-serialised
 * OTPRequest either way. The parsed OTPResponse or the error goes to the delegate, with a null
 * errorString turned into an empty string.
 */
package com.dornerel.andztp.network

import com.google.gson.Gson
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.andztp.model.OTPRequest
import com.dornerel.andztp.model.OTPResponse
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPSettings

/**
 * Sends a one-time code to the phone in the request, or (verify) checks the code that was typed.
 */
class HandleOTP(
    private val delegate: BaseNetworkDelegate<OTPResponse>,
    private val settings: ZTPSettings,
    private val request: OTPRequest,
    private val verify: Boolean
) : NWHandler<OTPResponse>() {

    override fun getResponseType(): Class<OTPResponse> = OTPResponse::class.java

    override fun getHeaders() = Utils.getGenericHeaders(settings).apply {
        add(Pair("Ocp-Apim-Subscription-Key", settings.environment.ucommSubscriptionKey))
        add(Pair("x-functions-key", settings.environment.xFunKey))
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    /**
     * The URL follows verify, not the request, so an OTPRequest with otp set still goes to the
     * send path when verify is false.
     */
    override fun getUrl(): String = if (verify) settings.environment.getVerifyOTP(settings.bannerName) else settings.environment.getSendOTP(settings.bannerName)

    /**
     * When otp is null, Gson's default leaves the field out, so a send request carries only GUID
     * and phoneNumber.
     */
    override fun getRequestData(): String = Gson().toJson(request)

    override fun getErrorLabelName(): String = HandleOTP::class.java.simpleName

    override fun returnError(error: BaseNetworkError) {
        error.errorString = getAPIErrorCode(error)
        delegate.onError(error)
    }

    override fun returnResult(res: BaseNetworkResult<OTPResponse>) {
        delegate.onSuccess(res.outputContent)
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String = error?.errorString ?: ""

    override fun getAPIErrorMessage(error: BaseNetworkError?): String = error?.errorString ?: ""
}
