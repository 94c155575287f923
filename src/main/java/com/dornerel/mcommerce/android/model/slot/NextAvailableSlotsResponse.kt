/*
 * Wraps a Gson-parsed SlotDetails list, which stays null when the JSON lacks availableSlots.
 */
package com.dornerel.mcommerce.android.model.slot

import com.google.gson.annotations.SerializedName

data class NextAvailableSlotsResponse(@SerializedName("availableSlots")
                                      val availableSlots: List<SlotDetails>? = null) {

    override fun toString(): String {
        return "NextAvailableSlotsResponse(availableSlots=$availableSlots)"
    }
}
