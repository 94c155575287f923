/*
 * Each setter stores one input and returns the same instance, so calls chain. startAnimation must
 * come last because it reads all of them. It puts an ImageView copy of the target on the
 * activity's decor view, at the target's window position. One AnimatorSet then moves and scales
 * the copy toward the destination, removes it when the set ends, and passes every callback on to
 * the listener.
 */
package com.dornerel.mcommerce.android.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Flies a copy of the target view (a product image) from where it is to the destination view
 * (the cart badge), shrinking it into a circle's size on the way, over the activity's content.
 */
class CircleAnimationUtil {
    private var activity: Activity? = null
    private var targetView: View? = null
    private var destView: View? = null
    /**
     * In milliseconds; setMoveDuration widens its Int argument to Long.
     */
    private var moveDuration = 1000L
    private var listener: Animator.AnimatorListener? = null

    fun attachActivity(activity: Activity) = apply { this.activity = activity }
    fun setTargetView(view: View?) = apply { targetView = view }
    fun setDestView(view: View?) = apply { destView = view }
    fun setMoveDuration(duration: Int) = apply { moveDuration = duration.toLong() }
    fun setAnimationListener(listener: Animator.AnimatorListener) = apply { this.listener = listener }

    fun startAnimation() {
        // If the target, the destination or the activity's decor view is missing, nothing animates
        // and the listener is never called.
        val target = targetView ?: return
        val dest = destView ?: return
        val root = activity?.window?.decorView as? ViewGroup ?: return
        val from = IntArray(2).also { target.getLocationInWindow(it) }
        val to = IntArray(2).also { dest.getLocationInWindow(it) }
        val copy = ImageView(root.context)
        if (target is ImageView) copy.setImageDrawable(target.drawable)
        // A size below 1 px becomes 1, so a target that is not laid out yet still gets a copy.
        root.addView(copy, ViewGroup.LayoutParams(target.width.coerceAtLeast(1), target.height.coerceAtLeast(1)))
        copy.x = from[0].toFloat()
        copy.y = from[1].toFloat()
        // Example: a destination 40 px wide and a target 200 px wide give 0.2. A zero-width target
        // keeps scale 1.
        val scale = if (target.width > 0) dest.width.toFloat() / target.width else 1f
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(copy, View.X, to[0].toFloat()),
                ObjectAnimator.ofFloat(copy, View.Y, to[1].toFloat()),
                ObjectAnimator.ofFloat(copy, View.SCALE_X, scale),
                ObjectAnimator.ofFloat(copy, View.SCALE_Y, scale),
            )
            duration = moveDuration
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) { listener?.onAnimationStart(animation) }
                override fun onAnimationEnd(animation: Animator) {
                    // This also runs after a cancel, because a cancelled Animator follows
                    // onAnimationCancel with onAnimationEnd.
                    root.removeView(copy)
                    listener?.onAnimationEnd(animation)
                }
                override fun onAnimationCancel(animation: Animator) { listener?.onAnimationCancel(animation) }
                override fun onAnimationRepeat(animation: Animator) { listener?.onAnimationRepeat(animation) }
            })
            start()
        }
    }
}
