package com.gg.uma.feature.clip.usecase

import com.gg.uma.common.Resource
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData
import kotlinx.coroutines.flow.Flow

/**
 * Both calls yield a flow of Resource with no payload, so callers only learn success or error.
 */
interface ClipOfferUseCase {
    /**
     * Clips deal for [offerId]. Fetches data for [offerId] from local and builds [ClipOfferRequest]
     */
    suspend fun clipOffer(offerId: String): Flow<Resource<Void?>>

    /**
     * Clips reward for [rewardDetailData]. Builds [ClipOfferRequest] from [rewardDetailData]
     */
    suspend fun clipRewardOffer(rewardDetailData: RewardsItemUiData): Flow<Resource<Void?>>
}
