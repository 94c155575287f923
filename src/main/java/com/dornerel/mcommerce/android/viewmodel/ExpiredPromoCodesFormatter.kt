/*
 * Turns a promotion into two lines: its code upper-cased with the device's default locale, then
 * its description.
 */
package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.model.checkout.Promotion

import java.util.Locale

internal object ExpiredPromoCodesFormatter : (Promotion) -> String {

     override fun invoke(promotion: Promotion): String =
         "${promotion.code?.uppercase(Locale.getDefault())}\n${promotion.description}"
}
