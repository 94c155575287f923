/*
 * Three display states for a calendar date, each with a readable description.
 */
package com.dornerel.pharmacy.adapter

enum class CalendarDateStatus(val description: String) {
    SELECTED("Selected"),
    UNAVAILABLE("Unavailable"),
    AVAILABLE("Available")
}
