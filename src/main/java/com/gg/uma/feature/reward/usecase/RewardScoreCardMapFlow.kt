package com.gg.uma.feature.reward.usecase

import com.gg.uma.common.Resource
import com.gg.uma.feature.reward.uimodel.RewardUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold [Flow] that maps each combined [RewardUiModel] (scorecard variant) to a [Resource]
 * wrapper and delegates to [RewardScoreCardMapCollector].
 */
class RewardScoreCardMapFlow(
    private val upstream: Flow<RewardUiModel>
) : Flow<Resource<out RewardUiModel>> {
    /**
     * Each collection subscribes to upstream anew with its own collector, and upstream exceptions
     * reach the caller.
     */
    override suspend fun collect(collector: FlowCollector<Resource<out RewardUiModel>>) {
        upstream.collect(RewardScoreCardMapCollector(collector, this))
    }
}
