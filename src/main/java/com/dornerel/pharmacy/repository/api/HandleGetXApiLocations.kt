/*
 * Requests pharmacy locations near a latitude and longitude for an optional service, and parses
 * the reply into XApiLocationsResponse. The URL is the configured base URL, then the XApi
 * vaccination base path, then this endpoint. Error bodies are decoded by XApiHandlerBase before
 * they reach the delegate.
 */
package com.dornerel.pharmacy.repository.api

import android.os.Parcelable
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate

private const val END_POINT = "/getpharmacylocations"

const val RX_NO_INVENTORY_AVAILABLE_ERROR = "NO_INVENTORY"
const val RX_NO_STORES_FOUND_ERROR = "404 NOT_FOUND"
const val RX_AP_LOC_ERR_CODE = "Rx-AP-Loc"

/** Pharmacies around a point that offer the vaccine, with whether each has doses in stock. */
class HandleGetXApiLocations(
    private val latitude: String,
    private val longitude: String,
    private val serviceId: String?,
    networkConfig: NetworkConfig<Parcelable>,
    suspendedDelegate: SuspendedDelegate<XApiLocationsResponse>
) : XApiHandlerBase<XApiLocationsResponse>(networkConfig, suspendedDelegate) {

    override fun getEndPoint(): String = END_POINT

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.GET

    override fun getResponseType(): Class<XApiLocationsResponse> = XApiLocationsResponse::class.java

    /**
     * The config's query parameters come first, then these three. A null serviceId is sent as an
     * empty value, so the parameter is always present, for example latitude=40.7, longitude=-74.0,
     * serviceId="".
     */
    override fun getQueryParameters(): List<Pair<String, String>> = super.getQueryParameters() +
            listOf("latitude" to latitude, "longitude" to longitude, "serviceId" to (serviceId ?: ""))
}

data class XApiLocationsResponse(val locations: List<XApiLocation>? = null)

/**
 * Every field is nullable, so consumers must handle stores that lack coordinates, distance or
 * stock status.
 */
data class XApiLocation(
    val locationId: String? = null,
    val storeId: String? = null,
    val name: String? = null,
    val address: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val distance: Double? = null,
    val hasInventory: Boolean? = null,
    val timeZoneId: String? = null
)
