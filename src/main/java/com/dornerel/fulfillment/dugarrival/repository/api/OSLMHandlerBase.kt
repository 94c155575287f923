/*
 * Shared base for the OSLM handlers. It forwards the network config and the delegate to
 * FulfilmentHandlerBase and keeps the inherited headers. It turns failed responses into
 * NetworkErrorWrapper values, read from an OSLMError body when that body parses. Subclasses supply
 * only the response type, HTTP method, request body and endpoint.
 */
package com.dornerel.fulfillment.dugarrival.repository.api

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.fulfillment.base.api.FulfilmentHandlerBase
import com.dornerel.fulfillment.dugarrival.model.OSLMError

abstract class OSLMHandlerBase<T>(
    private val networkConfig: NetworkConfig<Parcelable>,
    private val suspendedDelegate: SuspendedDelegate<T>
): FulfilmentHandlerBase<T>(networkConfig, suspendedDelegate) {

    override fun getHeaders(): List<Pair<String, String>> {
        // Returns a new mutable copy of the inherited headers with nothing added, so changing the
        // result does not alter the base list.
        return mutableListOf<Pair<String, String>>().apply {
            addAll(super.getHeaders())
        }
    }

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        try {
            val gson = Gson()
            // Declared nullable because Gson returns null for a null error body instead of
            // throwing; both fallbacks below then apply.
            val apiError: OSLMError? = gson.fromJson(error.errorString, OSLMError::class.java)
            // The message falls back to UNKNOWN_ERROR and the code falls back to the HTTP status
            // as text. For example, a 404 response whose body has no errorCode reports code "404".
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
            // Reached when the body is not valid JSON. It reports the parser's message with
            // UNKNOWN_ERROR_CODE, keeps the HTTP status, and passes true, which the parsed branch
            // never sets.
            suspendedDelegate.onError(
                NetworkErrorWrapper(
                    e.message,
                    BaseNetworkError.UNKNOWN_ERROR_CODE.toString(),
                    error.httpStatus,
                    true)
                    .apply {
                        // Both branches tag the error with getErrorLabelName(), so every error
                        // reported from here carries the same label.
                        this.tag = getErrorLabelName()
                    }
            )
        }
    }
}
