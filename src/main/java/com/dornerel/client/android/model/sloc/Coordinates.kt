package com.dornerel.client.android.model.sloc

/**
 * Pojo class for displayCoordinates field for Store of SLoc response.
 */
data class Coordinates(
    val coordinates: List<Double>?,
    val type: String?
)
