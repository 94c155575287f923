/*
 * Sweeps a highlight band across whatever was drawn beneath it. A horizontal gradient built from
 * Config is painted with DST_IN, and each frame its matrix is shifted by the animator's fraction.
 * The animator's update listener calls invalidateSelf, which makes the host redraw and call draw
 * again. Nothing is drawn until nonzero bounds create the shader, and the animator starts only
 * once a callback is set.
 */
package com.gg.uma.shimmerview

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

    private var mValueAnimator: ValueAnimator?
    private var mConfig: Config
    private val mDrawOnAnimate: ValueAnimator.AnimatorUpdateListener
    private val mShimmerPaint: Paint = Paint()
    private val mDrawRect = Rect()
    private val mShaderMatrix = Matrix()

    init {
        mConfig = Config()
        mDrawOnAnimate = ValueAnimator.AnimatorUpdateListener { invalidateSelf() }

        mShimmerPaint.isAntiAlias = true
        // DST_IN keeps the pixels underneath scaled by the gradient's alpha, so areas under the
        // partly transparent base color are dimmed and the opaque highlight leaves them at full
        // strength.
        mShimmerPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

        mValueAnimator = null
        // Bounds are still empty here, so this returns without a shader; the real one comes from
        // onBoundsChange.
        updateShader()
        updateValueAnimator()

        invalidateSelf()
    }

    fun startAnimating() {
        if (mValueAnimator == null) return
        if (!isShimmerStarted() && callback != null) {
            mValueAnimator!!.start()
        }
    }

    fun stopAnimating() {
        if (mValueAnimator == null) return
        if (isShimmerStarted()) {
            mValueAnimator!!.cancel()
        }
    }

    fun isShimmerStarted(): Boolean {
        return mValueAnimator != null && mValueAnimator!!.isStarted
    }

    override fun draw(canvas: Canvas) {
        if (mShimmerPaint.shader == null) return
        updateValues(canvas)
    }

    private fun updateValues(canvas: Canvas) {
        val tan =
            tan(Math.toRadians(mConfig.tiltAngle.toDouble()))
                .toFloat()
        // With the default tilt of 0, tan is 0 and a 200 px wide rect gives a range of 200, so dx
        // runs from -200 to 200; a fraction of 0.25 gives -100.
        val translateRange = mDrawRect.width() + tan * mDrawRect.height()

        val dx =
            offset(
                -translateRange,
                translateRange,
                if (mValueAnimator != null) mValueAnimator!!.animatedFraction else 0f
            )

        mShaderMatrix.reset()
        // Rotates about the rect's center, then applies the shift after it, so the band moves
        // horizontally on screen whatever the tilt.
        mShaderMatrix.setRotate(
            mConfig.tiltAngle,
            mDrawRect.width() / 2f,
            (mDrawRect.height() / 2f)
        )
        mShaderMatrix.postTranslate(
            dx,
            0f
        )
        mShimmerPaint.shader.setLocalMatrix(mShaderMatrix)
        canvas.drawRect(mDrawRect, mShimmerPaint)
    }

    public override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val width = bounds.width()
        val height = bounds.height()
        // Kotlin's indexed set calls Rect.set(0, 0, width, height), keeping the drawing rect at
        // the origin.
        mDrawRect[0, 0, width] = height
        updateShader()
        isAutoStart()
    }

    override fun setAlpha(alpha: Int) {
        // May be implemented.
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // May be implemented.
    }

    private fun updateValueAnimator() {
        var restart = false
        if (mValueAnimator != null) {
            restart = mValueAnimator!!.isStarted
            mValueAnimator!!.cancel()
            mValueAnimator!!.removeAllUpdateListeners()
        }
        // draw reads only animatedFraction, so the end value does not change the sweep; the
        // restart flag keeps a running animation going across a rebuild.
        mValueAnimator = ValueAnimator.ofFloat(0f, mConfig.animationDuration + 1f)
        if (mValueAnimator != null) {
            mValueAnimator!!.repeatMode = mConfig.repeatMode
            mValueAnimator!!.repeatCount = mConfig.repeatCount
            mValueAnimator!!.duration = mConfig.animationDuration
            mValueAnimator!!.addUpdateListener(mDrawOnAnimate)
        }
        if (restart && mValueAnimator != null) {
            mValueAnimator!!.start()
        }
    }

    /**
     * Starts the animator rather than returning a result, and only when autoStart is on, a
     * callback is set and the animator is not already running.
     */
    fun isAutoStart() {
        if (mValueAnimator == null) return
        if (!mValueAnimator!!.isStarted && mConfig.autoStart && callback != null) {
            mValueAnimator!!.start()
        }
    }

    private fun updateShader() {
        val bounds = bounds
        val width = bounds.width()
        val height = bounds.height()
        if (width == 0 || height == 0) return
        val shader: Shader = LinearGradient(
            0f, 0f, width.toFloat(),
            0f,
            mConfig.shadeColors,
            mConfig.shadePositions,
            Shader.TileMode.CLAMP
        )
        mShimmerPaint.shader = shader
    }

    private fun offset(start: Float, end: Float, percent: Float): Float {
        return start + (end - start) * percent
    }

    /**
     * Colors and stops are filled once in init, so changing baseColor, highlightColor or intensity
     * afterwards does not change the arrays the shader uses.
     */
    inner class Config {
        var autoStart = true
        var repeatCount = ValueAnimator.INFINITE
        var repeatMode = ValueAnimator.RESTART
        var animationDuration = ShimmerConstants.SHIMMER_DURATION
        @ColorInt
        var baseColor: Int = Color.parseColor("#CCD0D2D3")
        @ColorInt
        var highlightColor: Int = Color.parseColor("#FFEDEBE9")
        var tiltAngle = ShimmerConstants.TILT_ANGLE
        private val componentsCount: Int = 4
        val shadePositions: FloatArray = FloatArray(componentsCount)
        val shadeColors: IntArray = IntArray(componentsCount)

        private var intensity = 0f
        private var intensityDiff = 0.9f

        init {
            setColors()
            setPositions()
        }

        /**
         * Base color at both ends and highlight at the middle two stops gives one bright band.
         */
        private fun setColors() {
            shadeColors[0] = baseColor
            shadeColors[2] = highlightColor
            shadeColors[1] = highlightColor
            shadeColors[3] = baseColor
        }

        private fun setPositions() {
            // With intensity 0 and intensityDiff 0.9, the stops come to 0.05, 0.5005, 0.4995 and
            // 0.95.
            shadePositions[0] =
                max(((1 - intensity) - intensityDiff) / 2, 0f)
            shadePositions[1] = min(((1 + intensity) + 0.001f) / 2, 1f)
            shadePositions[2] = max(((1 - intensity) - 0.001f) / 2, 0f)
            shadePositions[3] =
                min(((1 + intensity) + intensityDiff) / 2, 1f)
        }
    }
}
