/*
 * Converts each combined scorecard RewardUiModel from RewardScoreCardMapFlow's upstream into a
 * Resource for that flow's downstream collector.
 */
package com.gg.uma.feature.reward.usecase

import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.gg.uma.feature.reward.uimodel.RewardUiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Named collector that wraps each [RewardUiModel] (scorecard variant) in a [Resource].
 */
class RewardScoreCardMapCollector(
    private val collector: FlowCollector<Resource<out RewardUiModel>>,
    private val mapFlow: RewardScoreCardMapFlow
) : FlowCollector<RewardUiModel> {
    override suspend fun emit(value: RewardUiModel) {
        // Any status other than SUCCESS drops the model and emits a fixed "No data" error with
        // code 1000.
        collector.emit(
            if (value.status == Status.SUCCESS) Resource.success(value)
            else Resource.error("No data", 1000, null, Throwable("No data"))
        )
    }
}
