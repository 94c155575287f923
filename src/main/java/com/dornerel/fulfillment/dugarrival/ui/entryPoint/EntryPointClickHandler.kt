/*
 * Actions and a button color that the entry-point sheet's layouts bind to.
 */
package com.dornerel.fulfillment.dugarrival.ui.entryPoint

interface EntryPointClickHandler {

    fun onTheWayClicked()

    fun close()

    fun getAlternativeButtonColor(): Int?

    fun iHaveArrivedClicked()
}
