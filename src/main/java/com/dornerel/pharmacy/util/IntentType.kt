package com.dornerel.pharmacy.util

/** What an IntentPayload asks the screen to do with its URI. */
enum class IntentType {
    VIEW,
    DIAL
}
