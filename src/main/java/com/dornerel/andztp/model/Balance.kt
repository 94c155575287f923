/*
 * Pairs a nullable current balance with its currency code and type.
 */
package com.dornerel.andztp.model

data class Balance (
    val currentBalance: Double?,
    val currencyCode: CurrencyCode?,
    val currencyType: String?
)
