/*
 * Pairs a load status with the mixed list of reward rows.
 */
package com.gg.uma.feature.reward.uimodel

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Status

data class RewardUiModel(
    val status: Status,
    val rewardList: List<BaseUiModel>
)
