/*
 * Declares the contract for Bogo deal data. Product lists by department and offer fetches come
 * back as a Flow of Resource, while cached offers and the last offer sync time come back
 * unwrapped.
 */
package com.gg.uma.feature.deals.repository

import com.gg.uma.common.Resource
import com.dornerel.mcommerce.android.model.AisleObject
import com.dornerel.mcommerce.android.model.CatalogProductResponseObject
import kotlinx.coroutines.flow.Flow

interface BogoDealsRepository {

    suspend fun fetchBogoDealsProductsList(
        deptId: String,
        deptName: String
    ): Flow<Resource<CatalogProductResponseObject>>

    suspend fun fetchBogoDealOffers(): Flow<Resource<List<AisleObject>>>

    suspend fun fetchBogoDealOffersCached(): Flow<List<AisleObject>>

    fun getLastBogoOffersSyncTime(): Long
}
