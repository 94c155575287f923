/*
 * Accepts a code only when it is non-null and not blank.
 */
package com.dornerel.mcommerce.android.viewmodel

object PromoCodeNotBlankFilter : (String?) -> Boolean {

    override fun invoke(code: String?): Boolean = !code.isNullOrBlank()

}
