/*
 * Describes a GET request to the fuel locator, built from the SLocEnv base URL and headers, with
 * radius, size and coordinates as query parameters. The network layer runs it and reports through
 * the suspended callbacks, which pass the outcome on to the delegate.
 */
package com.gg.uma.feature.reward.gasstation.handler

import android.content.Context
import com.gg.uma.api.model.rewards.gasstation.GasStationResponse
import com.gg.uma.api.util.SLocEnv
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate

/**
 * Asks the fuel-station locator for the stations within radius of the given point, pageSize at
 * most, and reports the outcome to the delegate through the suspended callbacks.
 */
class HandlerGasStation(
    private val longitude: String,
    private val latitude: String,
    private val pageSize: String,
    private val radius: String,
    private val delegate: SuspendedDelegate<GasStationResponse>,
    @Suppress("UNUSED_PARAMETER") context: Context
) : NWHandler<GasStationResponse>() {

    companion object {
        /**
         * Appended to SLocEnv.url to form the full request URL.
         */
        private const val GAS_LOCATOR_END_POINT = "/api/services/locator/fuel"
    }

    override fun getResponseType(): Class<GasStationResponse> = GasStationResponse::class.java

    override fun getUrl(): String = SLocEnv.url + GAS_LOCATOR_END_POINT

    /**
     * Values go out exactly as the strings given; pageSize is sent under the name "size".
     */
    override fun getQueryParameters(): List<Pair<String, String>> = listOf(
        Pair("radius", radius),
        Pair("size", pageSize),
        Pair("latitude", latitude),
        Pair("longitude", longitude)
    )

    override fun getHeaders(): List<Pair<String, String>> = SLocEnv.headers

    override fun getHttpMethod() = NetworkModuleHttpMethods.GET

    /**
     * Failures of this request are labelled with the class's simple name, "HandlerGasStation".
     */
    override fun getErrorLabelName(): String = HandlerGasStation::class.java.simpleName

    /**
     * The non-suspending callbacks do nothing; outcomes reach the delegate only through the
     * suspended ones below.
     */
    override fun returnResult(res: BaseNetworkResult<GasStationResponse>) {}

    override fun returnError(error: BaseNetworkError) {}

    /**
     * Carries the network error's text and HTTP status over to the delegate.
     */
    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        delegate.onError(
            NetworkErrorWrapper(
                errorString = error.errorString,
                errorCode = "",
                httpStatusCode = error.httpStatus
            )
        )
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<GasStationResponse>) {
        // The delegate receives the parsed response body unchanged.
        delegate.onSuccess(res.outputContent)
    }
}
