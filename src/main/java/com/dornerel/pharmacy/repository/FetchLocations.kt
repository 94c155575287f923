/*
 * Builds a cold flow that asks for orderable locations near the given latitude and longitude,
 * using the XApi network config and a callback built from it.
 */
package com.dornerel.pharmacy.repository

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.pharmacy.model.locations.LocationInventoryResponse
import com.dornerel.pharmacy.repository.api.HandleGetXApiLocations
import com.dornerel.pharmacy.repository.api.RX_GENERIC_ERR_CODE
import com.dornerel.pharmacy.util.PharmacyDataHelper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
* function to get the locations, stores the customer can order from
*/
fun LocationsRepository.getLocationsList(
    serviceId: String?,
    lat: String,
    long: String
): Flow<DataWrapper<LocationInventoryResponse>> = flow {
    // A non-null result from the connection ends the flow, and this flow emits nothing on that
    // path.
    PharmacyDataHelper.xApiNWConfig?.let { networkConfig ->
        if (HandleGetXApiLocations(
            lat,
            long,
            serviceId,
            networkConfig,
            xApiCallback(networkConfig)
        ).startSuspendedNwConnection(PharmacyDataHelper.logging) != null) return@flow
    }

    // Reached when the config is null or the connection returns null, giving one FAILED wrapper
    // with an empty message.
    emit(
        DataWrapper(
            null,
            DataWrapper.STATUS.FAILED,
            "",
            errorCode = RX_GENERIC_ERR_CODE
        )
    )
}
