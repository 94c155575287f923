/*
 * Maps a promotion to its code in upper case, or null when the code is null.
 */
package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.model.checkout.Promotion

object PromoCodeUppercase : (Promotion) -> String? {
    override fun invoke(promotion: Promotion): String? = promotion.code?.uppercase()
}
