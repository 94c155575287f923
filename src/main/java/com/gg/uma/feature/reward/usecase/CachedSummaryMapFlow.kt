package com.gg.uma.feature.reward.usecase

import com.gg.uma.common.Resource
import com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData
import com.gg.uma.room.reward.Rewards
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold [Flow] that maps the cached [Rewards] emitted by the upstream source to a
 * [Resource]<[RewardsUiData]>.
 */
class CachedSummaryMapFlow(
    private val upstream: Flow<Rewards>,
    val useCase: RewardsUseCaseImpl
) : Flow<Resource<RewardsUiData>> {
    /**
     * Each collect subscribes to upstream again with a fresh collector, so no state is shared
     * between collections; upstream exceptions propagate to the caller uncaught.
     */
    override suspend fun collect(collector: FlowCollector<Resource<RewardsUiData>>) {
        upstream.collect(CachedSummaryMapCollector(collector, this))
    }
}
