package com.gg.uma.feature.reward.usecase

import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.gg.uma.room.reward.GalleryOfferReward
import kotlinx.coroutines.flow.FlowCollector

/**
 * Named collector that re-wraps SUCCESS/error resources from the offers-list API;
 * error resources are forwarded without data.
 */
class RewardListApiMapCollector(
    private val collector: FlowCollector<Resource<out List<GalleryOfferReward>>>,
    private val mapFlow: RewardListApiMapFlow
) : FlowCollector<Resource<List<GalleryOfferReward>>> {
    /**
     * SUCCESS keeps only the data. Any other status keeps message, error code and throwable but
     * forces data to null, so partial data never travels with an error.
     */
    override suspend fun emit(value: Resource<List<GalleryOfferReward>>) {
        collector.emit(
            if (value.status == Status.SUCCESS) Resource(Status.SUCCESS, value.data)
            else Resource.error(value.message, value.errorCode, null, value.throwable)
        )
    }
}
