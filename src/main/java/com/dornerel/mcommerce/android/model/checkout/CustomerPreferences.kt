/*
 * Customer checkout preferences that Gson reads: a mutable list of Payment entries plus user type,
 * subscription type, saved-card flag and banner, each nullable and not Serializable.
 */
package com.dornerel.mcommerce.android.model.checkout

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.Payment

data class CustomerPreferences(
    @SerializedName("payments")
    val payments: MutableList<Payment>? = null,
    @SerializedName("userType")
    val userType: String? = null,
    @SerializedName("subscriptionType")
    val subscriptionType: String? = null,
    @SerializedName("isSavedCard")
    val isSavedCard: Boolean? = null,
    @SerializedName("banner")
    val banner: String? = null
)
