/*
 * Maps endpoint kinds to URL pieces; TYPE_LAST_ORDER_HHID holds a path with a %s slot.
 */
package com.dornerel.mcommerce.android.nwhandler

enum class EndpointType(val urlType: String) {
    TYPE_LAST_ORDER("lastorder"),
    TYPE_PAST_PURCHASES("pastpurchases"),
    TYPE_LAST_ORDER_HHID("/purchases/purchasehistory/products/%s")
}
