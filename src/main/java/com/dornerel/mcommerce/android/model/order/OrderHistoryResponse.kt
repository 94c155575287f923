package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName

/**
 * Model class representing an order history response.
 *
 * Contains lists of current and past orders along with an order count.
 */
data class OrderHistoryResponse(

    /**
     * Number of orders.
     */
    @SerializedName("orderCount")
    val orderCount: Int? = null,

    /**
     * List of past orders.
     */
    @SerializedName("pastOrders")
    val pastOrders: List<OrderDetails>? = null,

    /**
     * List of current orders.
     */
    @SerializedName("currentOrders")
    val currentOrders: List<OrderDetails>? = null

)
