/*
 * Holds rewards text for a list row tied to the rewards view-holder layout.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

/**
 * Both span indices default to 0, which gives an empty range.
 */
data class RewardsUiData(
    val title: String? = null,
    val contentDesc: String? = null,
    val spanStartIndex: Int = 0,
    val spanEndIndex: Int =0,
    override var uiType: Int = R.layout.viewholder_rewards
) : BaseUiModel
