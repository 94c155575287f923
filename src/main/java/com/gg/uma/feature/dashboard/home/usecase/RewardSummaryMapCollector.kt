/*
 * Maps each reward summary Resource from the upstream of RewardSummaryMapFlow to RewardsUiData via
 * getRewardSummaryUiModel on the rewards helper of that flow.
 */
package com.gg.uma.feature.dashboard.home.usecase

import com.gg.uma.api.model.reward.RewardSummaryResponse
import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData
import kotlinx.coroutines.flow.FlowCollector

class RewardSummaryMapCollector(
    private val collector: FlowCollector<Resource<RewardsUiData?>>, private val outer: RewardSummaryMapFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Throws if the value is null or not a Resource.
        val resource = value as Resource<*>
        val finalResource = if (resource.status == Status.SUCCESS) {
            val rewardUiModel = outer.useCase.rewardsUseCase.getRewardSummaryUiModel(resource.data as RewardSummaryResponse?)
            Resource.success(rewardUiModel)
        } else {
            // Non-SUCCESS statuses become a success with null data, dropping the message, code and
            // throwable.
            Resource.success(null)
        }
        collector.emit(finalResource)
    }
}
