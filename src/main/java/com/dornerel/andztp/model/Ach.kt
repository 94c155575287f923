/*
 * Holds Ach details as nullable strings, with data-class equality and copy.
 */
package com.dornerel.andztp.model

data class Ach (
    val accountNumber: String?,
    val alias: String?,
    val cardType: String?,
    val routingNumber: String?
)
