/*
 * Declares the contract for loading nearby gas stations as a stream of UI-ready results and for
 * reading the dashboard's selected store.
 */
package com.gg.uma.feature.reward.gasstation.usecase

import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.common.Resource
import com.gg.uma.feature.reward.gasstation.uimodel.GasStationUiModel
import kotlinx.coroutines.flow.Flow

interface GasStationUseCase {
    suspend fun fetchGasStations(
        longitude: String,
        latitude: String,
        pageSize: String,
        radius: String
    ): Flow<Resource<List<GasStationUiModel>>>

    fun getDashboardSelectedStore(): SelectedStoreInfo?
}
