/*
 * Holds an order under edit as Gson reads it from JSON: slot options, customer and delivery
 * details, several order summaries, payments, store flags and the order's items. It is
 * Serializable, so it can be passed whole between Android components. One lookup method,
 * getMaxQtyByProductId, searches the order items for a product's purchase limit.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.checkout.ItemPreferenceSummary
import com.dornerel.mcommerce.android.model.checkout.OrderDeliveryInformation
import com.dornerel.mcommerce.android.model.checkout.OrderSummary
import com.dornerel.mcommerce.android.model.checkout.WysiwygOrderSummary
import com.dornerel.mcommerce.android.model.slot.Slot
import com.dornerel.mcommerce.android.model.slot.Slots
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so keys absent from the JSON stay null and
 * callers must check for null. The payments list is filled from either a "payment" or a "payments"
 * key. getMaxQtyByProductId also returns null when productId or orderItems is null, or when the
 * matching item has no maxPurchaseQty. It takes the first item whose itemId equals the id, and the
 * safe call on each element lets null entries in the list simply fail to match.
 */
data class EditOrder(
    @SerializedName("availableSlots") val availableSlots: List<Map<String, Slot>>? = null,
    @SerializedName("customerInfo") val customerInfo: CustomerInfo? = null,
    @SerializedName("deliveryInfo") val deliveryInfo: DeliveryInfo? = null,
    @SerializedName("itemPreferencesSummary") val itemPreferencesSummary: ItemPreferenceSummary? = null,
    @SerializedName("orderDeliveryInformation") val orderDeliveryInformation: OrderDeliveryInformation? = null,
    @SerializedName("orderSummary") val orderSummary: OrderSummary? = null,
    @SerializedName("wysiwygOrderSummary") val wysiwygOrderSummary: WysiwygOrderSummary? = null,
    @SerializedName(value = "payment", alternate = ["payments"]) val payments: List<Payments>? = null,
    @SerializedName("storeId") val storeId: String? = null,
    @SerializedName("storeState") val storeState: String? = null,
    @SerializedName("versionNumber") val versionNumber: String? = null,
    @SerializedName("slots") val slots: Slots? = null,
    @SerializedName("serviceType") val serviceType: String? = null,
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("deliveryType") val deliveryType: String? = null,
    @SerializedName("hasRestrictedItems") val hasRestrictedItems: Boolean? = null,
    @SerializedName("isHybridStore") val isHybridStore: Boolean? = null,
    @SerializedName("isMFC") val isMFC: Boolean? = null,
    @SerializedName("isOverSizedCart") val isOverSizedCart: Boolean? = null,
    @SerializedName("isPremiumStore") val isPremiumStore: Boolean? = null,
    @SerializedName("coaBalance") val coaBalance: Double? = null,
    @SerializedName("unAvailableItemsCount") val unAvailableItemsCount: Int? = null,
    @SerializedName("orderItems") val orderItems: List<OrderItems>? = null,
    @SerializedName("isTaxEnabled") val isTaxEnabled: Boolean? = null,
    @SerializedName("isWYSIWYGEnabled") val isWYSIWYGEnabled: Boolean? = null
) : Serializable {

    /**
     * Get the max purchase quantity for the given product
     *
     * @param productId given product ID
     * @return the max purchase quantity, or null if the product is not in the order
     */
    fun getMaxQtyByProductId(productId: String?) =
        productId?.let { id -> orderItems?.find { it?.itemId == id }?.maxPurchaseQty }

}
