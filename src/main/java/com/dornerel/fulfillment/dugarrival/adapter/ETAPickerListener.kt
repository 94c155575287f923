/*
 * Callbacks from the time picker, both with empty defaults.
 */
package com.dornerel.fulfillment.dugarrival.adapter

interface ETAPickerListener {
    fun onTimePickerLoaded(){}
    fun onTimePickerItemSelected(item: String){}
}
