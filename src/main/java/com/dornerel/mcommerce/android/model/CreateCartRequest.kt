/*
 * Groups a store id, service type, delivery type and a list of cart items, any of which may be
 * null.
 */
package com.dornerel.mcommerce.android.model

data class CreateCartRequest(
    var storeId : Int? = null,
    var serviceType : String? = null,
    var deliveryType : String? = null,
    var cartItemsList : ArrayList<CartItemRequest?>? = null
)
