package com.dornerel.pharmacy.repository

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.pharmacy.model.locations.LocationInventoryResponse
import com.dornerel.pharmacy.repository.api.HandleGeoCoding
import com.dornerel.pharmacy.repository.api.RX_GENERIC_ERR_CODE
import com.dornerel.pharmacy.util.PharmacyDataHelper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * function to get the list of xapi locations the customer can order from
 */
fun LocationsRepository.fetchXApiLocationList(searchType: StoresRequestType,
                                     latitude: String?,
                                     longitude: String?,
                                     serviceId: String?,
                                     searchZipOrAddress: String?): Flow<DataWrapper<LocationInventoryResponse>> = flow {

    // The coordinate search runs only when both latitude and longitude are present. Otherwise even
    // a coordinate request falls through to geocoding.
    if(searchType == StoresRequestType.STORES_FETCH_LAT_LONG && latitude != null && longitude != null){
        getLocationsList(serviceId, latitude, longitude).collect { emit(it) }
        // Returning here keeps the generic failure below from being emitted after the location
        // results.
        return@flow
    }
    PharmacyDataHelper.geoCodingNWConfig?.let { networkConfig ->

        //If zip code or address is not provided then fall back.
        //1. Try get the zip code of the selected location from customer data.
        //2. If we still cant get it then use the location search data of the module.

        val locationSearchData = searchZipOrAddress ?: PharmacyDataHelper.customerData?.selectedLocation?.zipCode ?:
        PharmacyDataHelper.moduleData?.locationSearchData


        // If the argument, the selected location zip code and the module search data are all null,
        // no geocoding call is made.
        locationSearchData?.let {

            val defaultsLNet =
                HandleGeoCoding(it, networkConfig, geoCodingCallback(networkConfig))
            // A non-null connection result ends the flow. A null result falls through to the
            // failure.
            if (defaultsLNet.startSuspendedNwConnection(PharmacyDataHelper.logging) != null) return@flow
        }

    }

    // Reached when geocoding config or search data is missing, or the connection returns null.
    emit(
        DataWrapper(
            null,
            DataWrapper.STATUS.FAILED,
            "",
            errorCode = RX_GENERIC_ERR_CODE
        )
    )
}
