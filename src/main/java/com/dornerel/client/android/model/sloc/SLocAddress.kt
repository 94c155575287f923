package com.dornerel.client.android.model.sloc

/**
 * Pojo class for Address field for Store of SLoc response.
 */
data class SLocAddress(
    val city: String?,
    val country: String?,
    val displayCoordinates: Coordinates?,
    val line1: String?,
    val line2: String?,
    val routableCoordinates: Coordinates?,
    val state: String?,
    val walkableCoordinates: Any?,
    val zipcode: String?
)
