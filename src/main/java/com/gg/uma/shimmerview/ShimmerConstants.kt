package com.gg.uma.shimmerview

/**
 * Constants for shimmer behavior
 */
object ShimmerConstants {
    // Duration of shimmer animation in milliseconds
    const val SHIMMER_DURATION = 1000L
    
    // Duration for shade cycle
    const val SHIMMER_SHADE_CYCLE_DURATION = 1000L
    
    // Tilt angle for shimmer effect
    const val TILT_ANGLE = 0f
}
