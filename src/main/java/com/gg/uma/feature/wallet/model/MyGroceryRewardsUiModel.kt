package com.gg.uma.feature.wallet.model

import android.view.View
import com.dornerel.mcommerce.android.R

/**
 * The count of the customer's redeemed grocery rewards; a null count (no list) hides it.
 */
data class MyGroceryRewardsUiModel(val rewardsCount: Int?) : MyGroceryRewardsAndDealsUiModel {
    val rewardsCountVisibility: Int get() = if (rewardsCount != null) View.VISIBLE else View.GONE
    val rewardsAndDealsTitleText: Int
        get() = if ((rewardsCount ?: 0) > 0) R.string.wallet_rewards_deals_title_2 else R.string.wallet_rewards_deals_title_1
}
