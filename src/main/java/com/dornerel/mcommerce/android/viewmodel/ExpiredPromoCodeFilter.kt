package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.model.checkout.Promotion

object ExpiredPromoCodeFilter : (Promotion) -> Boolean {
    /**
     * True only when canBeApplied is explicitly false; null is not treated as expired.
     */
    override fun invoke(promotion: Promotion): Boolean = promotion.canBeApplied?.let { !it }
        ?: false // return false if can be applied = true
}
