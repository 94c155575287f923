package com.obrelia.cpsdk.external

/**
 * The account that closeAccount closes; its fields fill the workflow's data map.
 */
data class CloseAccountRequest(val accountNumber: String?, val connectPayPaymentNumber: String?)
