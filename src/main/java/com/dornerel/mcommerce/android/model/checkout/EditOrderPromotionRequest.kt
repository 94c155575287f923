/*
 * Request body for changing an order's promotion codes for a slot; built in Kotlin without those
 * arguments, dropInvalidPromoCodes is true and version is 0.
 */
package com.dornerel.mcommerce.android.model.checkout

import com.google.gson.annotations.SerializedName

data class EditOrderPromotionRequest(
    @SerializedName("dropInvalidPromoCodes")
    val dropInvalidPromoCodes: Boolean? = true,
    @SerializedName("orderId")
    val orderId: String? = null,
    @SerializedName("promotions")
    val promotions: List<String>? = null,
    @SerializedName("slotId")
    val slotId: String? = null,
    @SerializedName("version")
    val version: Int? = 0)
