package com.dornerel.fulfillment.dugarrival.ui.onTheWay

/**
 * Implemented by the host activity, which binds ForegroundOnlyLocationService.
 */
interface OnTheWayLocationListener {
    fun startLocationService()
    fun stopLocationService()
}
