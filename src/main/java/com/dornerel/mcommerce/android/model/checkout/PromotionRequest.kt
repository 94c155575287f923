/*
 * Gson-mapped request with promotion codes, slot id and cart id; the list and its entries may be
 * null.
 */
package com.dornerel.mcommerce.android.model.checkout

import com.google.gson.annotations.SerializedName

data class PromotionRequest(
    @SerializedName("promotions") val promotions: List<String?>? = null,
    @SerializedName("slotId") val slotId: String? = null,
    @SerializedName("cartId") val cartId: String? = null
)
