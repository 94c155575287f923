/*
 * Lays out child views like a LinearLayout and paints a ShimmerShade over them once they have
 * drawn, so the shade's moving gradient masks the children. The container registers itself as the
 * drawable's callback and resizes the drawable on each layout. It starts or stops the animation
 * when the view is attached, detached or changes visibility.
 */
package com.dornerel.coreui.customviews.shimmerview

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class ShimmerContainer : LinearLayout {

    private val shimmer = ShimmerShade()
    private var isShadeVisible = true
    constructor(context: Context): super(context) {
        initialise()
    }

    constructor(context: Context, attrs : AttributeSet?): super(context, attrs) {
        initialise()
    }

    constructor(context: Context, attrs : AttributeSet?, defStyleAttr : Int): super(context, attrs, defStyleAttr) {
        initialise()
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes)
    {
        initialise()
    }

    private fun initialise() {
        setWillNotDraw(false)
        // The shade starts animating, and can invalidate this view, only once this callback is
        // set.
        shimmer.callback = this
        // Gives the shade's DST_IN paint this view's own layer to blend against.
        setLayerType(View.LAYER_TYPE_HARDWARE, Paint())
    }

    fun startShimmering() {
        shimmer.startAnimating()
    }

    fun stopShimmering() {
        shimmer.stopAnimating()
    }

    fun isShimmerStarted(): Boolean
    {
        return shimmer.isShimmerStarted
    }

    fun showShading(startShimmer: Boolean)
    {
        isShadeVisible = true
        if (startShimmer)
            startShimmering()
        invalidate()
    }

    fun hideShimmer()
    {
        stopShimmering()
        isShadeVisible = false
        invalidate()
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = width
        val height = height
        // Resizing the shade rebuilds its gradient for the new width and may auto-start it.
        shimmer.setBounds(0, 0, width, height)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            // Unlike startShimmering, this starts the animation only when the shade's autoStart is
            // on.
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
        // Children draw first, so the shade drawn afterwards masks what they painted.
        super.dispatchDraw(canvas)
        if (isShadeVisible)
            shimmer.draw(canvas)
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Accepting the shade lets its invalidateSelf calls redraw this view on each animation
        // frame.
        return super.verifyDrawable(who) || who === shimmer
    }

}
