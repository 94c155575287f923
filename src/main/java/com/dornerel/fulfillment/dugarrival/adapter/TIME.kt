package com.dornerel.fulfillment.dugarrival.adapter

/**
 * What an ETATimePicker lists: hours only, or times with minutes.
 */
enum class TIME {
    HOUR, HOUR_MINUTE
}
