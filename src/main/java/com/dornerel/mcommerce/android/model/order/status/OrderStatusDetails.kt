/*
 * Holds one order-status payload that Gson parses from JSON, with each property bound to a JSON
 * key by its SerializedName. OrderStatusFactory switches on the nested event value to choose which
 * status object to build.
 */
package com.dornerel.mcommerce.android.model.order.status

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. A key
 * missing from the JSON keeps its default: null for most fields and false for isDUGArrivalEnabled
 * and error.
 */
data class OrderStatusDetails (

        @SerializedName("storeNumber")
        val storeNumber: String? = null,
        @SerializedName("urlType")
        val urlType: String? = null,
        @SerializedName("orderNumber")
        val orderNumber: String? = null,
        @SerializedName("fulfillmentOrderNumber")
        val fulfillmentOrderNumber: String? = null,
        @SerializedName("isDUGArrivalEnabled")
        val isDUGArrivalEnabled: Boolean = false,
        @SerializedName("phone")
        val phone: String? = null,
        @SerializedName("deliveryType")
        val deliveryType: String? = null,
        @SerializedName("serviceType")
        val serviceType: String? = null,
        @SerializedName("banner")
        val banner: String? = null,
        @SerializedName("activeOrder")
        val activeOrder: Boolean? = null,

        @SerializedName("orderEdit")
        val orderEdit: Boolean? = null,

        @SerializedName("isError")
        val error: Boolean = false,
        @SerializedName("event")
        val event: Event? = null,
        @SerializedName("message")
        val message: List<String>? = null,
        @SerializedName("url")
        val url: String? = null
) {
        /**
         * The JSON names use hyphens where the constants use underscores, so "DELIVERY-ON-THE-WAY"
         * maps to DELIVERY_ON_THE_WAY. With Gson's enum handling, a string that matches no value
         * becomes a null event, which the factory treats like a missing one.
         */
        enum class Event {
                @SerializedName("CREATED")
                CREATED,
                @SerializedName("CREATED-AFTER-CUTOFF")
                CREATED_AFTER_CUTOFF,
                @SerializedName("DELIVERY-ON-THE-WAY")
                DELIVERY_ON_THE_WAY,
                @SerializedName("DELIVERED")
                DELIVERED,
                @SerializedName("BEHIND-SCHEDULE")
                BEHIND_SCHEDULE,
                @SerializedName("DELIVERY-MISSED")
                DELIVERY_MISSED,
                /**
                 * Only getUMAOrderStatus maps this value; getOrderStatus returns null for it.
                 */
                @SerializedName("PENDING-RESCHEDULE")
                PENDING_RESCHEDULE,
                @SerializedName("PICKED-UP")
                PICKED_UP
        }

}
