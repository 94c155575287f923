/*
 * Click and colour callbacks that DugShareLocationFragment implements and binds as the layout
 * handler.
 */
package com.dornerel.fulfillment.dugarrival.ui.sharelocation

interface ShareLocationClickHandler {
    fun onNotNowClicked()
    fun onAllowClicked()
    fun close()
    fun getAlternativeButtonColor(): Int?
}
