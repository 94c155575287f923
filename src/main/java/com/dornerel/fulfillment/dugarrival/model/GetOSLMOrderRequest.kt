/*
 * Immutable request carrying two nullable order identifiers, both required arguments.
 */
package com.dornerel.fulfillment.dugarrival.model

data class GetOSLMOrderRequest(val orderId: String?, val fulfilmentOrderId: String?)
