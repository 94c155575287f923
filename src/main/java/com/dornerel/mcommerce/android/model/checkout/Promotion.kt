package com.dornerel.mcommerce.android.model.checkout

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Model for the Promotion information
 */
data class Promotion(
    @SerializedName("code") val code: String? = null,
    @SerializedName("canBeApplied") val canBeApplied: Boolean? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("dollarOff") val dollarOff: Double? = null,
    @SerializedName("percentageOff") val percentageOff: String? = null,
    @SerializedName("hasFreeDelivery") val hasFreeDelivery: Boolean? = null,
    @SerializedName("expiredDate") val expiredDate: String? = null,
    @SerializedName("discount") val discount: Double? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("isExpired") val isExpired: Boolean? = null,
    @SerializedName("promoCode") val promoCode: String? = null,
    @SerializedName("couponExpiryStatus") val couponExpiryStatus: String? = null,
    @SerializedName("couponCode") val couponCode: String? = null
) : Serializable
