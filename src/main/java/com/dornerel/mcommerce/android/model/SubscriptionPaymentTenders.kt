/*
 * Holds one stored payment tender for a subscription as Gson maps it from JSON, with each field
 * bound to the key of the same name.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a nullable String that defaults to null, so any key missing from the JSON stays
 * null; Serializable lets the whole object go through Java serialization.
 */
data class SubscriptionPaymentTenders(

    @SerializedName(value = "id")
    val id: String? = null,

    @SerializedName(value = "type")
    val type: String? = null,

    @SerializedName(value = "holderName")
    val holderName: String? = null,

    @SerializedName(value = "expiryDate")
    val expiryDate: String? = null,

    @SerializedName(value = "token")
    val token: String? = null,

    @SerializedName(value = "cardType")
    val cardType: String? = null,

    @SerializedName(value = "issuer")
    val issuer: String? = null,

    @SerializedName(value = "maskedNumber")
    val maskedNumber: String? = null,

    @SerializedName(value = "postalCode")
    val postalCode: String? = null,

    @SerializedName(value = "primaryPurpose")
    val primaryPurpose: String? = null
) : Serializable
