/*
 * Holds one payment entry of an order as Gson-mapped JSON, where every field is a nullable string
 * or flag defaulting to null. It implements Serializable so it can travel with the Serializable
 * order models.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Card expiry is carried three ways (expiredMonth, expiredYear, expiredDate), all as strings. The
 * authorization fields sit beside the card input fields in the same object.
 */
data class Payments(
    @SerializedName("cvv") val cvv: String? = null,
    @SerializedName("cardHolderName") val cardHolderName: String? = null,
    @SerializedName("expiredMonth") val expiredMonth: String? = null,
    @SerializedName("expiredDate") val expiredDate: String? = null,
    @SerializedName("billingZipCode") val billingZipCode: String? = null,
    @SerializedName("subType") val subType: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("expiredYear") val expiredYear: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("authorizationStatus") val authorizationStatus: String? = null,
    @SerializedName("authorizationCode") val authorizationCode: String? = null,
    @SerializedName("authorizationDate") val authorizationDate: String? = null,
    @SerializedName("invalidated") val invalidated: Boolean? = null
) : Serializable
