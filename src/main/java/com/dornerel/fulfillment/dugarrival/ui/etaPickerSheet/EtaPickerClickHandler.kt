/*
 * Two no-argument callbacks: one when an ETA is chosen, one to close.
 */
package com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet

interface EtaPickerClickHandler {
    fun etaSelected()
    fun close()
}
