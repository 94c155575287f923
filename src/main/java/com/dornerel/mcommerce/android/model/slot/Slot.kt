/*
 * Holds a slot response mapped by Gson, whose SerializedName keys match the property names, with
 * attended and unattended availability kept apart; Serializable lets instances travel where Java
 * serialization is needed.
 */
package com.dornerel.mcommerce.android.model.slot

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.checkout.DisplayHeader
import java.io.Serializable

/**
 * Every property defaults to null, so an absent JSON key leaves it null and callers must
 * null-check each one.
 */
data class Slot(
    @SerializedName("slots")
    val slots: List<SlotDetails>? = null,

    @SerializedName("displayHeader")
    val displayHeader: DisplayHeader? = null,

    @SerializedName("displayLastPickupTime")
    val displayLastPickupTime: String? = null,

    @SerializedName("attendedSlotAvailability")
    val attendedSlotAvailability: DeliveryWindowAvailability? = null,

    @SerializedName("unattendedSlotAvailability")
    val unattendedSlotAvailability: DeliveryWindowAvailability? = null
) : Serializable
