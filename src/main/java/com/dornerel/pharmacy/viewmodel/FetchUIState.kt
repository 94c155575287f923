/*
 * Whether a fetch is still running or has already finished.
 */
package com.dornerel.pharmacy.viewmodel

enum class FetchUIState {
    FETCHING,
    FETCHED
}
