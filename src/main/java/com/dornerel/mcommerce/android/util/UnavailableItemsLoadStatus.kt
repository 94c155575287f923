package com.dornerel.mcommerce.android.util

/** Where the lookup of a pickup store's unavailable cart items stands. */
enum class UnavailableItemsLoadStatus {
    IN_PROGRESS,
    LOADED
}
