/*
 * Holds slot reservation fields for Gson, each under the JSON key equal to its property name; all
 * are nullable strings defaulting to null.
 */
package com.dornerel.mcommerce.android.model.slot

import com.google.gson.annotations.SerializedName

data class SlotReservationRequest(
    @SerializedName("cartId") val cartId: String? = null,
    @SerializedName("deliveryType") val deliveryType: String? = null,
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("slotId") val slotId: String? = null,
    @SerializedName("storeId") val storeId: String? = null,
    @SerializedName("versionNumber") val versionNumber: String? = null
)
