/*
 * Mutable pick-up time limit and address strings, both defaulting empty.
 */
package com.dornerel.fulfillment.dugarrival.model

data class FulfillmentPickUpWindowAddressModel(
	var pickUpTimeLimitInHours: String = "",
	var pickUpAddress: String = ""
)
