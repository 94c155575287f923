package com.gg.uma.feature.reward.usecase

import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.gg.uma.feature.reward.uimodel.RewardUiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Named collector that wraps each [RewardUiModel] in a [Resource] before forwarding
 * to the downstream collector. Non-success models are emitted as a "No data" [Resource.error].
 */
class RewardDataMapCollector(
    private val collector: FlowCollector<Resource<out RewardUiModel>>,
    private val mapFlow: RewardDataMapFlow
) : FlowCollector<RewardUiModel> {
    /**
     * Any status other than SUCCESS is collapsed to one fixed error, code 1000, and the model
     * itself is dropped.
     */
    override suspend fun emit(value: RewardUiModel) {
        collector.emit(
            if (value.status == Status.SUCCESS) Resource.success(value)
            else Resource.error("No data", 1000, null, Throwable("No data"))
        )
    }
}
