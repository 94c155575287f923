/*
 * Gson model pairing a channel with its list of stores; either may arrive as null.
 */
package com.dornerel.mcommerce.android.model.fulfilment

import com.google.gson.annotations.SerializedName

data class UnavailableItemsResponse (
        @SerializedName("channel")
        val channel: String?,
        @SerializedName("stores")
        val stores: List<Store>?
)
