/*
 * Groups an order, its summary and an isWYSIWYGEnabled flag under same-named JSON keys.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties default to null, which gives a no-arg constructor.
 */
data class RescheduleOrderDetails(
    @SerializedName("order") val order: Order? = null,
    @SerializedName("orderSummary") val orderSummary: OrderSummary? = null,
    @SerializedName("isWYSIWYGEnabled") val isWYSIWYGEnabled: Boolean? = null
) : Serializable
