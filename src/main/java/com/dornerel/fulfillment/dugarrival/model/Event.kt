package com.dornerel.fulfillment.dugarrival.model

/**
 * Arrival events sent to the arrival event endpoint.
 */
enum class Event {
    ON_THE_WAY, ETA_SHARED, ARRIVED, STORE_NOTIFIED, GEO_FENCE_BROKEN
}
