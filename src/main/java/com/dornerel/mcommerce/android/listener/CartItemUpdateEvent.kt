package com.dornerel.mcommerce.android.listener

import com.dornerel.mcommerce.android.model.NewCartSummary
import com.dornerel.mcommerce.android.nwhandler.NetworkError

/**
 * Posted on the EventBus when cart items were updated: the ids of the products that changed, whether
 * the change came from the cart dialog and the cart's new summary, or the error of a failed update.
 */
class CartItemUpdateEvent(
    val networkError: NetworkError?,
    val productIds: List<String>,
    val isFromCartDialog: Boolean,
    val cartSummary: NewCartSummary?
)
