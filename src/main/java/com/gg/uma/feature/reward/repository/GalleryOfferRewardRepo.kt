/*
 * Declares a gallery offer rewards repository contract: one call streams network results wrapped
 * in Resource, the other streams stored rows.
 */
package com.gg.uma.feature.reward.repository

import com.gg.uma.base.BaseUserSessionDataRepository
import com.gg.uma.common.Resource
import com.gg.uma.room.reward.GalleryOfferReward
import kotlinx.coroutines.flow.Flow

interface GalleryOfferRewardRepo: BaseUserSessionDataRepository {
    suspend fun fetchRewards(): Flow<Resource<List<GalleryOfferReward>>>
    suspend fun fetchRewardsCached(): Flow<List<GalleryOfferReward>>
}
