/*
 * One carousel slide: an image resource id, its description, and an accessibility flag that
 * defaults to true.
 */
package com.dornerel.authenticator.oktamfa.model

data class OktaMfaSignUpCarouselData(
    val imageResId: Int,
    val imageDesc: String,
    var isImportantForAccessibility: Boolean = true
)
