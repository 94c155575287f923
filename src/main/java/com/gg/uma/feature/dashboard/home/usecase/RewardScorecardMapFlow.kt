/*
 * Adapts an untyped flow into reward scorecard Resources; each collect wraps the downstream
 * collector in a new RewardScorecardMapCollector, which reads useCase through this flow.
 */
package com.gg.uma.feature.dashboard.home.usecase

import com.gg.uma.common.Resource
import com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardScorecardMapFlow(
    private val flow: Flow<Any?>,
    val useCase: HomeUseCaseImpl
) : Flow<Resource<RewardsUiData?>> {
    override suspend fun collect(collector: FlowCollector<Resource<RewardsUiData?>>) {
        flow.collect(RewardScorecardMapCollector(collector, this))
    }
}
