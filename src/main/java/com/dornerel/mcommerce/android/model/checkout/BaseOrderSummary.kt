/*
 * Declares the order-summary figures as abstract read-only properties that subclasses must supply,
 * so callers read totals, fees, savings, tax and promotions through one Serializable type.
 */
package com.dornerel.mcommerce.android.model.checkout

import com.dornerel.mcommerce.android.model.Tax
import java.io.Serializable

abstract class BaseOrderSummary : Serializable {
    /**
     * Every value is nullable, so readers must handle any figure a subclass leaves absent; snap
     * and non-snap prices each come as actual, plain and with-tax totals.
     */
    abstract val actualTotalNonSnapItemsPrice: Double?
    abstract val actualTotalSnapItemPrice: Double?
    abstract val appliedCoa: Double?
    abstract val deliveryFee: Fee?
    abstract val estimatedClubCardSavings: Double?
    abstract val promotions: List<Promotion>?
    abstract val qualifyingDollarValue: Double?
    abstract val serviceFee: Fee?
    abstract val tax: Tax?
    abstract val totalBasePrice: Double?
    abstract val totalCardSavings: Double?
    abstract val totalEstimatedPrice: Double?
    abstract val totalEstimatedPriceWithTax: Double?
    abstract val totalItemQuantity: Int?
    abstract val totalNonSnapItemsPrice: Double?
    abstract val totalNonSnapItemsPriceWithTax: Double?
    abstract val totalOfferSavings: Double?
    abstract val totalSnapItemPrice: Double?
    abstract val totalSnapItemPriceWithTax: Double?
    abstract val uniqueItemsCount: Int?
}
