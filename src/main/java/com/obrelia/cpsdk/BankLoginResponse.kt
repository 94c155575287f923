/*
 * Holds a bank login reply; every field is nullable, so missing values arrive as null.
 */
package com.obrelia.cpsdk

data class BankLoginResponse(
    val customer: Customer?,
    val referenceTransactionID: String?,
    val teleCheckDetails: TeleCheckDetails?,
    val transactionStatus: String?,
    val transactionStatusCode: Int?,
    val transactionStatusDescription: String?
)
