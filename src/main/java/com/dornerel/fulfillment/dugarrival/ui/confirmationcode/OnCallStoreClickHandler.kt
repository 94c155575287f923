/*
 * Declares one no-argument callback, callStoreClicked, for implementers to handle.
 */
package com.dornerel.fulfillment.dugarrival.ui.confirmationcode

interface OnCallStoreClickHandler {
    fun callStoreClicked()
}
