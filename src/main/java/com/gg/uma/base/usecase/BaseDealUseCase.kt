package com.gg.uma.base.usecase

import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.common.Resource
import com.gg.uma.feature.deals.repository.DealsRepository
import com.gg.uma.feature.onboard.aisle.repository.AisleDataRepository
import com.gg.uma.room.aisle.AisleDataEntity
import com.gg.uma.room.companion_offer.CompanionOffer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.math.abs

/**
 * What the deal screens' use cases share: the selected store, the user's saved aisles and the
 * store's offers, fetched again only when they are stale or for another store.
 */
abstract class BaseDealUseCase(
    private val dealsRepository: DealsRepository,
    private val aisleDataRepository: AisleDataRepository
) : IBaseDealUseCase {

    companion object {
        // 4 hours, as for promo codes
        private const val OFFERS_SYNC_INTERVAL = 14400000L
    }

    override fun fetchSelectedStoreInfo(): SelectedStoreInfo? = dealsRepository.fetchSelectedStoreInfo()

    /**
     * True when the stored offers belong to another store or were fetched four hours ago or more.
     * abs treats a sync time in the future like an old one.
     */
    override fun shouldSyncData(storeId: String): Boolean {
        val timeDelta = abs(System.currentTimeMillis() - dealsRepository.getLastSyncTime())
        return storeId != dealsRepository.getLastSyncStoreId() || timeDelta >= OFFERS_SYNC_INTERVAL
    }

    override suspend fun getUserAisleData(): List<AisleDataEntity>? = aisleDataRepository.getUserAisleData()

    /**
     * Fetches the store's offers (which also replaces the stored ones) when asked to or when they
     * are stale; otherwise serves the stored offers as a success.
     */
    override suspend fun fetchCompanionOfferData(
        storeId: String,
        forceRefresh: Boolean
    ): Flow<Resource<List<CompanionOffer>>> =
        if (forceRefresh || shouldSyncData(storeId)) {
            dealsRepository.fetchCompanionOffers(storeId)
        } else {
            dealsRepository.fetchCompanionOffersCached().map { Resource.success(it) }
        }
}
