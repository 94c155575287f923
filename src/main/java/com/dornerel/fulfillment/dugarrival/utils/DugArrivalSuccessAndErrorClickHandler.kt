/*
 * Declares one no-argument callback, onClickBackToHome, for implementers to handle.
 */
package com.dornerel.fulfillment.dugarrival.utils

interface DugArrivalSuccessAndErrorClickHandler {
    fun onClickBackToHome()
}
