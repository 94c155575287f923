/*
 * Describes one order's refund details as Gson reads them from JSON. Every field is nullable with
 * a null default, so a key missing from the payload leaves its property null rather than failing.
 * Card data and order items nest in their own types.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

/**
 * Amounts, counts and the isSnap flag arrive as strings, not numbers or booleans, so callers must
 * parse them and handle null text. For example, refundCount "2" needs toInt() before any
 * arithmetic.
 */
data class RefundOrderDetailsResponse (

    @SerializedName("banner") val banner: String? = null,
    @SerializedName("creditCard") val creditCard: CreditCard? = null,
    @SerializedName("orderItems") val orderItems: List<MissingItem>? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("customerName") val customerName: String? = null,
    @SerializedName("deliveryDate") val deliveryDate: String? = null,
    @SerializedName("deliveryType") val deliveryType: String? = null,
    @SerializedName("divisionId") val divisionId: String? = null,
    @SerializedName("grossOrderTotal") val grossOrderTotal: String? = null,
    @SerializedName("grossTax") val grossTax: String? = null,
    @SerializedName("isSnap") val isSnap: String? = null,
    @SerializedName("orderBalance") val orderBalance: String? = null,
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("orderStatus") val orderStatus: String? = null,
    @SerializedName("refundCount") val refundCount: String? = null,
    @SerializedName("storeNumber") val storeNumber: String? = null,
    @SerializedName("totalOrderItems") val totalOrderItems: String? = null,
    @SerializedName("coa") val coa: String? = null,
    @SerializedName("deliveryFee") val deliveryFee: String? = null,
    @SerializedName("bagFee") val bagFee: String? = null
)
