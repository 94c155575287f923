package com.dornerel.andztp.model

import com.google.gson.annotations.SerializedName

/**
 * The nonce the bank-account enrolment returned, handed to the pay service so it can link the
 * enrolled account to the user's ConnectPay number.
 */
data class GetCpNonceValidationRequest(
    @SerializedName("GUID")
    val guid: String?,
    val connectPayNumber: String?,
    val nonce: String?
)

/** Unlinks the bank account [fdAccountId]. */
data class GetCpNonceValidationRequestDelete(
    @SerializedName("GUID")
    val guid: String?,
    val fdAccountId: String?
)

data class GetCpNonceValidationResponse(val ack: String?, val fdAccountId: String?, val errors: List<Error?>?)

/**
 * A ConnectPay session the pay service opened for the user's ConnectPay number: what the ConnectPay
 * SDK needs to enrol a bank account (the page [configId], the session token and its public key).
 */
data class CpSessionResponse(
    val ack: String?,
    val configId: String?,
    val fdCustomerId: String?,
    val tokenId: String?,
    val publicKey: String?,
    val apiKey: String?
)
