/*
 * Holds optional strings that all default to null, so any subset can be set; Gson annotations
 * rename some fields to snake_case or dotted keys.
 */
package com.obrelia.cpsdk

import com.google.gson.annotations.SerializedName

/**
 * Gson treats a dotted name such as payment.paymentType as one literal flat key, not a nested
 * object.
 */
data class OnlineBankLoginValidateRequest(
    val callType: String? = null, val requestSignature: String? = null,
    val transactionType: String? = null,
    val merchantReference: String? = null,
    val status: String? = null,
    val returnUrl: String? = null,

    val panel: String? = null,
    @SerializedName("request_type")
    val requestType: String? = null,
    @SerializedName("online_bank_transaction_id")
    val onlineBankTransactionId: String? = null,

    @SerializedName("payment.paymentType")
    val paymentType: String? = null,

    @SerializedName("payment.paymentProvider.type")
    val paymentProviderType: String? = null,

    @SerializedName("payment.account.verified")
    val paymentAccountVerified: String? = null)
