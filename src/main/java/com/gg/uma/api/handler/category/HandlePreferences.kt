/*
 * Sends a PATCH to the customer-preferences endpoint and hands the outcome to a SuspendedDelegate.
 * The network layer builds the request from getUrl, getHeaders and getRequestData, then reports
 * back through returnSuspendedResult or returnSuspendedError, which forward the parsed response or
 * a wrapped error to the delegate, while the non-suspending callbacks only log.
 */
package com.gg.uma.api.handler.category

import com.gg.uma.api.model.preference.PreferenceRequestData
import com.gg.uma.api.model.preference.PreferenceResponse
import com.gg.uma.api.util.UcaEnv
import com.gg.uma.util.LogUtil
import com.google.gson.Gson
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate

class HandlePreferences(
    private val delegate: SuspendedDelegate<PreferenceResponse>,
    private val preferenceRequestData: PreferenceRequestData?,
    private val customerId: String,
    private val correlationId: String,
) : NWHandler<PreferenceResponse>() {

    companion object {
        /**
         * "%@" is the slot for the customer id; getUrl replaces its first occurrence, so
         * customerId "123" gives "/customers/123/preferences" appended to UcaEnv.url.
         */
        private const val PREFERENCE_URL_END_POINT = "/customers/%@/preferences"
        private const val TAG = "HandlePreferences"
    }

    override fun getResponseType(): Class<PreferenceResponse> {
        return PreferenceResponse::class.java
    }

    override fun getUrl(): String {
        return UcaEnv.url
                .plus(PREFERENCE_URL_END_POINT
                    .replaceFirst("%@", customerId))
    }

    override fun getQueryParameters(): List<Pair<String, String>> {
        return emptyList()
    }

    override fun getHeaders(): ArrayList<Pair<String, String>> {
        // Copies the shared headers into a new list so the Date and Accept entries are added to
        // this request only.
        val headers = ArrayList(
            UcaEnv.getHeaders(
                correlationId = correlationId
            )
        )
        headers.add(Pair("Date", UcaEnv.getDate()))
        // The Accept value names a merge-patch JSON media type, which pairs with the PATCH method
        // set in getHttpMethod.
        headers.add(Pair("Accept", "application/vnd.safeway.v1.merge-patch+json"))
        return headers
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.PATCH
    }

    override fun getRequestData(): String {
        // Gson serialises the whole request object as the body; a null preferenceRequestData
        // becomes the JSON literal null.
        return Gson().toJson(preferenceRequestData)
    }

    override fun getErrorLabelName(): String {
        return HandlePreferences::class.java.simpleName
    }

    override fun returnResult(res: BaseNetworkResult<PreferenceResponse>) {
        // Results arrive through returnSuspendedResult instead, so this callback only logs.
        LogUtil.d(TAG,"Not needed as we've moved to suspended methods")
    }

    override fun returnError(error: BaseNetworkError) {
        LogUtil.d(TAG,"Not needed as we've moved to suspended methods")
    }

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        // Only errorString and httpStatus come from the network error; the wrapper's errorCode
        // is always empty.
        delegate.onError(
            NetworkErrorWrapper(
            errorString = error.errorString,
            errorCode = "",
            httpStatusCode = error.httpStatus
            )
        )
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<PreferenceResponse>) {
        // The parsed body is forwarded unchanged to the delegate's onSuccess.
        delegate.onSuccess(res.outputContent)
    }

    override fun getAPIErrorCode(error: BaseNetworkError?): String {
        return ""
    }

    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        return ""
    }
}
