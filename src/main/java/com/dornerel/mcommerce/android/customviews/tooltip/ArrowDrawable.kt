/*
 * Draws a solid triangle that fills its bounds and points up or down, for use as a tooltip arrow.
 * The path is rebuilt whenever the bounds change. If draw runs before any bounds change, the path
 * is built there instead. draw then fills the background colour and paints the path in the given
 * colour.
 */
package com.dornerel.mcommerce.android.customviews.tooltip

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable

import androidx.annotation.ColorInt

class ArrowDrawable(@ColorInt color: Int, direction: Int) : ColorDrawable() {

    companion object {
        const val POINT_UP = 1
        const val POINT_DOWN = 2
        const val ONE_BIT = 1
    }

    private lateinit var pathToDraw: Path
    private val arrowPaint = Paint(ONE_BIT or Paint.ANTI_ALIAS_FLAG)
    private var arrowDirection: Int = POINT_UP
    private var backgroundColor = Color.TRANSPARENT

    init {
        arrowDirection = direction
        arrowPaint.color = color
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        drawArrowPath(bounds)
    }

    /**
     * draw the triangle containing the indicator arrow
     *
     * @param bounds used to display the triangle inside it and match the bounds
     */
    @Synchronized
    private fun drawArrowPath(bounds: Rect) {
        // Coordinates use only the bounds' width and height from origin 0,0, so any left or top
        // offset is ignored. For 20x10 bounds, POINT_UP traces (0,10), (10,0), (20,10). A
        // direction other than the two constants leaves the path empty, so nothing is drawn.
        pathToDraw = Path().also {
            when (arrowDirection) {
                POINT_UP -> {
                    it.moveTo(0f, bounds.height().toFloat())
                    it.lineTo((bounds.width() shr 1).toFloat(), 0f)
                    it.lineTo(bounds.width().toFloat(), bounds.height().toFloat())
                    it.lineTo(0f, bounds.height().toFloat())
                }
                POINT_DOWN -> {
                    it.moveTo(0f, 0f)
                    it.lineTo((bounds.width() shr 1).toFloat(), bounds.height().toFloat())
                    it.lineTo(bounds.width().toFloat(), 0f)
                    it.lineTo(0f, 0f)
                }
            }
            it.close()
        }
    }

    /**
     * Draw the path with the passed attributes
     */
    override fun draw(canvas: Canvas) {
        canvas.drawColor(backgroundColor)
        if (!this::pathToDraw.isInitialized) {
            drawArrowPath(bounds)
        }
        canvas.drawPath(pathToDraw, arrowPaint)
    }
}
