package com.gg.uma.feature.reward.usecase

import com.gg.uma.common.Resource
import com.gg.uma.room.reward.Rewards
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold [Flow] that maps each [Resource]<[Rewards]> emitted by the scorecard API source
 * and delegates to [RewardScorecardApiMapCollector].
 */
class RewardScorecardApiMapFlow(
    private val upstream: Flow<Resource<Rewards>>
) : Flow<Resource<out Rewards>> {
    /**
     * Each collection re-subscribes upstream with a fresh collector; no exception handling happens
     * here.
     */
    override suspend fun collect(collector: FlowCollector<Resource<out Rewards>>) {
        upstream.collect(RewardScorecardApiMapCollector(collector, this))
    }
}
