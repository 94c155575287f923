/*
 * Holds the full detail of one receipt, sharing several fields with the summary record and adding
 * store, item, tax, tender, loyalty and support data, with totals kept as strings and counts as
 * integers.
 */
package com.dornerel.andztp.model

/**
 * Every property is nullable, and the discount and tender lists may also hold null entries, so
 * readers must check both levels.
 */
data class ReceiptDetail(
    val _id: String?,
    val address: Address?,
    val banner: String?,
    val basketDiscounts: List<BasketDiscount?>?,
    val dateString: String?,
    val discountTotal: String?,
    val finalTotal: String?,
    val id: String?,
    val itemCount: Int?,
    val items: List<Item>?,
    val loyalty: Loyalty?,
    val operatorId: String?,
    val phone: String?,
    val posDateTime: String?,
    val reducedPriceTotal: String?,
    val regularPriceTotal: String?,
    val returnsTotal: String?,
    val storeId: String?,
    val tax: Tax?,
    val tenders: List<Tender?>?,
    val timeString: String?,
    val transactionCount: Int?,
    val transactionId: String?,
    val workStationId: String?,
    val generalSupportText: String?,
    val generalSupportContact: String?,
    val paymentSupportText: String?,
    val paymentSupportContact: String?
)
