package com.dornerel.fulfillment.dugarrival.model

/**
 * Which arrival experience the order uses; the flow runs only for ABS.
 */
enum class DugExperience {
    ABS
}
