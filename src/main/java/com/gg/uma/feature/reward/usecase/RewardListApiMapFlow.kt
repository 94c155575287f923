package com.gg.uma.feature.reward.usecase

import com.gg.uma.common.Resource
import com.gg.uma.room.reward.GalleryOfferReward
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold [Flow] that maps each [Resource]<[List]<[GalleryOfferReward]>> emitted by the
 * list API source and delegates to [RewardListApiMapCollector].
 */
class RewardListApiMapFlow(
    private val upstream: Flow<Resource<List<GalleryOfferReward>>>
) : Flow<Resource<out List<GalleryOfferReward>>> {
    /**
     * Each collection re-subscribes upstream with a new collector; exceptions pass through unless
     * a catch handler sits downstream.
     */
    override suspend fun collect(collector: FlowCollector<Resource<out List<GalleryOfferReward>>>) {
        upstream.collect(RewardListApiMapCollector(collector, this))
    }
}
