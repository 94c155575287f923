/*
 * Turns each cached Rewards from CachedSummaryMapFlow's upstream into a SUCCESS Resource for that
 * flow's downstream collector, mapped through the flow's use case.
 */
package com.gg.uma.feature.reward.usecase

import com.gg.uma.api.model.reward.RewardSummaryResponse
import com.gg.uma.common.Resource
import com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData
import com.gg.uma.room.reward.Rewards
import kotlinx.coroutines.flow.FlowCollector

/**
 * Named collector that maps each cached [Rewards] to a SUCCESS [Resource]<[RewardsUiData]>.
 */
class CachedSummaryMapCollector(
    private val collector: FlowCollector<Resource<RewardsUiData>>,
    private val mapFlow: CachedSummaryMapFlow
) : FlowCollector<Rewards> {
    override suspend fun emit(value: Rewards) {
        // There is no error path: every cached value is wrapped as SUCCESS, with null passed as
        // the response's second argument.
        collector.emit(
            Resource.success(
                mapFlow.useCase.rewardDataMapper.getRewardSummaryUiModel(
                    RewardSummaryResponse(value, null)
                )
            )
        )
    }
}
