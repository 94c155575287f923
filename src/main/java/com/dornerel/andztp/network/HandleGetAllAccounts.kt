/*
 * Describes a POST request for an accounts list to the NWHandler base: the URL comes from the
 * settings environment and banner name, the headers are the generic ones plus three extra ones,
 * and the JSON body carries the settings GUID. The parsed AllAccountsResponse or the error is
 * passed on to the delegate. The handler keeps no state beyond its constructor arguments.
 */
package com.dornerel.andztp.network

import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.andztp.model.AllAccountsResponse
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPSettings

class HandleGetAllAccounts(private val delegate: BaseNetworkDelegate<AllAccountsResponse>, private val settings: ZTPSettings) : NWHandler<AllAccountsResponse>() {

    override fun getResponseType(): Class<AllAccountsResponse> {
        return AllAccountsResponse::class.java
    }

    override fun getUrl(): String {
        return settings.environment.getAllAccounts(bannerName = settings.bannerName)
    }

    override fun getHeaders() = Utils.getGenericHeaders(settings).apply {
        add(Pair("app", "ztp"))
        add(Pair("Ocp-Apim-Subscription-Key", settings.environment.ucommSubscriptionKey))
        add(Pair("x-functions-key", settings.environment.xFunKey))
    }

    override fun getRequestData(): String {
        // Body is a one-field JSON object built by string interpolation; a guid of abc yields
        // {"GUID":"abc"}.
        return "{\"GUID\":\"${settings.guid}\"}";
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.POST
    }

    override fun getErrorLabelName(): String {
        return HandleGetAllAccounts::class.java.simpleName
    }

    override fun returnError(error: BaseNetworkError) {
        // Rewrites errorString through getAPIErrorCode, so a null errorString reaches the delegate
        // as an empty string.
        error.errorString = getAPIErrorCode(error);
        delegate.onError(error)
    }

    override fun returnResult(res: BaseNetworkResult<AllAccountsResponse>) {
        delegate.onSuccess(res.outputContent)
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        return error?.errorString ?: ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return error?.errorString ?: ""
    }


}
