/*
 * Holds the reward points, balances, expiry and help text for one summary row. Its uiType defaults
 * to the reward summary layout resource, which callers may override since it is a var.
 */
package com.gg.uma.feature.reward.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class RewardSummaryUiModel(
    val rewardPoints: Int,
    val rewardBalance: Int,
    val rewardExpiringBalance: Int,
    val isNewUser: Boolean,
    val updatedOn: String,
    val expiryMonth: String,
    val helpText: String,
    val updatedOnAda: String,
    val expiringOnAda: String,
    override var uiType: Int = R.layout.viewholder_reward_summary
) : BaseUiModel
