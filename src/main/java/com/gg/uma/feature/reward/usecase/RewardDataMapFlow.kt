package com.gg.uma.feature.reward.usecase

import com.gg.uma.common.Resource
import com.gg.uma.feature.reward.uimodel.RewardUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold [Flow] that maps each combined [RewardUiModel] to a [Resource] wrapper
 * and delegates emission to [RewardDataMapCollector].
 */
class RewardDataMapFlow(
    private val upstream: Flow<RewardUiModel>
) : Flow<Resource<out RewardUiModel>> {
    /**
     * Each collection subscribes to upstream anew with its own collector; nothing here catches
     * upstream exceptions.
     */
    override suspend fun collect(collector: FlowCollector<Resource<out RewardUiModel>>) {
        upstream.collect(RewardDataMapCollector(collector, this))
    }
}
