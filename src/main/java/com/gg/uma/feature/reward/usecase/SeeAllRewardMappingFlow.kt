/*
 * Cold flow: each collection subscribes to the untyped source once and routes every value through
 * a new SeeAllRewardMappingCollector, yielding success Resources of See All reward UI models.
 */
package com.gg.uma.feature.reward.usecase

import com.gg.uma.common.Resource
import com.gg.uma.feature.reward.uimodel.SeeAllRewardUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SeeAllRewardMappingFlow(private val source: Flow<Any?>) :
    Flow<Resource<SeeAllRewardUiModel>> {
    override suspend fun collect(collector: FlowCollector<Resource<SeeAllRewardUiModel>>) {
        source.collect(SeeAllRewardMappingCollector(collector, this))
    }
}
