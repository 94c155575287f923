/*
 * A switch whose track shows both the off and on labels and whose pill-shaped thumb shows the
 * label for the current state. Each constructor clears the background, installs the two inner
 * drawables and builds the two label paints. onSizeChanged gives the track the view's full size
 * and the thumb half its width. Each drawable computes its label area in onBoundsChange, and its
 * draw passes that area to the shared drawLabel.
 */
package com.dornerel.coreui.customviews

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.dornerel.coreui.R

class UMASwitch : SwitchCompat {

    /**
     * The track paint uses the primary colour for both labels on the white track; the thumb paint
     * is white on the primary-coloured thumb.
     */
    private val trackLabelPaint : Paint
    private val thumbLabelPaint : Paint

    /**
     * The three constructors repeat the same setup, so a change to one must be made in all three.
     */
    constructor(context: Context) : super(context) {
        background = null

        trackDrawable = TrackDrawable()
        thumbDrawable = ThumbDrawable()

        trackLabelPaint = Paint().apply {
            isAntiAlias = true
            textSize = TRACK_LABEL_SIZE
            color = ContextCompat.getColor(getContext() , R.color.colorPrimary)
        }

        thumbLabelPaint = Paint().apply {
            isAntiAlias = true
            textSize = THUMB_LABEL_SIZE
            color = ContextCompat.getColor(getContext() , R.color.uma_white)
        }
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        background = null

        trackDrawable = TrackDrawable()
        thumbDrawable = ThumbDrawable()

        trackLabelPaint = Paint().apply {
            isAntiAlias = true
            textSize = TRACK_LABEL_SIZE
            color = ContextCompat.getColor(getContext() , R.color.colorPrimary)
        }

        thumbLabelPaint = Paint().apply {
            isAntiAlias = true
            textSize = THUMB_LABEL_SIZE
            color = ContextCompat.getColor(getContext() , R.color.uma_white)
        }
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        background = null

        trackDrawable = TrackDrawable()
        thumbDrawable = ThumbDrawable()

        trackLabelPaint = Paint().apply {
            isAntiAlias = true
            textSize = TRACK_LABEL_SIZE
            color = ContextCompat.getColor(getContext() , R.color.colorPrimary)
        }

        thumbLabelPaint = Paint().apply {
            isAntiAlias = true
            textSize = THUMB_LABEL_SIZE
            color = ContextCompat.getColor(getContext() , R.color.uma_white)
        }
    }

    /**
     * Null when the text for the current state is unset, and drawLabel then draws nothing on the
     * thumb.
     */
    private val thumbLabel: CharSequence?
        get() {
            return if (isChecked) textOn else textOff
        }

    /**
     * The casts hold only while the drawables set in the constructors are GradientDrawables. A
     * 200x60 view gives the track a 200x60 size and the thumb a 100x60 size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        (trackDrawable as GradientDrawable).setSize(w, h)
        (thumbDrawable as GradientDrawable).setSize(w / 2, h)
    }

    inner class TrackDrawable: GradientDrawable() {
        private val textOffBounds = Rect()
        private val textOnBounds = Rect()

        init {
            setColor(ContextCompat.getColor(context , R.color.uma_white))
            setStroke(
                TRACK_STROKE_WIDTH,
                    ContextCompat.getColor(context , R.color.coreui_switchcompat_border)
            )
        }

        override fun onBoundsChange(r: Rect) {
            super.onBoundsChange(r)
            // Half the height rounds both ends fully; a height of 60 gives a radius of 30.
            cornerRadius = r.height() / 2.0f
            textOffBounds.set(r)
            // Splitting at the centre gives the left half for any r.left. With bounds 0..200, the
            // off label sits in 0..100 and the on label in 100..200.
            textOffBounds.right = r.centerX()
            // The on area copies the off area and is shifted by its width. With an odd width such
            // as 0..201, the centre is 100, so the on area is 100..200.
            textOnBounds.set(textOffBounds)
            textOnBounds.offset(textOffBounds.width(), 0)
        }

        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            drawLabel(
                    canvas,
                    textOffBounds,
                    trackLabelPaint,
                    textOff
            )
            drawLabel(
                    canvas,
                    textOnBounds,
                    trackLabelPaint,
                    textOn
            )
            this@UMASwitch.invalidate()
            this@UMASwitch.requestLayout()
        }
    }

    inner class ThumbDrawable: GradientDrawable() {

        private val thumbLabelBounds = Rect()

        init {
            setColor(ContextCompat.getColor(context , R.color.colorPrimary))
        }

        /**
         * Shrinks the rect in place by 4dp top and bottom and 6dp left and right. At density 2,
         * 0..100 by 0..60 becomes 12..88 by 8..52.
         */
        private fun setupPadding(r: Rect) {
            val paddingVertical = getDp2Px(4f).toInt()
            val paddingHorizontal = getDp2Px(6f).toInt()
            r.run {
                top += paddingVertical
                right -= paddingHorizontal
                bottom -= paddingVertical
                left += paddingHorizontal
            }
        }

        override fun onBoundsChange(r: Rect) {
            super.onBoundsChange(r)
            // Padding comes first, so the radius and label area use the padded rect: a height of
            // 44 gives a radius of 22.
            setupPadding(r)
            cornerRadius = r.height() / 2.0f
            thumbLabelBounds.set(r)
        }

        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            drawLabel(
                    canvas,
                    thumbLabelBounds,
                    thumbLabelPaint,
                    thumbLabel
            )
            this@UMASwitch.invalidate()
            this@UMASwitch.requestLayout()
        }
    }

    companion object {
        /**
         * These sizes come from the system display metrics rather than the view's context. They
         * are computed once, when the companion object is initialised.
         */
        val TRACK_STROKE_WIDTH: Int = getDp2Px(2f).toInt()
        val TRACK_LABEL_SIZE: Float = getSp2Px(15f)
        val THUMB_LABEL_SIZE: Float = getSp2Px(15f)

        /**
         * Measures the text, centres a box of that size on bounds, then moves it down by the
         * ascent so its top becomes the baseline. For bounds 0..100 by 0..60, width 40, ascent -14
         * and descent 4, the box is 40x18. It is offset by 30 and 35, so the baseline is drawn at
         * (30, 35).
         */
        fun drawLabel(canvas: Canvas, bounds: Rect, paint: Paint, text: CharSequence?) {
            if (text != null) {
                val size = paint.measureText(text, 0, text.length)
                // The ascent is negative, so this sums the two distances from the baseline.
                val height = -paint.ascent() + paint.descent()
                val rect = RectF().apply {
                    this.right = size // equals to this.left + size
                    this.bottom = height // equals to this.top + height
                }
                rect.offset(bounds.centerX() - rect.centerX(),
                        bounds.centerY() - rect.centerY() - paint.ascent())
                canvas.drawText(text.toString(), rect.left, rect.top, paint)
            }
        }

        private fun getSp2Px(value: Float): Float {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().displayMetrics)
        }

        private fun getDp2Px(value: Float): Float {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)
        }
    }
}
