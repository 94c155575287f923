/*
 * Holds the fields of a token reply as mutable properties with defaults, so it can be built empty
 * and filled later.
 */
package com.obrelia.cpsdk

/**
 * Strings and security default to null and the two Long fields to 0, so a zero issuedOn or
 * expiresInSeconds reads the same as an unset one.
 */
data class TokenResponse(var tokenId: String? = null,
                         var publicKey: String? = null,
                         var algorithm: String? = null,
                         var issuedOn: Long = 0,
                         var expiresInSeconds: Long = 0,
                         var status: String? = null,
                         var transactionStatusDescription: String? = null,
                         var security: Security? = null,
                         var transactionStatus: String? = null,
                         var transactionStatusCode: String? = null,
                         var referenceTransactionID: String? = null)
