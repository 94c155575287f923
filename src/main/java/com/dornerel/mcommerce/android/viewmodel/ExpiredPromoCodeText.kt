/*
 * Upper-cases the code and appends a newline and the description when present, so "save5" with
 * "Five off" gives "SAVE5" then "Five off".
 */
package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.model.checkout.Promotion

object ExpiredPromoCodeText : (Promotion) -> String {
    override fun invoke(promotion: Promotion): String {

        return promotion.code?.uppercase() + if (promotion.description != null) "\n" + promotion.description else ""
    }
}
