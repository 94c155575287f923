package com.gg.uma.feature.dashboard.home.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gg.uma.util.LogUtil
import kotlin.math.abs

class SlidingLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Only horizontal managers scroll; a vertical one consumes nothing and returns 0. Children are
     * rescaled after each scroll so their size follows their new position.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        var orientation = DEFAULT_SCROLL
        if (getOrientation() == HORIZONTAL) {
            orientation = super.scrollHorizontallyBy(dx, recycler, state)
            updateChildrenState()
        }
        return orientation
    }

    /**
     * Updates the shape of each child by calculating a scale factor based on its distance from the center.
     */
    fun updateChildrenState() {
        // Calculate the center and maximum distance for scaling
        val centerPoint = width / MIDPOINT_FACTOR
        // Scaling tops out at 90% of half the width. For example, width 1000 gives centerPoint 500
        // and maxDistance 450.
        val maxDistance = centerPoint * SHRINK_DISTANCE
        val childCount: Int = childCount

        // Iterate over each child view in the RecyclerView
        for (i in DEFAULT_SCROLL until childCount) {
            val child = getChildAt(i)
            child?.let { view ->
                // Calculate the center point of the child view
                val childCenter = ((getDecoratedRight(view) + getDecoratedLeft(view)) / MIDPOINT_FACTOR)

                // Calculate the distance of the child's center from the RecyclerView's center
                val childDistanceFromCenter = minOf(maxDistance, abs(centerPoint - childCenter))
                // A zero offset makes shrinking start right at the centre, so only a centred child
                // keeps scale 1.0.
                val offset: Float = DISTANCE_START

                // Calculate the shrink amount based on the child's distance from the center
                val shrinkAmount = (SHRINK_DEFAULT - SHRINK_AMOUNT - SHRINK_DEFAULT) * (childDistanceFromCenter - offset) / (maxDistance - offset)
                // Determine the scale factor to apply to the child view
                val scaleValue = SHRINK_DEFAULT + shrinkAmount

                // Apply the scale factor to the child view
                view.scaleX = scaleValue
                // Both axes use the same value so the aspect ratio is kept.
                view.scaleY = scaleValue
                LogUtil.d(TAG, "Child Pos:$i, Scale Level:$scaleValue")
            }
        }
    }

    companion object {
        private val TAG: String = SlidingLinearLayoutManager::class.java.simpleName
        private const val SHRINK_DEFAULT = 1.0f
        private const val SHRINK_DISTANCE = 0.9f
        private const val SHRINK_AMOUNT = 0.11f
        private const val MIDPOINT_FACTOR = 2f
        private const val DEFAULT_SCROLL = 0
        private const val DISTANCE_START = 0.0f
    }
}
