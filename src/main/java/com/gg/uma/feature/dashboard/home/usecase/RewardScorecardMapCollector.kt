/*
 * Maps each scorecard Resource from the upstream of RewardScorecardMapFlow to RewardsUiData
 * through the rewards helper of the useCase of that flow.
 */
package com.gg.uma.feature.dashboard.home.usecase

import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData
import com.gg.uma.room.reward.Rewards
import kotlinx.coroutines.flow.FlowCollector

class RewardScorecardMapCollector(
    private val collector: FlowCollector<Resource<RewardsUiData?>>, private val outer: RewardScorecardMapFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val resource = value as Resource<*>
        val data = if (resource.status == Status.SUCCESS) {
            val rewards = outer.useCase.rewardsUseCase.getRewardScorecardUiModel(resource.data as Rewards?)
            Resource.success(rewards)
        } else {
            // Any non-SUCCESS status is emitted as a success with null data, so its message and
            // throwable are dropped.
            Resource.success(null)
        }
        collector.emit(data)
    }
}
