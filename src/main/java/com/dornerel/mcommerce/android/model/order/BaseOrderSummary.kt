/*
 * Declares the totals, savings, tax, delivery fee and promotions that each concrete order summary
 * must supply. Every value is nullable, so an implementation may leave any of them unset.
 */
package com.dornerel.mcommerce.android.model.order

import com.dornerel.mcommerce.android.model.Tax
import com.dornerel.mcommerce.android.model.checkout.Fee

abstract class BaseOrderSummary {
    abstract val estimatedClubCardSavings: Double?
    abstract val actualTotalSnapItemPrice: Double?
    abstract val totalItemQuantity: Int?
    abstract val tax: Tax?
    abstract val totalEstimatedPriceWithTax: Double?
    abstract val totalBasePrice: Double?
    abstract var totalCardSavings: Double?
    abstract val actualTotalNonSnapItemsPrice: Double?
    abstract val deliveryFee: Fee?
    abstract val uniqueItemsCount: Int?
    abstract val totalOfferSavings: Double?
    abstract val appliedCoa: Double?
    abstract val creditOnAccount: Double?
    abstract val qualifyingDollarValue: Double?
    abstract val promotions: List<OrderPromotion>?
}
