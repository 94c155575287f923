/*
 * Models card details exchanged as JSON through Gson, with serialized names matching the property
 * names.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

/**
 * Each field is a nullable string that defaults to null, so absent keys stay null.
 */
data class CreditCardInfo(
        @SerializedName("zip") val zip: String? = null,
        @SerializedName("cvv") val cvv: String? = null,
        @SerializedName("ccToken") val ccToken: String? = null,
        @SerializedName("fullName") val fullName: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("expDate") val expDate: String? = null,
        @SerializedName("tenderId") val tenderId: String? = null
)
