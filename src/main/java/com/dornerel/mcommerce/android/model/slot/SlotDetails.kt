/*
 * Holds the details of one slot as read from JSON, with Gson's SerializedName tying each JSON key
 * to a property of the same name. Nothing here parses or checks values: the timestamp fields stay
 * plain strings, and charges stay as Double.
 */
package com.dornerel.mcommerce.android.model.slot

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * use, and any key missing from the JSON leaves its property null. Implementing Serializable lets
 * instances go through Java serialization, because every property type is itself serializable.
 */
data class SlotDetails(
    @SerializedName("dayOfWeek") val dayOfWeek: String? = null,
    @SerializedName("slotStartTS") val slotStartTS: String? = null,
    @SerializedName("displayStartTS") val displayStartTS: String? = null,
    @SerializedName("displayEndTS") val displayEndTS: String? = null,
    @SerializedName("slotType") val slotType: String? = null,
    @SerializedName("reservedByCurrentUser") val reservedByCurrentUser: Boolean? = null,
    @SerializedName("slotId") val slotId: String? = null,
    @SerializedName("maxDeliveries") val maxDeliveries: Int? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("storeId") val storeId: String? = null,
    @SerializedName("slotPlan") val slotPlan: String? = null,
    @SerializedName("slotEndTS") val slotEndTS: String? = null,
    @SerializedName("slotExpiryTS") val slotExpiryTS: String? = null,
    @SerializedName("expiryTime") val expiryTime: String? = null,
    @SerializedName("serviceType") val serviceType: String? = null,
    @SerializedName("deliveryType") val deliveryType: String? = null,
    @SerializedName("deliveryCharge") val deliveryCharge: Double? = null,
    @SerializedName("reducedDeliveryCharge") val reducedDeliveryCharge: Double? = null,
    @SerializedName("deliveryFeeWaived") val deliveryFeeWaived: Boolean? = null,
    @SerializedName("minimumBasketSize") val minimumBasketSize: Int? = null,
    @SerializedName("alertBasketSize") val alertBasketSize: Int? = null
) : Serializable
