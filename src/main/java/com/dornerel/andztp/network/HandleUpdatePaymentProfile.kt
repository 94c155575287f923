/*
 * Posts an UpdatePaymentProfileRequest for the configured banner and reports the parsed response
 * or the error to the delegate. The request is serialised as given, so the caller decides what
 * changes on the server by which Updates fields it fills.
 */
package com.dornerel.andztp.network

import com.google.gson.Gson
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.andztp.model.UpdatePaymentProfileRequest
import com.dornerel.andztp.model.UpdatePaymentProfileResponse
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPSettings

/**
 * POSTs a change of the payment profile (a new card, the default account).
 */
class HandleUpdatePaymentProfile(
    private val delegate: BaseNetworkDelegate<UpdatePaymentProfileResponse>,
    private val settings: ZTPSettings,
    private val request: UpdatePaymentProfileRequest
) : NWHandler<UpdatePaymentProfileResponse>() {

    override fun getResponseType(): Class<UpdatePaymentProfileResponse> = UpdatePaymentProfileResponse::class.java

    override fun getUrl(): String = settings.environment.getUpdatePaymentProfile(settings.bannerName)

    override fun getHeaders() = Utils.getGenericHeaders(settings).apply {
        add(Pair("Ocp-Apim-Subscription-Key", settings.environment.ucommSubscriptionKey))
        add(Pair("x-functions-key", settings.environment.xFunKey))
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    /**
     * Gson leaves out null Updates fields by default, so Updates(card = card) sends no defaultCard
     * key. The CardDetails fields are non-null and are always written.
     */
    override fun getRequestData(): String = Gson().toJson(request)

    override fun getErrorLabelName(): String = HandleUpdatePaymentProfile::class.java.simpleName

    override fun returnError(error: BaseNetworkError) {
        // A null errorString becomes an empty string before onError.
        error.errorString = getAPIErrorCode(error)
        delegate.onError(error)
    }

    override fun returnResult(res: BaseNetworkResult<UpdatePaymentProfileResponse>) {
        delegate.onSuccess(res.outputContent)
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String = error?.errorString ?: ""

    override fun getAPIErrorMessage(error: BaseNetworkError?): String = error?.errorString ?: ""
}
