/*
 * Declares a reward summary repository contract: a non-suspending flow of cached Rewards that may
 * emit null, suspending calls that return wrapped API results, and a first-time-user check.
 */
package com.gg.uma.feature.reward.repository

import com.gg.uma.api.model.reward.RewardSummaryResponse
import com.gg.uma.common.Resource
import com.gg.uma.room.reward.Rewards
import kotlinx.coroutines.flow.Flow

interface RewardSummaryRepo {
    fun getCachedRewardSummaryData(): Flow<Rewards?>

    suspend fun getRewardScoreCardAPIData(): Flow<Resource<Rewards>>

    suspend fun getRewardSummaryAPIData(): Flow<Resource<RewardSummaryResponse>>

    suspend fun isFirstTimeUser(): Boolean
}
