/*
 * Turns a failure in the rewards scorecard flow into one error Resource emitted to the collector,
 * so observers get an error state rather than an exception.
 */
package com.gg.uma.feature.reward.usecase

import com.gg.uma.common.Resource
import com.gg.uma.room.reward.Rewards
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an error resource when the reward scorecard flow fails.
 */
internal class ScorecardErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<Rewards>>,
        throwable: Throwable
    ) {
        // Only the message comes from the failure and may be null; the code 1000 and the "No data"
        // throwable are fixed.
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
