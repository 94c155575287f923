/*
 * Declares the gas station data contract: a network fetch by location and radius, wrapped in
 * Resource, and a read of the stations cached locally.
 */
package com.gg.uma.feature.reward.gasstation.repository

import com.gg.uma.base.BaseUserSessionDataRepository
import com.gg.uma.common.Resource
import com.gg.uma.room.gasstation.GasStation
import kotlinx.coroutines.flow.Flow

interface GasStationRepository : BaseUserSessionDataRepository {

    suspend fun fetchGasStations(longitude: String, latitude: String, pageSize: String, radius: String): Flow<Resource<List<GasStation>>>
    /**
     * Takes no location arguments; both the list and its elements may be null.
     */
    suspend fun fetchGasStationsCached(): Flow<List<GasStation?>?>

}
