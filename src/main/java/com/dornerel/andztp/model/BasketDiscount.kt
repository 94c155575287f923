/*
 * Holds a discount's name and amount, both kept as nullable strings.
 */
package com.dornerel.andztp.model

data class BasketDiscount (
    val amount: String?,
    val name: String?
)
