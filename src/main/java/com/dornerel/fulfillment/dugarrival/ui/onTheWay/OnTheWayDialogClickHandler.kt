/*
 * Declares ivArrivedClicked, as OnTheWayClickHandler does, plus a no-argument close callback.
 */
package com.dornerel.fulfillment.dugarrival.ui.onTheWay

interface OnTheWayDialogClickHandler {
    fun ivArrivedClicked()
    fun close()
}
