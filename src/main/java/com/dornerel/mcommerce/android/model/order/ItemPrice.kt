/*
 * Models the price data of one order item as Gson reads it from JSON, with each property bound to
 * a key by @SerializedName. Every parameter has a default, so Kotlin emits a no-argument
 * constructor, and any key missing from the JSON leaves its property null.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.AppliedOffer
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if the savings list and its AppliedOffer
 * elements are Serializable too. savings is the only var, so it can be replaced after parsing
 * while the other properties stay fixed.
 */
data class ItemPrice(
        @SerializedName("itemCode")
        val itemCode: String? = null,
        @SerializedName("epeUnitPrice")
        val epeUnitPrice: String? = null,
        @SerializedName("entryId")
        val entryId: Int? = null,
        @SerializedName("departmentId")
        val departmentId: Int? = null,
        @SerializedName("quantityType")
        val quantityType: String? = null,
        @SerializedName("quantityValue")
        val quantityValue: Double? = null,
        @SerializedName("discountAllowed")
        val discountAllowed: Boolean? = null,
        @SerializedName("itemPluNumber")
        val itemPluNumber: String? = null,
        @SerializedName("pointsApplyItem")
        val pointsApplyItem: Boolean? = null,
        @SerializedName("wic")
        val wic: Boolean? = null,
        @SerializedName("extendedPrice")
        val extendedPrice: Double? = null,
        @SerializedName("netPromotionAmount")
        val netPromotionAmount: Double? = null,
        @SerializedName("savings")
        var savings: List<AppliedOffer>? = null,
        @SerializedName("basePrice")
        val basePrice: Double? = null,
        @SerializedName("pricePer")
        val pricePer: Double? = null,
        @SerializedName("averageWeight")
        val averageWeight: Double? = null,
        @SerializedName("sellByWeight")
        val sellByWeight: String? = null,
        @SerializedName("clubCardSaving")
        val clubCardSaving: Double? = null
) : Serializable
