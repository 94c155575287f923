package com.gg.uma.feature.reward.usecase

import com.gg.uma.feature.reward.uimodel.RewardUiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mapped flow used by updateRewardSummaryDbUponClip; every upstream list is turned into a
 * [RewardUiModel] by [RewardsUseCaseImplUpdateRewardSummaryDbUponClipMap2Collector].
 */
class RewardsUseCaseImplUpdateRewardSummaryDbUponClipMap2(
    internal val upstream: Flow<*>,
    internal val useCase: RewardsUseCaseImpl
) : Flow<RewardUiModel> {

    /**
     * Every collect call starts its own upstream collection, so the upstream work repeats once for
     * each collector.
     */
    override suspend fun collect(collector: FlowCollector<RewardUiModel>) {
        upstream.collect(RewardsUseCaseImplUpdateRewardSummaryDbUponClipMap2Collector(collector, this))
    }
}
