/*
 * Predicate that rejects strings that are empty or contain only whitespace.
 */
package com.dornerel.mcommerce.android.viewmodel

internal object ExpiredPromoCodesNotBlank : (String) -> Boolean {

     override fun invoke(text: String): Boolean =
         text.isNotBlank()
}
