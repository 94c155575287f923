package com.dornerel.mcommerce.android.customviews.tooltip

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

/**
 * Full-screen dimming layer that clears a rectangle over anchorView so the anchor stays visible.
 * Child views, such as the tooltip, draw on top of it.
 */
class TooltipOverlay @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?=null,
        defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_ELEVATION = 100f
        const val ANCHOR_CLIP_MARGIN = 0f
        const val COLOR_SEMI_TRANSPARENT_BG = "#A9070707"  // overlay background
        const val COLOR_TRANSPARENT_BG = "#110C0C0C"  // clear background color
    }

    private lateinit var bitmapOverlay: Bitmap
    private val overLayPaint: Paint
    private val clipPaint: Paint
    var anchorView: View? = null
        set(value) {
            field = value
            // Redraw so the cleared rectangle follows the new anchor.
            invalidate()
        }

    init {
        elevation = DEFAULT_ELEVATION
        layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        overLayPaint = Paint().apply {
            color = Color.parseColor(COLOR_SEMI_TRANSPARENT_BG)
        }
        clipPaint = Paint().apply {
            // CLEAR mode punches a hole into the overlay where the anchor is
            color = Color.parseColor(COLOR_TRANSPARENT_BG)
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        // A clickable overlay consumes taps on the dimmed area, so they never reach the views
        // underneath.
        isClickable = true
        isFocusable = true
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The overlay is drawn before the children so the tooltip appears above the dimming.
        drawOverlay(canvas)
        super.dispatchDraw(canvas)
    }

    private fun drawOverlay(canvas: Canvas) {
        // With no anchor, nothing is dimmed and only the children draw.
        anchorView?.let {
            //Create a new image bitmap and attach a brand new canvas to it
            bitmapOverlay =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val bitmapOverlayCanvas = Canvas(bitmapOverlay)

            // Draw the semi-transparent background on the new bitmap canvas
            val rectF: RectF = RectF(0f, 0f,
                    width.toFloat(), height.toFloat())
            bitmapOverlayCanvas.drawRect(rectF, overLayPaint)

            // Use the new bitmap canvas to clear the target view location
            // on the bitmap so the content underneath shows through.
            // The parameter "it" is the anchor view for the tooltip
            val anchorRectF: RectF = calculateRectInScreen(it)
            val overlayRectF: RectF = calculateRectInScreen(this)
            val clipRectF: RectF = calculateRectClip(it, anchorRectF, overlayRectF)
            bitmapOverlayCanvas.drawRect(clipRectF, clipPaint)

            // Finally, draw the bitmap onto the canvas of this view
            canvas.drawBitmap(bitmapOverlay, 0f, 0f, overLayPaint)
            // A new bitmap is made on every draw and recycled right after it is drawn.
            // bitmapOverlay must not be used again after this point.
            bitmapOverlay.recycle()
        }
    }

    private fun calculateRectClip(anchor: View, anchorRectF: RectF, overlayRectF: RectF): RectF {
        // Subtracting the overlay's window position gives the anchor's offset inside this overlay.
        // For example, an anchor at (40, 300) and an overlay at (0, 80) give a hole starting at
        // (40, 220).
        val x = anchorRectF.left - overlayRectF.left
        val y = anchorRectF.top - overlayRectF.top
        return RectF(x - ANCHOR_CLIP_MARGIN, y - ANCHOR_CLIP_MARGIN,
                x + anchor.measuredWidth + ANCHOR_CLIP_MARGIN,
                y + anchor.measuredHeight + ANCHOR_CLIP_MARGIN)
    }

    /**
     * Uses the measured size, so the result is only accurate after the view has been measured.
     */
    private fun calculateRectInScreen(view: View): RectF {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return RectF(
                location[0].toFloat(),
                location[1].toFloat(),
                (location[0] + view.measuredWidth).toFloat(),
                (location[1] + view.measuredHeight).toFloat())
    }

    /**
     * Only removes the children. Detaching the overlay from its parent is left to the caller.
     */
    fun remove() {
        removeAllViews()
    }
}
