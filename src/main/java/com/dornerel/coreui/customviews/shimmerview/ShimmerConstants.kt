/*
 * Fixed defaults for the shimmer's tilt, animation duration and cycle time.
 */
package com.dornerel.coreui.customviews.shimmerview

object ShimmerConstants {

    const val TILT_ANGLE = 0f
    const val SHIMMER_DURATION = 1000L
    const val SHIMMER_SHADE_CYCLE_DURATION = 1000L

}
