/*
 * Declares store lookup, emitted as a Flow of wrapped StoreUiModel lists, plus reading and saving
 * the user's selected store.
 */
package com.gg.uma.feature.onboard.selectstore.usecase

import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.feature.onboard.selectstore.uimodel.StoreUiModel
import com.dornerel.client.android.model.sloc.SLocRequest
import com.dornerel.core.component.data.DataWrapper
import kotlinx.coroutines.flow.Flow

interface SelectStoreUseCase {
    /**
     * Suspending, so a coroutine is needed even to obtain the Flow.
     */
    suspend fun fetchStores(
        slocRequest: SLocRequest,
        isStore: Boolean
    ): Flow<DataWrapper<List<StoreUiModel>>>

    fun getUserSelectedStore(): SelectedStoreInfo?

    fun updateStoreSelection(storeInfo: SelectedStoreInfo)
}
