/*
 * Normalises each reward summary Resource from SummaryMappingFlow's source before it reaches the
 * caller's collector, keeping the element type unchanged.
 */
package com.gg.uma.feature.reward.usecase

import com.gg.uma.api.model.reward.RewardSummaryResponse
import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-wraps upstream resources: a success keeps its data, anything else becomes an error.
 */
class SummaryMappingCollector(
    private val downstream: FlowCollector<Resource<out RewardSummaryResponse>>,
    private val parent: SummaryMappingFlow
) : FlowCollector<Resource<out RewardSummaryResponse>> {
    override suspend fun emit(value: Resource<out RewardSummaryResponse>) {
        downstream.emit(
            if (value.status == Status.SUCCESS) Resource(Status.SUCCESS, value.data)
            else Resource.error(
                value.message,
                value.errorCode,
                null,
                value.throwable
            )
        )
    }
}
