/*
 * Groups a code string, an Int number and a currency string, each nullable.
 */
package com.dornerel.andztp.model

data class CurrencyCode(val code: String?,
                        val number: Int?,
                        val currency: String?)
