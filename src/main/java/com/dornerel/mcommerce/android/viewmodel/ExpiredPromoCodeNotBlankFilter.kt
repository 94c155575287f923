package com.dornerel.mcommerce.android.viewmodel

object ExpiredPromoCodeNotBlankFilter : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        // Rejects empty strings and strings made only of whitespace.
        return !it.isBlank()
    }

}
