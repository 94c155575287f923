package com.gg.uma.feature.reward.repository

import com.gg.uma.api.model.reward.RewardSummaryResponse
import com.gg.uma.common.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow of the reward summary: the rewards the scorecard API gives (stored by
 * [RewardScoreCardDelegate]), each carried in a [RewardSummaryResponse] with its status.
 */
class RewardSummaryApiFlow(private val repo: RewardSummaryRepoImpl) : Flow<Resource<RewardSummaryResponse>> {
    override suspend fun collect(collector: FlowCollector<Resource<RewardSummaryResponse>>) {
        RewardScoreCardApiFlow(repo).collect { resource ->
            collector.emit(
                Resource(resource.status, RewardSummaryResponse(resource.data, null), resource.message, resource.throwable, resource.errorCode)
            )
        }
    }
}
