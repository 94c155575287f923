/*
 * Holds one redeemed reward's display values, all as preformatted strings, for a list row.
 */
package com.gg.uma.feature.wallet.model

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

/**
 * uiType overrides the BaseUiModel property, defaults to the redeemed-reward item layout id, and
 * is a var, so it can be reassigned.
 */
data class RedeemedRewardUiModel(
    val imageUrl: String,
    val price: String,
    val title: String,
    val description: String,
    val enjoyByDate: String,
    override var uiType: Int = R.layout.viewholder_redeemed_reward_item
) : BaseUiModel
