/*
 * Declares the companion offer contract on top of the user session base. Store-scoped fetches
 * return a Flow of Resource, and cached lookups return plain flows. Two getters report the last
 * sync time and the last sync store id.
 */
package com.gg.uma.feature.deals.repository

import com.gg.uma.base.BaseUserSessionDataRepository
import com.gg.uma.common.Resource
import com.gg.uma.room.companion_offer.CompanionOffer
import kotlinx.coroutines.flow.Flow

interface DealsRepository : BaseUserSessionDataRepository {

    suspend fun fetchCompanionOffers(storeId: String): Flow<Resource<List<CompanionOffer>>>

    suspend fun fetchCompanionOfferCached(offerId: String): Flow<CompanionOffer?>

    suspend fun fetchCompanionOffersCached(): Flow<List<CompanionOffer>>

    suspend fun fetchEcommGalleryOffer(storeId: String): Flow<Resource<List<CompanionOffer>>>

    suspend fun fetchOffersForCategoryType(type: String): Flow<List<CompanionOffer>?>

    fun getLastSyncTime(): Long

    fun getLastSyncStoreId(): String?
}
