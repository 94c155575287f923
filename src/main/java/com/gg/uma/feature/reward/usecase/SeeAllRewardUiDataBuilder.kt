/*
 * Assembles the See All rewards screen model from the rewards record and its gallery offers,
 * delegating balance computation to the use case and item mapping to its mapper.
 */
package com.gg.uma.feature.reward.usecase

import com.gg.uma.feature.reward.uimodel.SeeAllRewardUiModel
import com.gg.uma.room.reward.GalleryOfferReward
import com.gg.uma.room.reward.Rewards

/**
 * Builds the [SeeAllRewardUiModel] from the rewards and their gallery offers.
 */
internal class SeeAllRewardUiDataBuilder(private val impl: RewardsUseCaseImpl) {
    suspend operator fun invoke(
        rewards: Rewards?,
        rewardSummaryItems: List<GalleryOfferReward>?
    ): SeeAllRewardUiModel {
        return SeeAllRewardUiModel(
            balance = impl.getRewardBalance(rewards),
            rewardList = impl.rewardDataMapper.toSeeAllRewardItemUiData(
                rewardSummaryItems,
                rewards?.rewardsAvailable ?: 0
            )
        )
    }
}
