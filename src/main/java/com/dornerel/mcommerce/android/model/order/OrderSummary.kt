/*
 * Holds an order's totals, savings, fees, tax and item counts as Gson reads them from JSON, each
 * under the key named in its annotation. Most properties override members of BaseOrderSummary, so
 * code that works with that base type gets these values from here. charges, serviceFee,
 * estimatedTotalPrice, transactionTotal, hasRestrictedItems and hasItemsWithPromoExpiry exist only
 * on this class.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.Tax
import com.dornerel.mcommerce.android.model.checkout.Fee

data class OrderSummary(
    @field:SerializedName("creditOnAccount")
    override val creditOnAccount: Double? = null,

    @field:SerializedName(value = "estimatedTotalPrice", alternate = ["totalEstimatedPrice"])
    val estimatedTotalPrice: Double? = null,

    @field:SerializedName("totalEstimatedPriceWithTax")
    override val totalEstimatedPriceWithTax: Double? = null,

    @field:SerializedName("charges")
    val charges: List<Charges>? = null,

    @field:SerializedName("estimatedClubCardSavings")
    override val estimatedClubCardSavings: Double? = null,

    @field:SerializedName("promotions")
    override val promotions: List<OrderPromotion>? = null,

    @field:SerializedName("qualifyingDollarValue")
    override val qualifyingDollarValue: Double? = null,

    @field:SerializedName("totalOfferSavings")
    override val totalOfferSavings: Double? = null,

    @field:SerializedName("hasRestrictedItems")
    val hasRestrictedItems: Boolean? = null,

    @field:SerializedName("uniqueItemsCount")
    override val uniqueItemsCount: Int? = null,

    @field:SerializedName("hasItemsWithPromoExpiry")
    val hasItemsWithPromoExpiry: Boolean? = null,

    @field:SerializedName("totalItemQuantity")
    override val totalItemQuantity: Int? = null,

    @field:SerializedName("totalBasePrice")
    override val totalBasePrice: Double? = null,

    @field:SerializedName("appliedCoa")
    override val appliedCoa: Double? = null,

    @field:SerializedName("deliveryFee")
    override val deliveryFee: Fee? = null,

    @field:SerializedName("serviceFee")
    val serviceFee: Fee? = null,

    @field:SerializedName("actualTotalNonSnapItemsPrice")
    override val actualTotalNonSnapItemsPrice: Double? = null,

    @field:SerializedName("actualTotalSnapItemPrice")
    override val actualTotalSnapItemPrice: Double? = null,

    @field:SerializedName("transactionTotal")
    var transactionTotal: Double? = null,

    @field:SerializedName("totalCardSavings")
    override var totalCardSavings: Double? = null,

    @field:SerializedName("tax")
    override val tax: Tax? = null
) : BaseOrderSummary()
