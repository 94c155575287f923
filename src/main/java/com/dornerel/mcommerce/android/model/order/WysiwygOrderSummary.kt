/*
 * Holds an order's price totals, savings, promotions, tax, delivery fee and account credit as read
 * from JSON through Gson, where each key in @SerializedName matches its property name. Most
 * properties override members of BaseOrderSummary, so code that takes the base type can read them.
 * The rest, such as the SNAP and non-SNAP split, the strike-through price and the checkout flag,
 * exist only on this class.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.Tax
import com.dornerel.mcommerce.android.model.checkout.Fee

/**
 * Every field is nullable and defaults to null, so Kotlin also generates a no-argument constructor
 * and absent keys stay null. totalCardSavings is the only var, so it can be reassigned after
 * parsing, which also changes equals and hashCode.
 */
data class WysiwygOrderSummary(
    @SerializedName("uniqueItemsCount")
    override val uniqueItemsCount: Int? = null,
    @SerializedName("totalItemQuantity")
    override val totalItemQuantity: Int? = null,
    @SerializedName("totalBasePrice")
    override val totalBasePrice: Double? = null,
    @SerializedName("totalEstimatedPrice")
    val totalEstimatedPrice: Double? = null,
    @SerializedName("estimatedClubCardSavings")
    override val estimatedClubCardSavings: Double? = null,
    @SerializedName("totalEstimatedPriceWithTax")
    override val totalEstimatedPriceWithTax: Double? = null,
    @SerializedName("qualifyingDollarValue")
    override val qualifyingDollarValue: Double? = null,
    @SerializedName("totalCardSavings")
    override var totalCardSavings: Double? = null,
    @SerializedName("estimatedSubTotal")
    val estimatedSubTotal: Double? = null,
    @SerializedName("strikeThroughPrice")
    val strikeThroughPrice: Double? = null,
    @SerializedName("promotions")
    override val promotions: List<OrderPromotion>? = null,
    @SerializedName("cardSavings")
    val cardSavings: List<CardSavings>? = null,
    @SerializedName("totalOfferSavings")
    override val totalOfferSavings: Double? = null,
    @SerializedName("totalSnapItemPrice")
    val totalSnapItemPrice: Double? = null,
    @SerializedName("totalNonSnapItemsPrice")
    val totalNonSnapItemsPrice: Double? = null,
    @SerializedName("actualTotalNonSnapItemsPrice")
    override val actualTotalNonSnapItemsPrice: Double? = null,
    @SerializedName("actualTotalSnapItemPrice")
    override val actualTotalSnapItemPrice: Double? = null,
    @SerializedName("isCheckoutAllowed")
    val isCheckoutAllowed: Boolean? = null,
    @SerializedName("tax")
    override val tax: Tax? = null,
    @SerializedName("deliveryFee")
    override val deliveryFee: Fee? = null,
    @SerializedName("creditOnAccount")
    override val creditOnAccount: Double? = null,
    @SerializedName("appliedCoa")
    override val appliedCoa: Double? = null
) : BaseOrderSummary()
