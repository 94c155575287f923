/*
 * Mutable slot date whose toString joins only day and date with a space.
 */
package com.dornerel.mcommerce.android.model.slot

import java.util.Date

data class OrderSlotDate(var ts: Date, var day: String, var date: String, var possibleExpiryItems: Boolean = false, var index: Int?=null) {
    override fun toString(): String {
        return "$day $date"
    }
}
