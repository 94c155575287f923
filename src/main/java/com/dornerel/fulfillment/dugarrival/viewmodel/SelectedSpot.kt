package com.dornerel.fulfillment.dugarrival.viewmodel

/**
 * Which parking option the customer picked on the notify-store screen.
 */
enum class SelectedSpot {
    DUG, OTHER
}
