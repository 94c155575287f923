/*
 * Sends the user's search text to the geocode endpoint as a GET query and lets the base parse the
 * reply into GeoCodingResponse. Each result carries a latitude, a longitude and a zip, and any of
 * them may be null.
 */
package com.dornerel.pharmacy.repository.api

import android.os.Parcelable
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate

private const val END_POINT = "/geocode"

/** Turns a zip code or an address into coordinates, so pharmacies around it can be looked up. */
class HandleGeoCoding(
    private val searchText: String,
    networkConfig: NetworkConfig<Parcelable>,
    private val suspendedDelegate: SuspendedDelegate<GeoCodingResponse>
) : PharmacyHandlerBase<GeoCodingResponse>(networkConfig, suspendedDelegate) {

    override fun getEndPoint(): String = END_POINT

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.GET

    override fun getResponseType(): Class<GeoCodingResponse> = GeoCodingResponse::class.java

    /**
     * The text is passed unchanged under the address key, after the base's parameters; for
     * example, a search for 12345 adds address=12345.
     */
    override fun getQueryParameters(): List<Pair<String, String>> =
        super.getQueryParameters() + ("address" to searchText)

    /**
     * Failures reach the caller as a NetworkErrorWrapper whose code is the HTTP status as text,
     * tagged with this handler's label name.
     */
    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        super.returnSuspendedError(error)
        suspendedDelegate.onError(
            NetworkErrorWrapper(error.errorString, error.httpStatus.toString(), error.httpStatus)
                .apply { tag = getErrorLabelName() })
    }
}

/**
 * The fields are nullable with null defaults, so callers must check the list and each coordinate
 * before use.
 */
data class GeoCodingResponse(val results: List<GeoCodingResult>? = null)

data class GeoCodingResult(val latitude: Double? = null, val longitude: Double? = null, val zip: String? = null)
