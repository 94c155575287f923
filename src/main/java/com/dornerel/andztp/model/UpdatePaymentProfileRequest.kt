package com.dornerel.andztp.model

import com.google.gson.annotations.SerializedName

/**
 * Changes to the user's payment profile: a new card, or the account to pay with by default.
 */
data class UpdatePaymentProfileRequest(
    @SerializedName("GUID")
    val guid: String?,
    val updates: Updates
)

data class Updates(
    val defaultCard: String? = null,
    val card: CardDetails? = null
)

data class CardDetails(
    val cardNumber: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cvv: String,
    val zipCode: String
)

data class UpdatePaymentProfileResponse(val ack: String?, val errors: List<Error?>?)
