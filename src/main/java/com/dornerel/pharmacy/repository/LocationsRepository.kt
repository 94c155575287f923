/*
 * Turns location service answers into LocationInventoryResponse values on the caller's flow.
 * xApiCallback maps the location list into stores. geoCodingCallback takes the first geocoding
 * result's coordinates and collects getLocationsList for them into the same collector. Both report
 * errors through failed. An empty result is still a success that carries the no-stores message and
 * code.
 */
package com.dornerel.pharmacy.repository

import android.os.Parcelable
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.pharmacy.model.locations.LocationInventoryResponse
import com.dornerel.pharmacy.pharmacylist.map.Store
import com.dornerel.pharmacy.repository.api.GeoCodingResponse
import com.dornerel.pharmacy.repository.api.RX_AP_LOC_ERR_CODE
import com.dornerel.pharmacy.repository.api.RX_NO_STORES_FOUND_ERROR
import com.dornerel.pharmacy.repository.api.XApiLocationsResponse
import com.dornerel.pharmacy.util.PharmacyDataHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * The pharmacies that offer the selected vaccine (FetchLocations, FetchXApiLocationList): the
 * callbacks below turn each service's answer into the flow's LocationInventoryResponse.
 */
class LocationsRepository {

    /** The pharmacies around the coordinates, or around the zip code or address (geocoded first). */
    fun fetchXApiLocationList(
        searchType: StoresRequestType,
        serviceId: String?,
        latitude: String? = null,
        longitude: String? = null,
        zipOrId: String? = null
    ): Flow<DataWrapper<LocationInventoryResponse>> =
        fetchXApiLocationList(searchType, latitude, longitude, serviceId, searchZipOrAddress = zipOrId)

    /** The pharmacies found, as stores, and whether any of them has the vaccine in stock. */
    internal fun FlowCollector<DataWrapper<LocationInventoryResponse>>.xApiCallback(
        networkConfig: NetworkConfig<Parcelable>
    ): SuspendedDelegate<XApiLocationsResponse> = object : SuspendedDelegate<XApiLocationsResponse> {
        override suspend fun onSuccess(response: XApiLocationsResponse?) {
            // A null response or a null list counts as no locations, which leads to the empty case
            // below.
            val locations = response?.locations.orEmpty()
            val stores = locations.map {
                // The address is two lines: the street, then "city, state zip".
                Store(
                    locationID = it.locationId,
                    storeName = it.name,
                    distance = it.distance,
                    latitude = it.latitude,
                    longitude = it.longitude,
                    address = "${it.address}\n${it.city}, ${it.state} ${it.zip}",
                    state = it.state,
                    zipCode = it.zip,
                    storeId = it.storeId,
                    timeZoneId = it.timeZoneId
                )
            }
            // In stock is true if any one location has hasInventory true; a null counts as false.
            val wrapper = DataWrapper(
                LocationInventoryResponse(stores, locations.any { it.hasInventory == true }),
                DataWrapper.STATUS.SUCCESS
            )
            // An empty list stays SUCCESS; only the message and error code set here mark it.
            if (stores.isEmpty()) {
                wrapper.message = RX_NO_STORES_FOUND_ERROR
                wrapper.errorCode = RX_AP_LOC_ERR_CODE
            }
            emit(wrapper)
        }

        override suspend fun onError(error: NetworkErrorWrapper?) = emit(failed(error))
    }

    /** The coordinates of the searched zip code or address, then the pharmacies around them. */
    internal fun FlowCollector<DataWrapper<LocationInventoryResponse>>.geoCodingCallback(
        networkConfig: NetworkConfig<Parcelable>
    ): SuspendedDelegate<GeoCodingResponse> = object : SuspendedDelegate<GeoCodingResponse> {
        override suspend fun onSuccess(response: GeoCodingResponse?) {
            // Only the first geocoding result is used; later matches are ignored.
            val result = response?.results?.firstOrNull()
            // A missing result or coordinate ends here with an empty store list, flagged like
            // xApiCallback's no-stores case rather than as a failure.
            if (result?.latitude == null || result.longitude == null) {
                emit(DataWrapper(LocationInventoryResponse(emptyList()), DataWrapper.STATUS.SUCCESS,
                    RX_NO_STORES_FOUND_ERROR, RX_AP_LOC_ERR_CODE))
                return
            }
            // Chains the location search for the selected vaccine and forwards each wrapper it
            // emits into this collector, so the caller sees one flow for both calls.
            getLocationsList(
                PharmacyDataHelper.customerData?.selectedVaccine?.vaccineRequested,
                result.latitude.toString(), result.longitude.toString()
            ).collect { emit(it) }
        }

        override suspend fun onError(error: NetworkErrorWrapper?) = emit(failed(error))
    }
}
