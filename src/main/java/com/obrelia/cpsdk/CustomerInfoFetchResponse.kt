package com.obrelia.cpsdk

/**
 * This class contains the response of the GET_CUSTOMER_INFO endpoint.
 */
data class CustomerInfoFetchResponse(
        /**
         * [transactionStatus] - TransactionStatus of API request.
         */
        var transactionStatus: String?,
        /**
         * [transactionStatusCode] -  TransactionStatusCode of API request.
         */
        var transactionStatusCode: Int?,
        /**
         * [referenceTransactionID] -  Reference ID of transaction.
         */
        var referenceTransactionID: String?,
        /**
         * [transactionStatusDescription] - TransactionStatusDescription of API request.
         */
        var transactionStatusDescription: String?,
        /**
         * [errorDetails] -  details of error occurred.
         */
        var errorDetails: List<ErrorDetails>?,
        /**
         * [customer] -  customer details.
         */
        var customer: Customer?,
        /**
         * [account] -  account details for which the request was sent.
         */
        var account: List<AccountWithDetails>?
)
