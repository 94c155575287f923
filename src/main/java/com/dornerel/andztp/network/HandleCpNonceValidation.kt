/*
 * Calls the pay service's ConnectPay nonce endpoint for the configured banner and passes the
 * outcome to a delegate. One URL serves both operations: delete picks DELETE over POST. The
 * request is typed Any and Gson serialises it whatever its class, so the caller pairs
 * GetCpNonceValidationRequestDelete with delete true. A success hands the parsed
 * GetCpNonceValidationResponse to onSuccess, and a failure goes to onError.
 */
package com.dornerel.andztp.network

import com.google.gson.Gson
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.andztp.model.GetCpNonceValidationResponse
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPSettings

/**
 * Links the bank account behind a ConnectPay nonce (POST), or unlinks an account (DELETE).
 */
class HandleCpNonceValidation(
    private val delegate: BaseNetworkDelegate<GetCpNonceValidationResponse>,
    private val settings: ZTPSettings,
    private val request: Any,
    private val delete: Boolean
) : NWHandler<GetCpNonceValidationResponse>() {

    override fun getResponseType(): Class<GetCpNonceValidationResponse> = GetCpNonceValidationResponse::class.java

    override fun getUrl(): String = settings.environment.getCpNonceValidation(settings.bannerName)

    /**
     * Sends the generic headers plus the selected environment's two function keys, so changing
     * settings.environment changes the keys and the host together.
     */
    override fun getHeaders() = Utils.getGenericHeaders(settings).apply {
        add(Pair("Ocp-Apim-Subscription-Key", settings.environment.ucommSubscriptionKey))
        add(Pair("x-functions-key", settings.environment.xFunKey))
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods = if (delete) NetworkModuleHttpMethods.DELETE else NetworkModuleHttpMethods.POST

    override fun getRequestData(): String = Gson().toJson(request)

    override fun getErrorLabelName(): String = HandleCpNonceValidation::class.java.simpleName

    override fun returnError(error: BaseNetworkError) {
        // errorString is replaced by itself, or by an empty string when it was null, before the
        // delegate sees it.
        error.errorString = getAPIErrorCode(error)
        delegate.onError(error)
    }

    override fun returnResult(res: BaseNetworkResult<GetCpNonceValidationResponse>) {
        delegate.onSuccess(res.outputContent)
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String = error?.errorString ?: ""

    override fun getAPIErrorMessage(error: BaseNetworkError?): String = error?.errorString ?: ""
}
