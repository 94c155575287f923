/*
 * Declares the contract for loading deal, category, BOGO, promo and all-deals data as UI models.
 * Each loader is a suspend function returning a nullable Flow of Resource. The four non-suspend
 * members handle sync checks, filtering and store lookups.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.common.Resource
import com.gg.uma.feature.deals.uimodel.AllDealsUiModel
import com.gg.uma.feature.deals.uimodel.DealUiModel
import kotlinx.coroutines.flow.Flow

interface DealsUseCase {
    fun shouldSyncData(storeId: String): Boolean
    /**
     * A null return is distinct from an error Resource emitted inside the Flow, so callers must
     * handle both cases.
     */
    suspend fun getCategoriesUiData(storeId: String): Flow<Resource<List<BaseUiModel>>>?
    suspend fun getDealsUiData(
        storeId: String,
        forceRefresh: Boolean = false,
    ): Flow<Resource<List<BaseUiModel>>>?

    suspend fun getCategoriesDetailsUiData(type: String): Flow<Resource<BaseUiModel>>?
    suspend fun getBogoDealsUiData(forceRefresh: Boolean = false): Flow<Resource<List<BaseUiModel>>>?
    suspend fun getBogoProductsUiData(
        deptId: String,
        deptName: String,
    ): Flow<Resource<List<BaseUiModel>>>?

    suspend fun getAllDealsUiData(
        storeId: String,
        forceRefresh: Boolean = false,
    ): Flow<Resource<BaseUiModel>>?

    fun filterDealsUiData(
        list: List<DealUiModel>,
        sortBy: String,
        couponType: String,
    ): AllDealsUiModel

    /**
     * As with the other loaders that take forceRefresh, it defaults to false, so a bare call
     * requests the non-forced path.
     */
    suspend fun getPromoDetailsUiData(
        forceRefresh: Boolean = false,
    ): Flow<Resource<List<BaseUiModel>>>?

    fun getLastSyncStoreId(): String?
    fun fetchSelectedStoreInfo(): SelectedStoreInfo?
}
