package com.dornerel.fulfillment.dugarrival.config

/**
 * A top-level const, so it is a compile-time value usable anywhere.
 */
const val ETA_TIME_INTERVAL = 10
