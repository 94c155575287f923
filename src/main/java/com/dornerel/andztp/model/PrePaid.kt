/*
 * Holds a prepaid entry's alias, Balance and ExpiryDate, each nullable.
 */
package com.dornerel.andztp.model

data class PrePaid(
    val alias: String?,
    val balance: Balance?,
    val expiryDate: ExpiryDate?
)
