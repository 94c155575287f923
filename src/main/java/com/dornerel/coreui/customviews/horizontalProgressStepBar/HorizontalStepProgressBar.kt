package com.dornerel.coreui.customviews.horizontalProgressStepBar

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal bar that fills from the start to the given progress (0 to 1), as the steps of a
 * flow are passed.
 */
class HorizontalStepProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val trackPaint = Paint().apply { color = Color.LTGRAY }
    private val progressPaint = Paint().apply { color = Color.rgb(0x2E, 0x7D, 0x32) }

    var currentProgress = 0f
        private set

    fun updateProgress(progress: Float) {
        currentProgress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(8.getPx(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), trackPaint)
        canvas.drawRect(0f, 0f, width * currentProgress, height.toFloat(), progressPaint)
    }
}

/** This many dp in pixels, at the screen's density. */
fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** [dp] in pixels, at the screen's density. */
@JvmName("dpToPx")
fun getPx(dp: Int): Int = dp.getPx()
