/*
 * Holds delivery, pickup and in-store availability flags that Gson fills from the delivery, pickUp
 * and inStore keys; each defaults to false but may still be null.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class ChannelEligibility(
    @SerializedName("delivery") var isDeliveryAvailable: Boolean? = false,
    @SerializedName("pickUp") var isPickupAvailable: Boolean? = false,
    @SerializedName("inStore") var isInStoreAvailable: Boolean? = false
)
