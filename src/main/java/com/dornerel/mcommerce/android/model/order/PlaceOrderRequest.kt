/*
 * Builds the JSON body for placing an order, tying a cart to delivery details, affiliate data and
 * payments.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers set only the parts they have.
 */
data class PlaceOrderRequest(
    @SerializedName("deliveryInfo") val deliveryInfo: DeliveryInfo? = null,
    @SerializedName("affiliate") val affiliate: ButtonMerchantRequest? = null,
    @SerializedName("cartId") val cartId: String? = null,
    @SerializedName("payments") val payments: List<Payments>? = null,
    @SerializedName("versionNumber") val versionNumber: Int? = null,
    @SerializedName("wheelchairAccessible") val wheelchairAccessible: Boolean? = null
)
