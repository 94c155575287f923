/*
 * Wraps a single nullable list of ReceiptDetail entries.
 */
package com.dornerel.andztp.model

data class GetReceiptDetailsResponse(val receipts:List<ReceiptDetail>?)
