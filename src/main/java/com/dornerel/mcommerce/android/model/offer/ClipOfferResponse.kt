/*
 * Wraps a clip response's list of items, which stays null when the key is missing.
 */
package com.dornerel.mcommerce.android.model.offer

import com.google.gson.annotations.SerializedName

data class ClipOfferResponse(
    @SerializedName("items")
    val items: List<ClipItem>? = null
)
