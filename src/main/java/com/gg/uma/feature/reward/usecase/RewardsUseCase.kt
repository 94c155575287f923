/*
 * Declares the reward operations available to callers. Its suspend methods return Flows, most of
 * them wrapping results in Resource, while its non-suspend methods map a RewardSummaryResponse or
 * Rewards into RewardsUiData and answer plain Boolean or String queries.
 */
package com.gg.uma.feature.reward.usecase

import com.gg.uma.api.model.reward.RewardSummaryResponse
import com.gg.uma.common.Resource
import com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData
import com.gg.uma.feature.reward.uimodel.RewardUiModel
import com.gg.uma.feature.reward.uimodel.SeeAllRewardUiModel
import com.gg.uma.room.reward.Rewards

import kotlinx.coroutines.flow.Flow

interface RewardsUseCase {
    suspend fun getCachedSummaryData(): Flow<Resource<RewardsUiData>>
    suspend fun getRewardSummaryAPI(): Flow<Resource<RewardSummaryResponse>>
    suspend fun getRewardScorecardAPI(): Flow<Resource<Rewards>>
    /**
     * Both mappers take nullable input but must return non-null RewardsUiData, so implementations
     * have to handle a missing response.
     */
    fun getRewardSummaryUiModel(rewardSummaryResponse: RewardSummaryResponse?): RewardsUiData
    fun getRewardScorecardUiModel(rewards: Rewards?): RewardsUiData
    suspend fun getRewardData(): Flow<Resource<RewardUiModel>>
    suspend fun getSeeAllRewardUiData(): Flow<Resource<SeeAllRewardUiModel>>
    /**
     * Unlike the other Flow methods, this one emits bare RewardUiModel values rather than
     * Resource-wrapped ones.
     */
    suspend fun updateRewardSummaryDbUponClip(): Flow<RewardUiModel>

    fun shouldObserverBeRegistered(): Boolean
    fun isFirstTimeUser(): Boolean
    suspend fun getRewardScoreCardData(): Flow<Resource<RewardUiModel>>
    fun getUrlWithQueryParams(url: String): String
}
