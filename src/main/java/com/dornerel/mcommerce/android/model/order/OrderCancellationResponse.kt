package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName

/**
 * This is the model class for Order Cancellation Response
 */
data class OrderCancellationResponse(
    @SerializedName("orderId")
    val orderId: Int? = null,

    @SerializedName("message")
        val messageOrderCancellation: String? = null
)
