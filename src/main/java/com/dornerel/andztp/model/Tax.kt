/*
 * Holds a tax amount, percent and taxable amount, each as nullable text.
 */
package com.dornerel.andztp.model

data class Tax(
    val amount: String?,
    val percent: String?,
    val taxableAmount: String?
)
