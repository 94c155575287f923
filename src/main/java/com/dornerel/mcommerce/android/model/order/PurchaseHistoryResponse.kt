/*
 * Wraps the purchase history reply as a single Gson-mapped list.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.PurchaseItem

/**
 * The list is null when the reply has no purchases key.
 */
data class PurchaseHistoryResponse(
        @SerializedName("purchases")
        val purchases: List<PurchaseItem>? = null
)
