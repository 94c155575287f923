package com.gg.uma.feature.reward.usecase

import com.gg.uma.api.model.reward.RewardSummaryResponse
import com.gg.uma.common.Resource
import com.gg.uma.feature.reward.uimodel.RewardUiModel
import com.gg.uma.room.reward.GalleryOfferReward

/**
 * Function object that combines a [RewardSummaryResponse] resource and a
 * [GalleryOfferReward] list resource into a single [RewardUiModel].
 */
internal class RewardDataCombineFunction(
    private val useCase: RewardsUseCaseImpl
) {
    /**
     * Argument order flips here: list data goes first, summary data second. Either may be null
     * when its source emitted an error resource.
     */
    operator fun invoke(
        summary: Resource<out RewardSummaryResponse>,
        list: Resource<out List<GalleryOfferReward>>
    ): RewardUiModel = useCase.populateRewardsData(list.data, summary.data)
}
