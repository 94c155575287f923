package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

/**
 * The customer's savings amounts in the account's savings response.
 */
data class SavingsObject(
    @SerializedName("currentYearSavings")
    var currentYearSavings: Double? = null,
    @SerializedName("lifetimeSavings")
    var lifetimeSavings: Double? = null
)
