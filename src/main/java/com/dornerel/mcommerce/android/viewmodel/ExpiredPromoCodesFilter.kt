/*
 * Predicate that passes a promotion only when its canBeApplied flag equals false, so true and null
 * both fail.
 */
package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.model.checkout.Promotion

internal object ExpiredPromoCodesFilter : (Promotion) -> Boolean {

     override fun invoke(promotion: Promotion): Boolean =
         promotion.canBeApplied == false
}
