package com.gg.uma.feature.reward.usecase

import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.gg.uma.room.reward.Rewards
import kotlinx.coroutines.flow.FlowCollector

/**
 * Named collector that re-wraps SUCCESS/error resources from the scorecard API;
 * error resources are forwarded without data.
 */
class RewardScorecardApiMapCollector(
    private val collector: FlowCollector<Resource<out Rewards>>,
    private val mapFlow: RewardScorecardApiMapFlow
) : FlowCollector<Resource<Rewards>> {
    /**
     * SUCCESS forwards just the data. Other statuses keep message, code and throwable but always
     * send null data, so an error never carries a stale scorecard.
     */
    override suspend fun emit(value: Resource<Rewards>) {
        collector.emit(
            if (value.status == Status.SUCCESS) Resource(Status.SUCCESS, value.data)
            else Resource.error(value.message, value.errorCode, null, value.throwable)
        )
    }
}
