package com.gg.uma.feature.wallet.model

import android.view.View

/**
 * The count of the customer's clipped deals; a null count hides it.
 */
data class MyGroceryDealsUiModel(val dealsCount: Int?) : MyGroceryRewardsAndDealsUiModel {
    val dealsCountVisibility: Int get() = if (dealsCount != null) View.VISIBLE else View.GONE
}
