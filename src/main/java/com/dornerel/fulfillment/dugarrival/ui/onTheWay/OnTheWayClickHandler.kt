/*
 * Declares one no-argument callback, ivArrivedClicked, for implementers to handle.
 */
package com.dornerel.fulfillment.dugarrival.ui.onTheWay

interface OnTheWayClickHandler {
    fun ivArrivedClicked()
}
