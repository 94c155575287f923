/*
 * Names three time-based flows; declaration order sets each constant's ordinal.
 */
package com.dornerel.fulfillment.dugarrival.model

enum class DugTimeBasedFlow {
	NORMAL_FLOW, STORE_CLOSED, STORE_ABOUT_TO_CLOSE
}
