package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so a no-arg constructor exists and Gson leaves absent keys null.
 * Timestamps stay unparsed strings. Serializable, as the EditOrder that holds it is.
 */
data class SlotInfo(
    @SerializedName("deliveryFeeWaived") val deliveryFeeWaived: Boolean? = null,
    @SerializedName("slotType") val slotType: String? = null,
    @SerializedName("displayStartTS") val displayStartTS: String? = null,
    @SerializedName("editingCutoffDate") val editingCutoffDate: String? = null,
    @SerializedName("deliveryCharge") val deliveryCharge: Double? = null,
    @SerializedName("startTime") val startTime: String? = null,
    @SerializedName("slotId") val slotId: String? = null,
    @SerializedName("endTime") val endTime: String? = null,
    @SerializedName("slotExpiryTS") val slotExpiryTS: String? = null,
    @SerializedName("displayEndTS") val displayEndTS: String? = null,
    @SerializedName("displayExpiryTS") val displayExpiryTS: String? = null,
    @SerializedName("slotPlan") val slotPlan: String? = null
) : Serializable
