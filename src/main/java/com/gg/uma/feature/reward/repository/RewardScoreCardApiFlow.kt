package com.gg.uma.feature.reward.repository

import com.gg.uma.common.Resource
import com.gg.uma.feature.reward.handler.HandlerRewardScorecard
import com.gg.uma.room.reward.Rewards
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow of the reward scorecard: each collection asks the scorecard API again, and
 * [RewardScoreCardDelegate] stores the base points and emits them (or the cached rewards).
 */
class RewardScoreCardApiFlow(private val repo: RewardSummaryRepoImpl) : Flow<Resource<Rewards>> {
    override suspend fun collect(collector: FlowCollector<Resource<Rewards>>) {
        HandlerRewardScorecard(repo.context, RewardScoreCardDelegate(repo, collector)).startSuspendedNwConnection(true)
    }
}
