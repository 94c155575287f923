/*
 * Groups an order's delivery slot, instructions and location type.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * slotInfo defaults to null; instructions and locationType default to empty strings.
 */
data class DeliveryInfo (
    @SerializedName("slotInfo")
    val slotInfo: SlotInfo? = null,
    @SerializedName("instructions")
    val instructions: String? = "",
    @SerializedName("locationType")
    val locationType: String? = ""
) : Serializable
