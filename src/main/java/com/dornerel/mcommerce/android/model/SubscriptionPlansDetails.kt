/*
 * Carries the returning-customer flag and the list of subscriptions that Gson maps from JSON.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class SubscriptionPlansDetails(

    @SerializedName(value = "returningCustomer")
    val returningCustomer: Boolean? = null,

    @SerializedName(value = "subscriptions")
    val subscriptions: ArrayList<SubscriptionsList>? = null
)
