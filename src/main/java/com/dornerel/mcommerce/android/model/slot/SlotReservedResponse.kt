/*
 * Gson model pairing slot details with a booking; the JSON key "slot" fills reservedSlot.
 */
package com.dornerel.mcommerce.android.model.slot

import com.google.gson.annotations.SerializedName

data class SlotReservedResponse(
    @SerializedName("slot") val reservedSlot: SlotDetails? = null,
    @SerializedName("reservation") val reservation: SlotBooking? = null
)
