package com.obrelia.cpsdk

import com.obrelia.util.network.ErrorResponse
import com.obrelia.util.network.NetworkException

/**
 * Potential error response returned from ConnectPay API
 * Even though it is not exhaustive we should map any useful information in the fields described below
 */
data class ConnectPayErrorResponse(
        val code: String?,
        val message: String?,
        val transactionStatusDescription: String?,
        var transactionStatus: String?,
        var transactionStatusCode: String?,
        var responseVerbiage: String?,
        var referenceTransactionID: String?,
        var errorDetails: Array<ErrorDetails>?
): ErrorResponse {

    override val networkException: NetworkException
        get() {
            // The first error detail's code wins, then the top-level code, else an empty string,
            // so this is never null.
            val errorCode = errorDetails?.firstOrNull()?.errorCode?.let {
                it.toString()
            } ?: code ?: ""

            // Uses the whole first ErrorDetails via toString, falling back to message, then empty.
            val errorRecoveryDescription = errorDetails?.firstOrNull()?.let {
                it.toString()
            } ?: message ?: ""

            return NetworkException(true, errorCode, errorRecoveryDescription)
        }

}
