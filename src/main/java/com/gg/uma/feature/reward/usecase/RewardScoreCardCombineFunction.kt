package com.gg.uma.feature.reward.usecase

import com.gg.uma.common.Resource
import com.gg.uma.feature.reward.uimodel.RewardUiModel
import com.gg.uma.room.reward.GalleryOfferReward
import com.gg.uma.room.reward.Rewards

/**
 * Function object that combines a [Rewards] scorecard resource and a
 * [GalleryOfferReward] list resource into a single [RewardUiModel] for the scorecard.
 */
internal class RewardScoreCardCombineFunction(
    private val useCase: RewardsUseCaseImpl
) {
    /**
     * List data is passed before scorecard data; either is null when its source emitted an error
     * resource.
     */
    operator fun invoke(
        summary: Resource<out Rewards>,
        list: Resource<out List<GalleryOfferReward>>
    ): RewardUiModel = useCase.populateRewardScorecardData(list.data, summary.data)
}
