/*
 * Receives time picker load and selection callbacks; both default to doing nothing.
 */
package com.dornerel.mcommerce.android.adapters

interface ETAPickerListener {
    fun onTimePickerLoaded() {}
    fun onTimePickerItemSelected(item: String) {}
}
