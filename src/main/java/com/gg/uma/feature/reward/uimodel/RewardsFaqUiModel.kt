/*
 * Carries the reward and FAQ link strings for a single row that uses the FAQ layout.
 */
package com.gg.uma.feature.reward.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class RewardsFaqUiModel(
    val rewardUrl: String,
    val faqUrl: String,
    override var uiType: Int = R.layout.viewholder_rewards_faq
) : BaseUiModel
