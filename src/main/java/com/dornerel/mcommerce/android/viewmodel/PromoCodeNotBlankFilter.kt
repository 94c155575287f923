package com.dornerel.mcommerce.android.viewmodel

object PromoCodeNotBlankFilter : (String?) -> Boolean {

    /**
     * Rejects null, empty and whitespace-only codes.
     */
    override fun invoke(it: String?): Boolean = !it.isNullOrBlank()

}
