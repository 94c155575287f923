package com.gg.uma.feature.onboard.selectstore.repository

import com.gg.uma.base.BaseUserSessionDataRepository
import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.feature.onboard.selectstore.uimodel.StoreUiModel
import com.dornerel.client.android.model.sloc.SLocRequest
import com.dornerel.core.component.data.DataWrapper
import kotlinx.coroutines.flow.Flow

/**
 * Store search and store selection for the onboarding store picker. Search results are delivered
 * as a Flow of DataWrapper, so both success and failure reach the collector.
 */
interface SelectStoreRepository : BaseUserSessionDataRepository {

    /**
     * Function to fetch the list of stores based on the search query [slocRequest]
     * @returns [Flow] of list of [StoreUiModel]
     */
    suspend fun fetchStores(
        slocRequest: SLocRequest,
        isStore: Boolean
    ): Flow<DataWrapper<List<StoreUiModel>>>

    /**
     * Function to update the selected store information [storeInfo]
     */
    fun updateStoreSelection(storeInfo: SelectedStoreInfo)
}
