/*
 * Gson model of slot availability, reserved slot, promo-expiry flag and order summary; absent JSON
 * keys leave fields null.
 */
package com.dornerel.mcommerce.android.model.slot

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.checkout.OrderSummary
import java.io.Serializable

/**
 * Serializing succeeds only when the nested Slot, SlotDetails and OrderSummary objects are
 * serializable too.
 */
data class Slots(
    @SerializedName("availableSlots") val availableSlots: List<Map<String, Slot>>? = null,
    @SerializedName("availableSlotsMap") val availableSlotsMap: Map<String, Slot>? = null,
    @SerializedName("reservedSlot") val reservedSlot: SlotDetails? = null,
    @SerializedName("hasItemsWithPromoExpiry")
    val hasItemsWithPromoExpiry: Boolean? = null,
    @SerializedName("orderSummary") val orderSummary: OrderSummary? = null
) : Serializable
