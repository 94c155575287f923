/*
 * Maps the place-order reply and looks up purchase limits for its items.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlaceOrderResponse(
    @SerializedName("orderSummary")
    val orderSummary: OrderSummary? = null,
    @SerializedName("order")
    val order: Order? = null,
    @SerializedName("wysiwygOrderSummary")
    val wysiwygOrderSummary: WysiwygOrderSummary? = null
) : Serializable {

    /**
     * Returns maxPurchaseQty of the first order entry whose itemId matches, or null if nothing
     * matches or any link is null.
     */
    fun getMaxQtyByProductId(productId: String?): Int? {
        // The null guard keeps a null productId from matching entries that have a null itemId.
        productId?.let {
            // For example, with entries B and then A (limit 3), passing A gives 3.
            return order?.orders?.firstOrNull { it?.itemId == productId }?.maxPurchaseQty
        }
        return null
    }
}
