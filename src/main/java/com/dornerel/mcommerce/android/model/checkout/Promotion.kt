package com.dornerel.mcommerce.android.model.checkout

import com.google.gson.annotations.SerializedName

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
    @SerializedName("message") val message: String? = null
)
