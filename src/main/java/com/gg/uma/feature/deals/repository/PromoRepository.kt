/*
 * Declares the promo code contract: a fetch wrapped in Resource, a plain cached flow, and the last
 * sync time.
 */
package com.gg.uma.feature.deals.repository

import com.gg.uma.common.Resource
import com.dornerel.mcommerce.android.model.PromoCode
import kotlinx.coroutines.flow.Flow

interface PromoRepository {

    suspend fun fetchPromoOffersDetails(): Flow<Resource<List<PromoCode>>>

    suspend fun fetchPromoOffersCached(): Flow<List<PromoCode>>

    fun getLastSyncPromoTime(): Long
}
