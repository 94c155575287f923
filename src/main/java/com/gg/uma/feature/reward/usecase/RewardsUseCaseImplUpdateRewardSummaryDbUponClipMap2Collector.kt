package com.gg.uma.feature.reward.usecase

import com.gg.uma.room.reward.GalleryOfferReward
import com.gg.uma.feature.reward.uimodel.RewardUiModel

import kotlinx.coroutines.flow.FlowCollector

class RewardsUseCaseImplUpdateRewardSummaryDbUponClipMap2Collector(
    private val downstream: FlowCollector<RewardUiModel>,
    private val mapFlow: RewardsUseCaseImplUpdateRewardSummaryDbUponClipMap2
) : FlowCollector<Any?> {

    // Each clipped list is converted into the reward screen model and passed on downstream
    override suspend fun emit(value: Any?) {
        // A value that is not a List throws ClassCastException here; the element type is not
        // checked by this cast.
        @Suppress("UNCHECKED_CAST")
        val list = value as List<GalleryOfferReward>
        downstream.emit(mapFlow.useCase.updateRewardScreenUponClip(list))
    }
}
