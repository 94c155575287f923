/*
 * Holds one order as decoded from or encoded to JSON with Gson, each property bound to a key by
 * its @SerializedName annotation rather than by its Kotlin name. Order nests the related order
 * types, such as payments, items, promotions, charges, customer and delivery data, as child
 * objects or lists, so one parse fills the whole tree. Every property is nullable, so callers must
 * handle null for any key that is absent.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName

/**
 * Each constructor parameter defaults to null, so Order() is valid with no arguments. Being a data
 * class, equality and copy() cover all listed fields. The "orderItems" key is stored as the
 * property orders, so code and JSON use different names for the item list.
 */
data class Order(
    @SerializedName("serviceType") val serviceType: String? = null,
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("payments") val payments: List<Payments>? = null,
    @SerializedName("customerInfo") val customerInfo: CustomerInfo? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("orderItems") val orders: List<OrderItems>? = null,
    @SerializedName("storeTimeZone") val storeTimeZone: String? = null,
    @SerializedName("createdTime") val createdTime: String? = null,
    @SerializedName("estimatedTotal") val estimatedTotal: Double? = null,
    @SerializedName("cludCardSavings") val clubCardSavings: Double? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("isOverSizedCart") val isOverSizedCart: Boolean? = null,
    @SerializedName("isHybridStore") val isHybridStore: Boolean? = null,
    @SerializedName("isPremiumStore") val isPremiumStore: Boolean? = null,
    @SerializedName("hasRestrictedItems") val hasRestrictedItems: Boolean? = null,
    @SerializedName("isMFC") val isMFC: Boolean? = null,
    @SerializedName("customerPreferences") val customerPreferences: CustomerPreferences? = null,
    @SerializedName("deliveryInfo") val deliveryInfo: DeliveryInfo? = null,
    @SerializedName("deliveryType") val deliveryType: String? = null,
    @SerializedName("banner") val banner: String? = null,
    @SerializedName("storeId") val storeId: String? = null,
    @SerializedName("versionNumber") val versionNumber: Int? = null,
    @SerializedName("totalAmount") val totalAmount: Double? = null,
    @SerializedName("promotions") val promotions: List<OrderPromotion>? = null,
    @SerializedName("charges") val charges: List<Charges>? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("displayOrderEditCutoffTS") val displayOrderEditCutoffTS: String? = null,
    @SerializedName("isEditable") val isEditable: Boolean? = null,
    @SerializedName("isWYSIWYGEnabled") val isWYSIWYGEnabled: Boolean? = null,
    @SerializedName("isTaxEnabled") val isTaxEnabled: Boolean? = null,
    @SerializedName("cardSavings") val cardSavings: List<CardSavings>? = null,
    @SerializedName("totalCardSavings") val totalCardSavings: Double? = null

)
