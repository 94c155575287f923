/*
 * Builds calls to the appointment service and the open-dates call on top of PharmacyHandlerBase
 * and XApiHandlerBase. HandleAppointmentPlus asks its base for a raw JsonElement and wraps the
 * caller's delegate in an inner one. That inner delegate parses the element with Gson into
 * dataType and routes it to onSuccess or onError. The one params map becomes query parameters for
 * GET, and getRequestData always serializes it as the JSON body. HandleGetOpenDates instead lets
 * its base parse straight into XApiResponse and appends its ordered pair list to the query.
 */
package com.dornerel.pharmacy.repository.api

import android.os.Parcelable
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.pharmacy.model.AppointmentPlusResponse
import com.dornerel.pharmacy.model.XApiResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * A call to the appointment service (open slots, reserving and confirming an appointment, creating
 * the customer). Its answers share one envelope, AppointmentPlusResponse, read here into the type
 * the caller names; a "fail" result is passed on as an error.
 */
class HandleAppointmentPlus<D>(
    private val endPoint: String,
    private val method: NetworkModuleHttpMethods,
    private val params: Map<String, String>,
    private val dataType: Type,
    networkConfig: NetworkConfig<Parcelable>,
    private val suspendedDelegate: SuspendedDelegate<AppointmentPlusResponse<D>>
) : PharmacyHandlerBase<JsonElement>(networkConfig, object : SuspendedDelegate<JsonElement> {
    override suspend fun onSuccess(response: JsonElement?) {
        // dataType has to be the full parameterized type, such as one taken from a Gson TypeToken,
        // because D is erased at run time. A null response parses to null here.
        val res: AppointmentPlusResponse<D>? = Gson().fromJson(response, dataType)
        if (res?.result == com.dornerel.pharmacy.model.X_API_RESULT_ERROR) {
            // An answer whose result equals X_API_RESULT_ERROR becomes an error even though the
            // HTTP call succeeded, hence status 200. Its error messages are joined one per line,
            // and a null list gives a null message.
            suspendedDelegate.onError(NetworkErrorWrapper(res.errors?.joinToString("\n"), RX_GENERIC_ERR_CODE, 200))
        } else {
            // Any other result is delivered as success, including a null res.
            suspendedDelegate.onSuccess(res)
        }
    }

    override suspend fun onError(error: NetworkErrorWrapper?) = suspendedDelegate.onError(error)
}) {
    override fun getEndPoint(): String = endPoint

    override fun getHttpMethod(): NetworkModuleHttpMethods = method

    override fun getResponseType(): Class<JsonElement> = JsonElement::class.java

    // For GET the params travel in the URL after the base's own parameters; other methods send
    // only the base's.
    override fun getQueryParameters(): List<Pair<String, String>> =
        if (method == NetworkModuleHttpMethods.GET) super.getQueryParameters() + params.toList() else super.getQueryParameters()

    // Serialized whatever the method; for example, mapOf("a" to "1") gives {"a":"1"}.
    override fun getRequestData(): String = Gson().toJson(params)

    // A transport failure reaches the caller as a NetworkErrorWrapper that carries the HTTP status
    // both as a code string and as a number, tagged with getErrorLabelName().
    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        super.returnSuspendedError(error)
        suspendedDelegate.onError(
            NetworkErrorWrapper(error.errorString, error.httpStatus.toString(), error.httpStatus)
                .apply { tag = getErrorLabelName() })
    }
}

/** The days on which a pharmacy has open slots for a vaccine, one page at a time. */
class HandleGetOpenDates(
    private val params: List<Pair<String, String>>,
    networkConfig: NetworkConfig<Parcelable>,
    suspendedDelegate: SuspendedDelegate<XApiResponse>
) : XApiHandlerBase<XApiResponse>(networkConfig, suspendedDelegate) {
    override fun getEndPoint(): String = "/getopendates"

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.GET

    override fun getResponseType(): Class<XApiResponse> = XApiResponse::class.java

    /**
     * The pairs are appended in order after the base's, so repeated keys are kept rather than
     * merged.
     */
    override fun getQueryParameters(): List<Pair<String, String>> = super.getQueryParameters() + params
}
