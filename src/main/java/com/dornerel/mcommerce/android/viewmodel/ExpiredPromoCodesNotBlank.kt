package com.dornerel.mcommerce.android.viewmodel

/**
 * Rejects empty and whitespace-only strings.
 */
internal object ExpiredPromoCodesNotBlank : (String) -> Boolean {

     override fun invoke(it: String): Boolean =
         it.isNotBlank()
}
