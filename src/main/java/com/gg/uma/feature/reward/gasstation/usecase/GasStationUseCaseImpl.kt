/*
 * Turns repository gas-station results into UI models. The repository flow is mapped so that each
 * successful emission is sorted by distance and then converted by the data mapper. Every other
 * emission becomes an error that keeps the original message, error code and throwable. The
 * selected-store lookup is passed straight through to the repository.
 */
package com.gg.uma.feature.reward.gasstation.usecase

import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.gg.uma.feature.reward.gasstation.datamapper.GasStationDataMapper
import com.gg.uma.feature.reward.gasstation.repository.GasStationRepository
import com.gg.uma.feature.reward.gasstation.uimodel.GasStationUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GasStationUseCaseImpl(
    private val gasStationRepository: GasStationRepository,
    private val gasStationDataMapper: GasStationDataMapper
) : GasStationUseCase {
    override suspend fun fetchGasStations(
        longitude: String,
        latitude: String,
        pageSize: String,
        radius: String
    ): Flow<Resource<List<GasStationUiModel>>> {
        return gasStationRepository.fetchGasStations(
            longitude,
            latitude,
            pageSize,
            radius
        ).map { gasStationResource ->
            if (gasStationResource.status == Status.SUCCESS && gasStationResource.data != null) {
                // Nearest stations first
                val gasStationList = gasStationResource.data.sortedBy { it.distance }
                // sortedBy returns a new list and is stable, so stations at the same distance keep
                // their repository order.
                Resource.success(gasStationDataMapper.convertGasStationResponseToUiModel(gasStationList))
            } else {
                // Any status other than SUCCESS, and a SUCCESS whose data is null, is emitted
                // again as an error with its data cleared rather than as an empty list.
                Resource.error(
                    msg = gasStationResource.message,
                    errorCode = gasStationResource.errorCode,
                    data = null,
                    throwable = gasStationResource.throwable
                )
            }
        }
    }

    override fun getDashboardSelectedStore(): SelectedStoreInfo? {
        return gasStationRepository.fetchSelectedStoreInfo()
    }
}
