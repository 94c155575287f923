/*
 * Describes a request to the UCA base for one customer's delivery subscription preferences, read
 * as SubscriptionsDetails. Because the HTTP method and the response check are not overridden, the
 * base class supplies both.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.SubscriptionsDetails

/**
 * Processes the success about Delivery Subscription Details
 *
 */
class HandleDeliverySubscriptionDetails(
    suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<SubscriptionsDetails>?,
    val customerId: String
) : UCAHandlerBase<SubscriptionsDetails>(suspendedDelegate) {
    override fun getEndPoint() = "/customers/$customerId/preferences/deliverySubscriptions"
    override fun getResponseType() = SubscriptionsDetails::class.java
    override fun getService() = 1
}
