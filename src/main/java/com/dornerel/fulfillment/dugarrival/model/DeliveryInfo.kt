/*
 * Delivery details that Gson fills from JSON and that Parcels can carry, with all three fields
 * nullable and defaulting to null.
 */
package com.dornerel.fulfillment.dugarrival.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeliveryInfo(
    @SerializedName("deliverySubType") val deliverySubType: String? = null,
    @SerializedName("instructions") val instructions: String? = null,
    @SerializedName("slotInfo") val slotInfo: SlotInfo? = null
): Parcelable
