/*
 * Gson model for a customer's refund order history, holding the RefundOrder list plus the order,
 * refund and consecutive-refund counts.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and null by default, so any key absent from the JSON stays null and
 * readers must check each.
 */
data class RefundOrderHistoryResponse(
    @SerializedName("orderDetails") val orderDetails:List<RefundOrder> ?= null,
    @SerializedName("customerGuid") val customerGuid:String ?= null,
    @SerializedName("consecutiveRefunds") val consecutiveRefunds:Int ?= null,
    @SerializedName("id") val id:String ?= null,
    @SerializedName("totalOrders") val totalOrders:Int ?= null,
    @SerializedName("totalRefunds") val totalRefunds:Int ?= null,
    @SerializedName("eventTimestamp") val eventTimestamp:String ?= null
)
