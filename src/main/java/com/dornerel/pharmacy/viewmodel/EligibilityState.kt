/*
 * The stages of an eligibility check: loading, stock found, none, or failure.
 */
package com.dornerel.pharmacy.viewmodel

enum class EligibilityState {
    FETCHING,
    INVENTORY_AVAILABLE,
    INVENTORY_NOT_AVAILABLE,
    API_ERROR
}
