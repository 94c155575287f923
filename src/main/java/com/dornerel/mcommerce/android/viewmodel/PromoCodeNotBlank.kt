/*
 * Predicate accepting a promo code only when it is non-null and not blank.
 */
package com.dornerel.mcommerce.android.viewmodel

internal object PromoCodeNotBlank : Function1<String?, Boolean> {
    override fun invoke(code: String?) = !code.isNullOrBlank()
}
