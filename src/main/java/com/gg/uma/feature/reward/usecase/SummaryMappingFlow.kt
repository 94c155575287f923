/*
 * Cold flow: each collection subscribes to the reward summary source once and passes every item
 * through a new SummaryMappingCollector before it reaches the caller's collector.
 */
package com.gg.uma.feature.reward.usecase

import com.gg.uma.api.model.reward.RewardSummaryResponse
import com.gg.uma.common.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SummaryMappingFlow(private val source: Flow<Resource<out RewardSummaryResponse>>) :
    Flow<Resource<out RewardSummaryResponse>> {
    override suspend fun collect(collector: FlowCollector<Resource<out RewardSummaryResponse>>) {
        source.collect(SummaryMappingCollector(collector, this))
    }
}
