/*
 * Base for pharmacy XApi handlers: it places their endpoints under /xapi/rxpharmacy/vaccination
 * and decodes error bodies as XApiError. Its error path replaces the parent's, so the error's
 * cause is not reported. Instead the joined error messages are logged and sent to the delegate. If
 * the body is not valid JSON, the parse exception is reported and its message is sent.
 */
package com.dornerel.pharmacy.repository.api

import android.os.Parcelable
import com.obdaria.core.analytics.audit.reportError
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.pharmacy.model.XApiError
import kotlin.Pair

abstract class XApiHandlerBase<T>(
    private val networkConfig: NetworkConfig<Parcelable>,
    private val suspendedDelegate: SuspendedDelegate<T>
) : PharmacyHandlerBase<T>(networkConfig, suspendedDelegate) {

    override fun getHeaders(): List<Pair<String, String>> {
        val headers: MutableList<Pair<String, String>> = ArrayList()
        // Copies the inherited headers, from the config or the NWHandler default, into a new list.
        headers.addAll(super.getHeaders())
        return headers
    }

    override fun getBaseEndpoint(): String = "/xapi/rxpharmacy/vaccination"

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        try {
            // A null or empty body gives a null response, which falls back to UNKNOWN_ERROR below;
            // only JsonSyntaxException is caught.
            val response = Gson().fromJson(error.errorString, XApiError::class.java)
            LogEvent.ERROR.logEvent(
                tag,
                response?.errors?.joinToString("\n") ?: BaseNetworkError.UNKNOWN_ERROR
            )
            // Messages are joined by newlines, so errors A and B arrive as two lines.
            val networkError =
                NetworkErrorWrapper(
                    response?.errors?.joinToString("\n")
                        ?: BaseNetworkError.UNKNOWN_ERROR,
                    error.httpStatus.toString(),
                    error.httpStatus
                )

            networkError.tag = getErrorLabelName()
            suspendedDelegate.onError(networkError)
        } catch (e: JsonSyntaxException) {
            reportError(e)
            val networkError =
                NetworkErrorWrapper(
                    e.message,
                    BaseNetworkError.UNKNOWN_ERROR_CODE.toString(),
                    error.httpStatus, true
                )

            networkError.tag = getErrorLabelName()
            suspendedDelegate.onError(networkError)
        }
    }
}
