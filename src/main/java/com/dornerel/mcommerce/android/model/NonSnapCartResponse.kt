/*
 * Holds a cart ID, its non-SNAP order items and an order summary, read by Gson from JSON.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.checkout.OrderSummary
import com.dornerel.mcommerce.android.model.order.OrderItems

/**
 * Every field defaults to null, so callers must handle any absent part.
 */
data class NonSnapCartResponse (
    @SerializedName("cartId")
    val cartId: String? = null,
    @SerializedName("nonSnapCartItemsList")
    val nonSnapCartItemsList: List<OrderItems>? = null,
    @SerializedName("orderSummary")
    val orderSummary: OrderSummary? = null
)
