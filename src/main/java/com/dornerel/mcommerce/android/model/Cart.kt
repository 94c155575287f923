/*
 * Holds the cart's cost summary, item lists and feature flags, and turns order responses into a
 * cart. The secondary constructors start from the all-default cart and then fill only cartSummary
 * by copying fields from the order's summary into a NewCartSummary. When that summary is absent,
 * cartSummary stays null.
 */
package com.dornerel.mcommerce.android.model

import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.PlaceOrderResponse

/**
 * All fields are mutable and start empty, null or false. The cart keeps two separate lists:
 * cartItems of ProductObject, which is nullable but defaults to an empty list, and items of
 * ProductModel.
 */
data class Cart(
    var summaryCost: Double? = null,
    var summaryItemsCount: Int? = null,
    var restrictedItems: Boolean = false,
    var minimumBasketSize: Int? = null,
    var isDeliverySelected: Boolean = false,
    var isMergedCart: Boolean = false,
    var cartSummary: NewCartSummary? = null,
    var cartItems: List<ProductObject>? = ArrayList(),
    var items: List<ProductModel> = ArrayList(),
    var isWYSIWYGEnabled: Boolean = false,
    var isItemAvailabilityEnabled: Boolean = false
) {

    /**
     * A cart of the given items only; the summary and flags keep their defaults.
     */
    constructor(cartItems: List<ProductObject>) : this(cartItems = cartItems, items = ArrayList())

    /**
     * Only cartSummary is set from a placed order; both item lists stay empty and every flag stays
     * false.
     */
    constructor(orderedCart: PlaceOrderResponse) : this() {
        // itemCount is filled from uniqueItemsCount, while totalItemQuantity is copied into its
        // own field.
        orderedCart.orderSummary?.let { orderSummary ->
            cartSummary = NewCartSummary(
                estimatedClubCardSavings = orderSummary.estimatedClubCardSavings,
                totalEstimatedPrice = orderSummary.estimatedTotalPrice,
                totalEstimatedPriceWithTax = orderSummary.totalEstimatedPriceWithTax,
                qualifyingDollarValue = orderSummary.qualifyingDollarValue,
                totalItemQuantity = orderSummary.totalItemQuantity,
                itemCount = orderSummary.uniqueItemsCount,
                totalBasePrice = orderSummary.totalBasePrice,
                transactionTotal = orderSummary.transactionTotal,
                totalCardSavings = orderSummary.totalCardSavings
            )
        }
    }

    /**
     * The order's isWYSIWYGEnabled only chooses which summary to read; the cart's own
     * isWYSIWYGEnabled flag is not set and stays false.
     */
    constructor(orderedCart: EditOrder) : this() {
        // WYSIWYG orders carry their own summary; otherwise fall back to the regular one
        orderedCart.isWYSIWYGEnabled?.takeIf { it }?.also {
            // If the flag is true but this summary is null, `also` still yields true, so the
            // fallback `run` is skipped and cartSummary stays null. This branch maps
            // estimatedSubTotal to transactionTotal and is the only one that sets cardSavings.
            orderedCart.wysiwygOrderSummary?.let { wysiwygOrderSummary ->
                cartSummary = NewCartSummary(
                    estimatedClubCardSavings = wysiwygOrderSummary.estimatedClubCardSavings,
                    totalEstimatedPrice = wysiwygOrderSummary.totalEstimatedPrice,
                    totalEstimatedPriceWithTax = wysiwygOrderSummary.totalEstimatedPriceWithTax,
                    qualifyingDollarValue = wysiwygOrderSummary.qualifyingDollarValue,
                    totalItemQuantity = wysiwygOrderSummary.totalItemQuantity,
                    itemCount = wysiwygOrderSummary.uniqueItemsCount,
                    totalBasePrice = wysiwygOrderSummary.totalBasePrice,
                    transactionTotal = wysiwygOrderSummary.estimatedSubTotal,
                    totalCardSavings = wysiwygOrderSummary.totalCardSavings,
                    cardSavings = wysiwygOrderSummary.cardSavings
                )
            }
        } ?: run {
            // This branch runs when the order's flag is null or false, and cardSavings keeps its
            // default here.
            orderedCart.orderSummary?.let { orderSummary ->
                cartSummary = NewCartSummary(
                    estimatedClubCardSavings = orderSummary.estimatedClubCardSavings,
                    totalEstimatedPrice = orderSummary.totalEstimatedPrice,
                    totalEstimatedPriceWithTax = orderSummary.totalEstimatedPriceWithTax,
                    qualifyingDollarValue = orderSummary.qualifyingDollarValue,
                    totalItemQuantity = orderSummary.totalItemQuantity,
                    itemCount = orderSummary.uniqueItemsCount,
                    totalBasePrice = orderSummary.totalBasePrice,
                    transactionTotal = orderSummary.transactionTotal,
                    totalCardSavings = orderSummary.totalCardSavings
                )
            }
        }
    }
}
