/*
 * Holds one checkout response as a single value. Gson maps each JSON key named in a SerializedName
 * annotation onto the matching constructor property, and any key the payload lacks keeps its
 * default. Nested parts such as the order summary, slots and store configuration arrive as their
 * own model types, so callers reach them through null checks. Implementing Serializable lets the
 * whole object be written with Java serialization.
 */
package com.dornerel.mcommerce.android.model.checkout

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.PickUpFeature
import com.dornerel.mcommerce.android.model.slot.Slots
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call. A missing key therefore leaves null, or false for isPickupStore, the only non-nullable
 * field. isPickupStore and pickupFeature are var, so code can change them after parsing. Because
 * this is a data class, those changes also show in equals, hashCode and copy results.
 */
data class Checkout(
        @SerializedName("itemPreferenceSummary") val itemPreferenceSummary: ItemPreferenceSummary? = null,
        @SerializedName("orderDeliveryInformation") val orderDeliveryInformation: OrderDeliveryInformation? = null,
        @SerializedName("orderSummary") val orderSummary: OrderSummary? = null,
        @SerializedName("wysiwygOrderSummary") val wysiwygOrderSummary: WysiwygOrderSummary? = null,
        @SerializedName("customerPreferences") val customerPreferences: CustomerPreferences? = null,
        @SerializedName("serviceType") val serviceType: String? = null,
        @SerializedName("coaBalance") val coaBalance: Double? = null,
        @SerializedName("cartId") val cartId: String? = null,
        @SerializedName("deliveryType") val deliveryType: String? = null,
        @SerializedName("lastVisitedAccordian") val lastVisitedAccordian: String? = null,
        @SerializedName("storeId") val storeId: Int? = null,
        @SerializedName("isMFC") val isMFC: Boolean? = null,
        @SerializedName("hasRestrictedItems") val hasRestrictedItems: Boolean? = null,
        @SerializedName("unAvailableItemsCount") val unAvailableItemsCount: Int? = null,
        @SerializedName("storeState") val storeState: String? = null,
        @SerializedName("isOversizedCart") val isOversizedCart: Boolean? = null,
        @SerializedName("isHybridStore") val isHybridStore: Boolean? = null,
        @SerializedName("isPremiumStore") val isPremiumStore: Boolean? = null,
        @SerializedName("is3PLStore") val is3PLStore: Boolean? = null,
        @SerializedName("slots") val slots: Slots? = null,
        @SerializedName("isPaymentV2") val isPaymentV2: Boolean? = null,
        @SerializedName("zipAddressNotAvailable") val zipAddressNotAvailable: Boolean? = null,
        @SerializedName("storeConfiguration") val storeConfiguration: StoreConfiguration? = null,
        @SerializedName("isPickupStore") var isPickupStore: Boolean = false,
        @SerializedName("pickupFeature") var pickupFeature: PickUpFeature? = null,
        @SerializedName("wheelChairEnable") val wheelChairEnable: Boolean? = null,
        @SerializedName("isTaxEnabled") val isTaxEnabled: Boolean? = null,
        @SerializedName("isWYSIWYGEnabled") val isWYSIWYGEnabled: Boolean? = null
) : Serializable
