/*
 * Models a card payment record that Gson fills from JSON, with one property for each key.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null, so keys missing from the JSON stay null.
 */
data class CreditCard (
        @SerializedName("amount") val amount: Double? = null,
        @SerializedName("cardType") val cardType: String? = null,
        @SerializedName("currency") val currency: String? = null,
        @SerializedName("expiry") val expiry: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("tokenNumber") val tokenNumber: String? = null,
        @SerializedName("transactionDateTimeUTC") val transactionDateTimeUTC: String? = null
)
