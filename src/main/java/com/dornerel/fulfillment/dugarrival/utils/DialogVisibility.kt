package com.dornerel.fulfillment.dugarrival.utils

/**
 * Tells startDugArrivalFlow whether the host's screen that may show the flow is visible.
 */
fun interface DialogVisibility {
    fun isFragmentVisible(): Boolean
}
