/*
 * Carries one slot booking's identifiers and expiry time, mapped to JSON by Gson.
 */
package com.dornerel.mcommerce.android.model.slot

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable strings defaulting to null; expiryTime stays unparsed text.
 */
data class SlotBooking(
    @SerializedName("slotId")
    val slotId: String? = null,

    @SerializedName("storeId")
    val storeId: String? = null,

    @SerializedName("cartId")
    val cartId: String? = null,

    @SerializedName("expiryTime")
    val expiryTime: String? = null

)
