/*
 * Draws a ShimmerShade over this LinearLayout's children after they are drawn. The shade is sized
 * to the layout on each layout pass. It starts through its auto-start check on attach or when the
 * view becomes visible, and stops on detach, when hidden, or through hideShimmer. Its
 * invalidations reach this view because the view is its callback and accepts it in verifyDrawable.
 */
package com.gg.uma.shimmerview

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class ShimmerContainer : LinearLayout {

    private val shimmer: ShimmerShade = ShimmerShade()
    private var isShadeVisible = true
    
    constructor(context: Context) : super(context) {
        initialise()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialise()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialise()
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : 
            super(context, attrs, defStyleAttr, defStyleRes) {
        initialise()
    }

    private fun initialise() {
        setWillNotDraw(false)
        // Routes the shade's redraw requests to this view; the shade also refuses to start its
        // animator while the callback is null.
        shimmer.callback = this
        // Draws into an offscreen layer so the shade's DST_IN paint masks only this view's
        // children.
        setLayerType(View.LAYER_TYPE_HARDWARE, Paint())
    }

    fun startShimmering() {
        shimmer.startAnimating()
    }

    fun stopShimmering() {
        shimmer.stopAnimating()
    }

    fun isShimmerStarted(): Boolean {
        return shimmer.isShimmerStarted()
    }
    
    /**
     * When startShimmer is false, the animation is left as it was; invalidate redraws with the
     * shade drawn again.
     */
    fun showShading(startShimmer: Boolean) {
        isShadeVisible = true
        if (startShimmer) {
            startShimmering()
        }
        invalidate()
    }
    
    fun hideShimmer() {
        stopShimmering()
        isShadeVisible = false
        invalidate()
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = width
        val height = height

        // A changed size makes the shade rebuild its gradient to the new width and try to
        // auto-start.
        shimmer.setBounds(0, 0, width, height)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            shimmer.isAutoStart()
        } else {
            stopShimmering()
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shimmer.isAutoStart()
    }

    public override fun onDetachedFromWindow() {
        stopShimmering()
        super.onDetachedFromWindow()
    }

    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the children, so the gradient's alpha fades them.
        if (isShadeVisible) {
            shimmer.draw(canvas)
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        return super.verifyDrawable(who) || who === shimmer
    }
}
