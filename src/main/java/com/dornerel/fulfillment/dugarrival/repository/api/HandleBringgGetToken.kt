/*
 * Requests a Bringg token by sending a POST with a JSON body that holds the user id. The full
 * address is built in getUrl, and an explicit JSON Content-Type header is added. The class extends
 * FulfilmentHandlerBase directly and passes null where OSLMHandlerBase passes a network config.
 * Its error handling repeats OSLMHandlerBase: the error body is read as an OSLMError and then
 * reported through suspendedDelegate.onError.
 */
package com.dornerel.fulfillment.dugarrival.repository.api

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.fulfillment.base.api.FulfilmentHandlerBase
import com.dornerel.fulfillment.dugarrival.model.BringgTokenRequest
import com.dornerel.fulfillment.dugarrival.model.BringgTokenResponse
import com.dornerel.fulfillment.dugarrival.model.OSLMError

internal class HandleBringgGetToken(
    private val uuid1: String?,
    private val uuid2: String?,
    private val serviceId: String?,
    private val baseUrl: String?,
    private val userId: String?,
    private val networkConfig: NetworkConfig<Parcelable>?,
    private val suspendedDelegate: SuspendedDelegate<BringgTokenResponse>
): FulfilmentHandlerBase<BringgTokenResponse>(null, suspendedDelegate) {

    override fun getUrl(): String {
        // No separator is added between baseUrl and serviceId, so baseUrl must end with a slash.
        // For example, baseUrl "x/", serviceId "s", uuid1 "a" and uuid2 "b" give "x/s/a/b/". A
        // null part appears as the text "null".
        return "${baseUrl}${serviceId}/$uuid1/$uuid2/"
    }

    override fun getResponseType(): Class<BringgTokenResponse> {
        return BringgTokenResponse::class.java
    }

    override fun getEndPoint(): String {
        // Empty because getUrl already holds the whole address.
        return ""
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.POST
    }

    override fun getRequestData(): String {
        // With Gson's default settings a null userId leaves that field out of the body.
        return Gson().toJson(BringgTokenRequest(userId))
    }

    override fun getHeaders(): ArrayList<Pair<String, String>> {
        // Copies the inherited headers into a new list, so adding Content-Type leaves the base
        // class's list unchanged.
        val headers = ArrayList(super.getHeaders())
        headers.add("Content-Type" to "application/json")
        return headers
    }

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        try {
            val gson = Gson()
            // Gson returns null for a null error body, and then both fallbacks below apply.
            val apiError = gson.fromJson(error.errorString, OSLMError::class.java)
            // The message falls back to UNKNOWN_ERROR and the code falls back to the HTTP status
            // as text. For example, a 500 response whose body has no errorCode reports code "500".
            suspendedDelegate.onError(
                NetworkErrorWrapper(
                    apiError?.errorMessage ?: BaseNetworkError.UNKNOWN_ERROR,
                    apiError?.errorCode ?: error.httpStatus.toString(),
                    error.httpStatus)
                    .apply {
                        this.tag = getErrorLabelName()
                    }
            )
        } catch (e: JsonSyntaxException) {
            // Reached when the error body is not valid JSON. It reports the parser's message with
            // UNKNOWN_ERROR_CODE, keeps the HTTP status, and passes true, which the parsed branch
            // never sets.
            suspendedDelegate.onError(
                NetworkErrorWrapper(
                    e.message,
                    BaseNetworkError.UNKNOWN_ERROR_CODE.toString(),
                    error.httpStatus,
                    true)
                    .apply {
                        this.tag = getErrorLabelName()
                    }
            )
        }
    }
}
