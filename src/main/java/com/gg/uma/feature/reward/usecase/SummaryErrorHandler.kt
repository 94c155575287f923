/*
 * Turns a failure in the reward summary flow into one error Resource emitted to the collector, so
 * observers see an error state rather than an exception.
 */
package com.gg.uma.feature.reward.usecase

import com.gg.uma.api.model.reward.RewardSummaryResponse
import com.gg.uma.common.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an error resource when the reward summary flow fails.
 */
internal class SummaryErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<RewardSummaryResponse>>,
        throwable: Throwable
    ) {
        // Only the message varies with the failure; code 1000 and the "No data" throwable are
        // fixed.
        collector.emit(
            Resource.error(
                throwable.message,
                1000,
                null,
                Throwable("No data")
            )
        )
    }
}
