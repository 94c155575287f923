/*
 * Wraps a list of reward items shown together as one carousel row, typed by its layout.
 */
package com.gg.uma.feature.reward.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class RewardsCarouselUiModel(
    val rewardsList: List<RewardsItemUiData>,
    override var uiType: Int = R.layout.viewholder_rewards_carousel
) : BaseUiModel
