/*
 * Asks the pay service, for the configured banner, to open a ConnectPay session, then passes the
 * parsed CpSessionResponse or the error to the delegate. Unlike the handlers that take a request
 * object, this one builds its body from the GUID and the ConnectPay number kept in settings. Those
 * values must therefore be set before the call.
 */
package com.dornerel.andztp.network

import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.andztp.model.CpSessionResponse
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPSettings

/**
 * POSTs the user's GUID and ConnectPay number; the pay service answers with a ConnectPay session
 * for the bank-account enrolment.
 */
class HandleGetCpSession(
    private val delegate: BaseNetworkDelegate<CpSessionResponse>,
    private val settings: ZTPSettings
) : NWHandler<CpSessionResponse>() {

    override fun getResponseType(): Class<CpSessionResponse> = CpSessionResponse::class.java

    override fun getUrl(): String = settings.environment.getCpSession(settings.bannerName)

    override fun getHeaders() = Utils.getGenericHeaders(settings).apply {
        add(Pair("Ocp-Apim-Subscription-Key", settings.environment.ucommSubscriptionKey))
        add(Pair("x-functions-key", settings.environment.xFunKey))
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.POST

    /**
     * Builds the body with a string template. A null connectPayNumber becomes an empty string, and
     * both values are inserted as they are.
     */
    override fun getRequestData(): String = "{\"GUID\":\"${settings.guid}\",\"connectPayNumber\":\"${settings.connectPayNumber ?: ""}\"}"

    override fun getErrorLabelName(): String = HandleGetCpSession::class.java.simpleName

    override fun returnError(error: BaseNetworkError) {
        // A null errorString becomes empty, so onError always receives non-null error text.
        error.errorString = getAPIErrorCode(error)
        delegate.onError(error)
    }

    override fun returnResult(res: BaseNetworkResult<CpSessionResponse>) {
        delegate.onSuccess(res.outputContent)
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String = error?.errorString ?: ""

    override fun getAPIErrorMessage(error: BaseNetworkError?): String = error?.errorString ?: ""
}
