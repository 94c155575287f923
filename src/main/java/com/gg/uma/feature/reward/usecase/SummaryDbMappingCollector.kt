/*
 * Passes each gallery offer reward list through updateRewardScoreCardScreenUponClip on the parent
 * flow's use case and emits the returned value downstream, one output per input list.
 */
package com.gg.uma.feature.reward.usecase

import com.gg.uma.room.reward.GalleryOfferReward
import kotlinx.coroutines.flow.FlowCollector

class SummaryDbMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val parent: UpdateRewardSummaryDbMappingFlow
) : FlowCollector<List<GalleryOfferReward>> {
    override suspend fun emit(value: List<GalleryOfferReward>) {
        val mappedData = parent.impl.updateRewardScoreCardScreenUponClip(value)
        downstream.emit(mappedData)
    }
}
