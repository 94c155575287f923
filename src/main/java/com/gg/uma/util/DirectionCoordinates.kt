package com.gg.uma.util

/**
 * The two ends of a directions request: the user's position (null when unknown) and the chosen
 * station's.
 */
data class DirectionCoordinates(
    val userLat: Double?,
    val userLon: Double?,
    val storeLat: Double?,
    val storeLon: Double?
)
