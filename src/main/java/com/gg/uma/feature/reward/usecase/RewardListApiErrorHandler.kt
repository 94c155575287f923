package com.gg.uma.feature.reward.usecase

import com.gg.uma.common.Resource
import com.gg.uma.room.reward.GalleryOfferReward
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler that converts upstream exceptions from the reward-list flow into
 * [Resource.error] emissions so the downstream collector always receives a resource.
 */
class RewardListApiErrorHandler {
    /**
     * Lets a catch operator turn an exception into an ordinary emission, so downstream combining
     * still gets a list resource.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Resource<out List<GalleryOfferReward>>>,
        e: Throwable
    ) {
        // Only the exception's message is forwarded; the error code is always 1000, data null, and
        // the throwable a new "No data" one.
        collector.emit(
            Resource.error(
                e.message,
                1000,
                null,
                Throwable("No data")
            )
        )
    }
}
