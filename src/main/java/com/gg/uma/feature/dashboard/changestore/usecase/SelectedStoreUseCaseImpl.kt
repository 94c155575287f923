/*
 * Builds the selected store's UI model by reading the saved selection from the repository and
 * handing it to the data mapper.
 */
package com.gg.uma.feature.dashboard.changestore.usecase

import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.feature.dashboard.changestore.datamapper.SelectedStoreDataMapper
import com.gg.uma.feature.dashboard.changestore.repository.SelectedStoreRepository
import com.gg.uma.feature.dashboard.changestore.uimodel.SelectedStoreUiModel

class SelectedStoreUseCaseImpl(
    private val dataMapper : SelectedStoreDataMapper,
    private val repository: SelectedStoreRepository
) : SelectedStoreUseCase {

    /**
     * To get selected store information from repository
     */
    override fun getCurrentSelectedStore(): SelectedStoreUiModel {
        val info: SelectedStoreInfo? = repository.fetchSelectedStoreInfo()
        // The repository result may be null and is passed to the mapper unchanged, so the mapper
        // decides what a missing selection becomes.
        return dataMapper.getSelectedStoreInfo(info)
    }
}
