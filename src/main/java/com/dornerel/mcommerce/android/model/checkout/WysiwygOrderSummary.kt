/*
 * Holds a checkout order summary read from JSON with Gson, where each @SerializedName gives the
 * JSON key for its property. Most properties override members of BaseOrderSummary, so code that
 * takes the base type reads the same counts, prices, savings, tax, fees and promotions from this
 * class. Four properties exist only here and are reached through this concrete type:
 * estimatedSubTotal, strikeThroughPrice, cardSavings and isCheckoutAllowed.
 */
package com.dornerel.mcommerce.android.model.checkout

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.Tax
import com.dornerel.mcommerce.android.model.order.CardSavings

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null, and readers must handle null. The SNAP price with tax is filled from either
 * "totalSnapItemPriceWithTax" or "totalSnapItemsPriceWithTax". If both keys appear, Gson keeps the
 * one that comes last.
 */
data class WysiwygOrderSummary(
    @SerializedName("uniqueItemsCount")
    override val uniqueItemsCount: Int? = null,
    @SerializedName("totalItemQuantity")
    override val totalItemQuantity: Int? = null,
    @SerializedName("totalBasePrice")
    override val totalBasePrice: Double? = null,
    @SerializedName("totalEstimatedPrice")
    override val totalEstimatedPrice: Double? = null,
    @SerializedName("totalEstimatedPriceWithTax")
    override val totalEstimatedPriceWithTax: Double? = null,
    @SerializedName("estimatedClubCardSavings")
    override val estimatedClubCardSavings: Double? = null,
    @SerializedName("qualifyingDollarValue")
    override val qualifyingDollarValue: Double? = null,
    @SerializedName("totalCardSavings")
    override val totalCardSavings: Double? = null,
    @SerializedName("estimatedSubTotal")
    val estimatedSubTotal: Double? = null,
    @SerializedName("strikeThroughPrice")
    val strikeThroughPrice: Double? = null,
    @SerializedName("promotions")
    override val promotions: List<Promotion>? = null,
    @SerializedName("cardSavings")
    val cardSavings: List<CardSavings>? = null,
    @SerializedName("totalOfferSavings")
    override val totalOfferSavings: Double? = null,
    @SerializedName("totalSnapItemPrice")
    override val totalSnapItemPrice: Double? = null,
    @SerializedName("totalNonSnapItemsPrice")
    override val totalNonSnapItemsPrice: Double? = null,
    @SerializedName(value = "totalSnapItemPriceWithTax", alternate = ["totalSnapItemsPriceWithTax"])
    override val totalSnapItemPriceWithTax: Double? = null,
    @SerializedName("totalNonSnapItemsPriceWithTax")
    override val totalNonSnapItemsPriceWithTax: Double? = null,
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
    @SerializedName("serviceFee")
    override val serviceFee: Fee? = null,
    @SerializedName("appliedCoa")
    override val appliedCoa: Double? = null
) : BaseOrderSummary()
