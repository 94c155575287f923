/*
 * Holds a subscription offer parsed by Gson: sign-up and recurring fees, a basket size, and flags
 * for waived delivery, fuel surcharge and service fees.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON stays null, so callers must tell unknown apart from false.
 */
data class Offers (

    @SerializedName("signUpFee"            ) val signUpFee            : SubscriptionFee?            = null ,
    @SerializedName("fee"               ) val fee               : SubscriptionFee?             = null ,
    @SerializedName("basketSize"           ) val basketSize           : BasketSize?           = null ,
    @SerializedName("deliveryFeeWaived"    ) val deliveryFeeWaived    : Boolean?              = null ,
    @SerializedName("fuelSurchargeWaived"  ) val fuelSurchargeWaived  : Boolean?              = null ,
    @SerializedName("serviceFeeWaived"     ) val serviceFeeWaived     : Boolean?              = null

 )
