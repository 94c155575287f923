/*
 * Passes a promotion unless canBeApplied is false; a null value passes.
 */
package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.model.checkout.Promotion

object EstimatedTotalPromoFilter : (Promotion) -> Boolean {
    override fun invoke(promotion: Promotion): Boolean = promotion.canBeApplied ?: true
}
