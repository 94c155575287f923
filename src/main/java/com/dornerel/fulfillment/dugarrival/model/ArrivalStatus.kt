package com.dornerel.fulfillment.dugarrival.model

/**
 * The customer's arrival status of an order, as the order details report it.
 */
enum class ArrivalStatus {
    READY, ETA_SHARED, ON_THE_WAY, ARRIVED, STORE_NOTIFIED, GEO_FENCE_BROKEN, COMPLETE
}
