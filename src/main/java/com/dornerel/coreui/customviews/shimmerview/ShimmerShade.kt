/*
 * Draws a horizontal gradient that slides across its bounds with a DST_IN paint, so what is
 * already on the canvas is kept only as far as the gradient's alpha allows. A ValueAnimator drives
 * the sweep: each update invalidates the drawable, and draw reads the animator's fraction to place
 * the gradient. Nothing is drawn until onBoundsChange supplies a non-zero size, and nothing starts
 * without a callback.
 */
package com.dornerel.coreui.customviews.shimmerview

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

import kotlin.math.max
import kotlin.math.min
import kotlin.math.tan

class ShimmerShade : Drawable() {
    private val mDrawOnAnimate = ValueAnimator.AnimatorUpdateListener {
        invalidateSelf()
    }
    private var mValueAnimator: ValueAnimator? = null
    private val mShimmerPaint = Paint()
    private val mDrawRect = Rect()
    private val mShaderMatrix = Matrix()
    private var mConfig: Config
    /**
     * Set by stopAnimating and cleared by startAnimating; onBoundsChange honours it, but
     * isAutoStart does not.
     */
    private var mStoppedByCaller = false

    init {
        mConfig = Config()
        val paint = mShimmerPaint
        paint!!.isAntiAlias = true
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        // Bounds are still empty here, so no shader is made yet, and invalidateSelf has no
        // callback to reach.
        updateShader()
        updateValueAnimator()
        invalidateSelf()
    }

    fun startAnimating() {
        mStoppedByCaller = false
        // Does nothing until a callback is attached.
        if (mValueAnimator != null && !isShimmerStarted && callback != null) {
            mValueAnimator!!.start()
        }

    }

    fun stopAnimating() {
        mStoppedByCaller = true
        if (mValueAnimator != null && isShimmerStarted) {
            mValueAnimator!!.cancel()
        }

    }

    val isShimmerStarted: Boolean
        get() {
            val animator = mValueAnimator
            return animator != null && animator.isStarted
        }

    override fun draw(canvas: Canvas) {
        if (mShimmerPaint.shader == null) {
            return
        }

        updateValues(canvas)
    }

    private fun updateValues(canvas: Canvas) {

        // Sweep the gradient across the bounds, widened to cover the tilt
        val tilt = tan(Math.toRadians(mConfig!!.tiltAngle.toDouble())).toFloat()
        val translateWidth = mDrawRect.width() + mDrawRect.height() * tilt
        // Only animatedFraction is read, so the animator's value range does not move the band.
        // With a tilt of 0 and a width of 400, a fraction of 0.25 gives dx = -400 + 800 * 0.25 =
        // -200.
        val dx = offset(-translateWidth, translateWidth, mValueAnimator?.animatedFraction ?: 0f)

        mShaderMatrix.reset()
        // Rotates about the centre, then shifts. Because the gradient clamps, the area outside the
        // band takes the end colours.
        mShaderMatrix.setRotate(
            mConfig!!.tiltAngle, mDrawRect.width() / 2f, mDrawRect.height() / 2f
        )
        mShaderMatrix.postTranslate(dx, 0f)
        mShimmerPaint.shader.setLocalMatrix(mShaderMatrix)
        canvas.drawRect(mDrawRect, mShimmerPaint)

    }


    public override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val width = bounds.width()
        val height = bounds.height()
        mDrawRect.set(0, 0, width, height)
        updateShader()
        // Skipped after an explicit stop, so a relayout does not restart a shimmer the caller
        // stopped.
        if (!mStoppedByCaller) {
            isAutoStart()
        }
    }

    /**
     * Colours and positions are filled once in init, and the animator settings are read only by
     * updateValueAnimator. Changing them later has no effect unless those run again. tiltAngle is
     * read on every draw.
     */
    inner class Config internal constructor() {
        private val componentsCount = 4
        private var intensity= 0.0f
        private var intensityDiff= 0.9f
        var animationDuration = ShimmerConstants.SHIMMER_DURATION
        var repeatCount = ValueAnimator.INFINITE
        var repeatMode = ValueAnimator.RESTART
        var tiltAngle = ShimmerConstants.TILT_ANGLE
        @ColorInt
        var highlightColor = Color.parseColor("#FFEDEBE9")

        @ColorInt
        var baseColor = Color.parseColor("#CCD0D2D3")
        val shadePositions = FloatArray(componentsCount)
        val shadeColors = IntArray(componentsCount)
        var autoStart = true

        init {
            setColors()
            setPositions()
        }

        private fun setColors() {
            // Base at both ends and highlight in the middle. With DST_IN, only each colour's alpha
            // affects the result.
            shadeColors[0] = baseColor
            shadeColors[2] = highlightColor
            shadeColors[1] = shadeColors[2]
            shadeColors[3] = shadeColors[0]
        }

        private fun setPositions() {
            // With intensity 0 and intensityDiff 0.9, the first stop is (1 - 0.9) / 2 = 0.05 and
            // the last is (1 + 0.9) / 2 = 0.95.
            shadePositions[0] = max((1 - intensity - intensityDiff) / 2, 0f)
            shadePositions[1] = min((1 + intensity + 0.001f) / 2, 1f)
            shadePositions[2] = max((1 - intensity - 0.001f) / 2, 0f)
            shadePositions[3] = min((1 + intensity + intensityDiff) / 2, 1f)
        }
    }

    private fun updateValueAnimator() {
        val isStarted: Boolean
        val valueAnimator = mValueAnimator
        // Remembers whether the old animator was running, so its replacement resumes in the same
        // state.
        if (valueAnimator != null) {
            isStarted = valueAnimator.isStarted
            valueAnimator.cancel()
            valueAnimator.removeAllUpdateListeners()
        } else {
            isStarted = false
        }

        mValueAnimator = ValueAnimator.ofFloat(0f, mConfig!!.animationDuration + 1f)
        mValueAnimator?.apply {
            repeatMode = mConfig!!.repeatMode
            repeatCount = mConfig!!.repeatCount
            duration = mConfig!!.animationDuration
            addUpdateListener(mDrawOnAnimate)
        }


        if (isStarted)
            mValueAnimator?.start()
    }

    private fun updateShader() {
        val bounds = bounds
        val boundsWidth = bounds.width()
        val boundsHeight = bounds.height()
        // Zero-sized bounds leave the previous shader, or none, in place.
        if (boundsWidth == 0 || boundsHeight == 0) {
            return
        }
        val shader = LinearGradient(
            0f,
            0f,
            boundsWidth.toFloat(),
            0f,
            mConfig!!.shadeColors,
            mConfig!!.shadePositions,
            Shader.TileMode.CLAMP
        )
        mShimmerPaint.shader = shader
    }

    /**
     * Starts only when autoStart is on, a callback is set and the animator is idle. It does not
     * check for an explicit stop.
     */
    fun isAutoStart() {
        val animator = mValueAnimator
        if (animator != null && !isShimmerStarted) {
            if (mConfig!!.autoStart && callback != null) {
                mValueAnimator!!.start()
            }
        }
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    private fun offset(start: Float, end: Float, percentage: Float): Float {
        // Linear interpolation: a percentage of 0 gives start, and 1 gives end.
        return start + (end - start) * percentage
    }
}
