/*
 * Describes a request for a customer's tenders at /customers/{customerId}/tenders, read as
 * SubscriptionPaymentDetails, with two extra headers added to those the base class supplies.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.SubscriptionPaymentDetails

import kotlin.Pair

/**
 * Processes the success about Delivery Subscription Payment Details
 *
 */
class HandleDeliverySubscriptionPaymentDetails(
    suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<SubscriptionPaymentDetails>?,
    val customerId: String
) : UCAHandlerBase<SubscriptionPaymentDetails>(suspendedDelegate) {
    override fun getEndPoint() = "/customers/$customerId/tenders"
    override fun getResponseType() = SubscriptionPaymentDetails::class.java
    override fun getHeaders(): List<Pair<String, String>> {
        // The base list is copied into a new mutable list before the additions, so the two headers
        // come after whatever the base returns and the base's own list is left as it was.
        return super.getHeaders().toMutableList().apply {
            add(Pair("x-swy-request-id", "<SWY_REQUEST_ID>"))
            add(Pair("x-swy-client-name", "mobile-android-shop"))
        }
    }

    override fun getService() = 2

}
