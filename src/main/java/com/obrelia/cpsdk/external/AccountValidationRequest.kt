/*
 * Carries account-validation inputs; every field is nullable, so readers must check.
 */
package com.obrelia.cpsdk.external

data class AccountValidationRequest(val accountNumber: String?, val firstDepositedAmount: String?, val secondDepositedAmount: String?, val connectPayPaymentNumber: String?, val pin: String?)
