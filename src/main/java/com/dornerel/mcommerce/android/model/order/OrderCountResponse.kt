/*
 * Gson fills both nullable fields from JSON; the summary comes from the capitalized key
 * OrderSummary.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName

data class OrderCountResponse(
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("OrderSummary")
    val orderSummary: OrderCountSummary? = null
)
