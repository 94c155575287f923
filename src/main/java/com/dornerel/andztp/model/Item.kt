/*
 * Describes one line item: prices, quantity and discounts are nullable strings, and only
 * weightItem is a nullable Boolean.
 */
package com.dornerel.andztp.model

data class Item(
    val department: String?,
    val discount: String?,
    val discountTotal: String?,
    val id: String?,
    val lineItemType: String?,
    val name: String?,
    val quantity: String?,
    val reducedPrice: String?,
    val reducedPriceTotal: String?,
    val regularPrice: String?,
    val regularPriceTotal: String?,
    val weightItem: Boolean?
)
