package com.dornerel.mcommerce.android.model.account

import com.google.gson.annotations.SerializedName

/**
 * One phone number of the customer's profile with its purpose.
 */
data class PhoneItem(
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("purpose")
    var purpose: String? = null
)
