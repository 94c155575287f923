/*
 * Holds the totals, fees, savings, item counts and tax of a checkout order as read from JSON by
 * Gson, with each property bound to its key by @SerializedName. Every property is nullable and
 * defaults to null, so a key absent from the payload leaves its property null, and readers must
 * handle that. Most properties override members of BaseOrderSummary, so code written against that
 * base type can read them. estimatedBogoSavings, fuelSurcharge, estimatedCouponSavings and
 * hasItemsWithPromoExpiry are declared only here.
 */
package com.dornerel.mcommerce.android.model.checkout

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.Tax

/**
 * totalSnapItemPriceWithTax is filled from either the totalSnapItemPriceWithTax key or the
 * alternate totalSnapItemsPriceWithTax key, so both spellings parse into one property.
 * transactionTotal and totalCardSavings are var, so they can be reassigned after parsing, and as
 * constructor properties of a data class they take part in equals, hashCode and copy.
 */
data class OrderSummary(
    @SerializedName("serviceFee")
    override val serviceFee: Fee? = null,

    @SerializedName("estimatedClubCardSavings")
    override val estimatedClubCardSavings: Double? = null,

    @SerializedName("promotions")
    override val promotions: List<Promotion>? = null,

    @SerializedName("deliveryFee")
    override val deliveryFee: Fee? = null,

    @SerializedName("totalEstimatedPrice")
    override val totalEstimatedPrice: Double? = null,

    @SerializedName("totalEstimatedPriceWithTax")
    override val totalEstimatedPriceWithTax: Double? = null,

    @SerializedName("estimatedBogoSavings")
    val estimatedBogoSavings: Double? = null,

    @SerializedName("appliedCoa")
    override val appliedCoa: Double? = null,

    @SerializedName("fuelSurcharge")
    val fuelSurcharge: Fee? = null,

    @SerializedName("uniqueItemsCount")
    override val uniqueItemsCount: Int? = null,

    @SerializedName("totalItemQuantity")
    override val totalItemQuantity: Int? = null,

    @SerializedName("totalBasePrice")
    override val totalBasePrice: Double? = null,

    @SerializedName("estimatedCouponSavings")
    val estimatedCouponSavings: Double? = null,

    @SerializedName("qualifyingDollarValue")
    override val qualifyingDollarValue: Double? = null,

    @SerializedName("totalOfferSavings")
    override val totalOfferSavings: Double? = null,

    @SerializedName("hasItemsWithPromoExpiry")
    val hasItemsWithPromoExpiry: Boolean? = null,

    @SerializedName("actualTotalNonSnapItemsPrice")
    override val actualTotalNonSnapItemsPrice: Double? = null,

    @SerializedName("actualTotalSnapItemPrice")
    override val actualTotalSnapItemPrice: Double? = null,

    @SerializedName("tax")
    override val tax: Tax? = null,

    @SerializedName("transactionTotal")
    var transactionTotal: Double? = null,

    @SerializedName("totalCardSavings")
    override var totalCardSavings: Double? = null,

    @SerializedName("totalSnapItemPrice")
    override val totalSnapItemPrice: Double? = null,

    @SerializedName("totalNonSnapItemsPrice")
    override val totalNonSnapItemsPrice: Double? = null,

    @SerializedName(value = "totalSnapItemPriceWithTax", alternate = ["totalSnapItemsPriceWithTax"])
    override val totalSnapItemPriceWithTax: Double? = null,

    @SerializedName("totalNonSnapItemsPriceWithTax")
    override val totalNonSnapItemsPriceWithTax: Double? = null,

    ) : BaseOrderSummary()
