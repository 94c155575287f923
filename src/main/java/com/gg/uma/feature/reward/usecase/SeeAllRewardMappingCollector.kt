/*
 * Wraps each See All reward UI model from the upstream flow in a success Resource and forwards it
 * downstream; SeeAllRewardMappingFlow creates one per collection.
 */
package com.gg.uma.feature.reward.usecase

import com.gg.uma.common.Resource
import com.gg.uma.feature.reward.uimodel.SeeAllRewardUiModel
import kotlinx.coroutines.flow.FlowCollector

class SeeAllRewardMappingCollector(
    private val downstream: FlowCollector<Resource<SeeAllRewardUiModel>>,
    private val parent: SeeAllRewardMappingFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or other-typed value fails this cast and throws instead of being forwarded.
        val uiModel = (value as SeeAllRewardUiModel)
        downstream.emit(
            Resource.success(uiModel)
        )
    }
}
