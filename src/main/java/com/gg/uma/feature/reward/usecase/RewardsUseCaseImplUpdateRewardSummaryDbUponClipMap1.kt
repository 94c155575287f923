/*
 * Wraps an untyped upstream flow as a cold Flow of RewardUiModel: nothing runs until collect,
 * which subscribes upstream with a collector built from the caller's collector and this flow,
 * giving it the use case.
 */
package com.gg.uma.feature.reward.usecase

import com.gg.uma.feature.reward.uimodel.RewardUiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mapped flow used by updateRewardSummaryDbUponClip; every upstream value is handed to
 * [RewardsUseCaseImplUpdateRewardSummaryDbUponClipMap1Collector].
 */
class RewardsUseCaseImplUpdateRewardSummaryDbUponClipMap1(
    internal val upstream: Flow<*>,
    internal val useCase: RewardsUseCaseImpl
) : Flow<RewardUiModel> {

    override suspend fun collect(collector: FlowCollector<RewardUiModel>) {
        // Each collect call builds a fresh collector, so separate collectors share no
        // per-collection state.
        upstream.collect(RewardsUseCaseImplUpdateRewardSummaryDbUponClipMap1Collector(collector, this))
    }
}
