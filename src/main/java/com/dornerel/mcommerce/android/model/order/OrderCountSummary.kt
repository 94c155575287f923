package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a summary of order counts.
 *
 * Provides the number of orders created and cancelled.
 */
data class OrderCountSummary(

    /**
     * Total count of orders created.
     */
    @SerializedName("createdOrders")
    val createdOrders: Int? = null,

    /**
     * Total count of orders that were cancelled.
     */
    @SerializedName("cancelledOrders")
    val cancelledOrders: Int? = null

)
