/*
 * Holds slot availability as Gson reads it from JSON, with the keys fixed by the SerializedName
 * annotations; every field is nullable and defaults to null, so callers must handle a missing key.
 */
package com.dornerel.mcommerce.android.model.slot

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.PickUpFeature

/**
 * availableSlots is a list of maps, each mapping a string key to a Slot.
 */
data class AvailabilityForecast(@SerializedName("availableSlots")
                                val availableSlots: List<Map<String, Slot>>? = null,

                                @SerializedName("isPickupStore")
                                val isPickupStore: Boolean? = null,

                                @SerializedName("pickupFeature")
                                val pickupFeature: PickUpFeature? = null) {

    override fun toString(): String {
        return "AvailabilityForecast(availableSlots=$availableSlots, isPickupStore=$isPickupStore, pickupFeature=$pickupFeature)"
    }
}
