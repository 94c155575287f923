/*
 * Gson fills the plan details from the JSON key "Data".
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class SubscriptionPlansResponse(

    @SerializedName(value = "Data")
    val plansDetails: SubscriptionPlansDetails? = null
)
