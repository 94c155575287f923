/*
 * Gson-mapped fee of a currency and an amount, both null by default.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class SubscriptionFee (
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("amount") val amount: Double? = null
)
