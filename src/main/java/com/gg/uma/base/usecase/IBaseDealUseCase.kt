/*
 * Declares what deal use cases provide: the cached selected store, a per-store sync check,
 * suspending aisle data loads, and a store's companion offers as a Resource flow.
 */
package com.gg.uma.base.usecase

import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.common.Resource
import com.gg.uma.room.aisle.AisleDataEntity
import com.gg.uma.room.companion_offer.CompanionOffer
import kotlinx.coroutines.flow.Flow

interface IBaseDealUseCase {

    fun fetchSelectedStoreInfo(): SelectedStoreInfo?

    fun shouldSyncData(storeId:String): Boolean

    suspend fun getUserAisleData(): List<AisleDataEntity>?

    suspend fun fetchCompanionOfferData(storeId: String, forceRefresh: Boolean = false):Flow<Resource<List<CompanionOffer>>>?
}
