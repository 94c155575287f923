/*
 * Fetches companion offers for one store with an authenticated GET through UMAHandlerBaseNetwork,
 * using the URL and headers from OfferEnv and a single storeId query parameter. The delegate is
 * kept as a private field, so the suspended callbacks can report to it directly after the base
 * class has had its turn. Successful output goes to onSuccess, and null output or network errors
 * become a NetworkError sent to onFailure.
 */
package com.gg.uma.feature.deals.handler

import android.content.Context

import com.gg.uma.api.model.companion_offer.CompanionOfferResponse
import com.gg.uma.common.UMAHandlerBaseNetwork
import com.gg.uma.util.LogUtil
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

class HandlerCompanionOffer(
    private val storeId: String,
    private val delegate: NWHandlerBaseNetworkModule.SuspendedDelegate<CompanionOfferResponse>,
    context: Context
) : UMAHandlerBaseNetwork<CompanionOfferResponse>(
    authRequired = true,
    delegate=delegate,
    context=context
) {

    companion object {
        private const val QUERY_PARAM_STORE_ID = "storeId"
    }


    override fun getUrl(): String? {
        return OfferEnv.url
    }

    override fun getResponseType(): Class<CompanionOfferResponse> {
        return CompanionOfferResponse::class.java
    }

    override fun getHeaders(): List<Pair<String, String>> {
        val headers: List<Pair<String, String>> = OfferEnv.headers
        // Only the header names (the first of each pair) are logged, not their values.
        LogUtil.d(TAG, "getHeaders:${headers.map { it.first }}")
        return headers
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.GET
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        val queryParams: MutableList<Pair<String, String>> = ArrayList()
        // storeId is sent as given. For example, "123" becomes storeId=123, with no other query
        // parameters.
        queryParams.add(Pair(QUERY_PARAM_STORE_ID, storeId))
        LogUtil.d(TAG, "getQueryParameters:$queryParams")
        return queryParams
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<CompanionOfferResponse>) {
        LogUtil.d(TAG, "returnSuspendedResult:$res")
        // The base handling runs first, and only after it returns does the delegate receive the
        // outcome.
        super.returnSuspendedResult(res)
        val outputContent = res.outputContent
        if (outputContent != null) {
            delegate.onSuccess(outputContent)
        } else {
            // A result with null output is reported as a parsing failure with the fixed code 1002
            // and an empty description.
            val error = NetworkError("parsingError", "", 1002, handlerErrorLabelName)
            delegate.onFailure(error)
        }
    }

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        LogUtil.d(TAG, "returnSuspendedError:$error")
        // The delegate's error is rebuilt from the incoming errorString and httpStatus, tagged
        // with this handler's error label.
        val error = NetworkError(error.errorString, "", error.httpStatus, handlerErrorLabelName)
        delegate.onFailure(error)
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorCode:$error")
        return error?.errorString ?: ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        LogUtil.d(TAG, "getAPIErrorMessage:$error")
        return error?.errorString ?: ""
    }
    override fun getErrorLabelName(): String {
        val tag = "getErrorLabelName"
        LogUtil.d(TAG, "$tag - Error Label Name")
        return tag
    }

    /**
     * The non-suspended result and error callbacks only log; delivery to the delegate happens in
     * the suspended overrides.
     */
    override fun returnResult(res: BaseNetworkResult<CompanionOfferResponse>) {
        LogUtil.d(TAG, "returnResult - $res")
    }

    override fun returnError(error: BaseNetworkError) {
        LogUtil.d(TAG, "returnError:$error")
    }
}
