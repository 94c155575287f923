/*
 * Implements SelectStoreUseCase by forwarding each of its three calls straight to
 * SelectStoreRepository, adding no logic of its own.
 */
package com.gg.uma.feature.onboard.selectstore.usecase

import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.feature.onboard.selectstore.datamapper.SelectStoreDataMapper
import com.gg.uma.feature.onboard.selectstore.repository.SelectStoreRepository
import com.dornerel.client.android.model.sloc.SLocRequest

class SelectStoreUseCaseImpl(
    private val dataMapper: SelectStoreDataMapper,
    private val repository: SelectStoreRepository
) : SelectStoreUseCase {

    /**
     * The return type is inferred from the repository call, so that call must keep returning the
     * interface's Flow type.
     */
    override suspend fun fetchStores(
        slocRequest: SLocRequest,
        isStore: Boolean
    ) = repository.fetchStores(slocRequest, isStore)

    /**
     * Nullability follows the interface's SelectedStoreInfo? return type.
     */
    override fun getUserSelectedStore() = repository.fetchSelectedStoreInfo()

    override fun updateStoreSelection(storeInfo: SelectedStoreInfo) {
        repository.updateStoreSelection(storeInfo)
    }
}
