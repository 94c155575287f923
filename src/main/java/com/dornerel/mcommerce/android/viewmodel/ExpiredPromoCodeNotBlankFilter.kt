/*
 * Accepts text with at least one non-whitespace character; empty text fails.
 */
package com.dornerel.mcommerce.android.viewmodel

object ExpiredPromoCodeNotBlankFilter : (String) -> Boolean {
    override fun invoke(text: String): Boolean {
        return !text.isBlank()
    }

}
