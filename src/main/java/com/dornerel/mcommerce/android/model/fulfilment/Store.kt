/*
 * Gson-mapped store entry whose counts and total arrive as nullable strings, not numbers; the
 * not_offered_ids and oos_offered_ids lists both reuse NotOfferedId elements.
 */
package com.dornerel.mcommerce.android.model.fulfilment

import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName("cart_unavailable_total")
    val cartUnavailableTotal: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("not_offered_count")
    val notOfferedCount: String?,
    @SerializedName("not_offered_ids")
    val notOfferedIds: List<NotOfferedId>?,
    @SerializedName("oos_count")
    val oosCount: String?,
    @SerializedName("oos_offered_ids")
    val oosOfferedIds: List<NotOfferedId>?
)
