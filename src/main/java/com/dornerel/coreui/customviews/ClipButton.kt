/*
 * Implements a Lottie-animated toggle whose progress stands for its clipped state and whose click
 * waits for the clip animation to finish. With no network, performClick clicks at once without
 * changing state. With touch exploration on, it sets clipped and clicks at once. Otherwise it
 * starts the forward animation when unclipped and refuses clicks while animating. It registers end
 * and cancel listeners that deliver the click. unClip plays the animation backwards at speed -1
 * and restores speed 1 when it ends. Listeners are cleared before each new registration.
 */
package com.dornerel.coreui.customviews

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.accessibility.AccessibilityManager
import com.airbnb.lottie.LottieAnimationView
import com.dornerel.coreui.R
import com.dornerel.coreui.util.NetworkUtil

class ClipButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    companion object {
        val TAG = ClipButton::class.java.name
        /**
         * These progress values are the two ends of the animation; isClipped treats any other
         * value as clipped.
         */
        private const val FIRST_FRAME = 0f
        private const val LAST_FRAME = 1f
    }

    init {
        setAnimation(R.raw.clip_button_anim)
    }

    fun setClipped(clipped: Boolean) {
        progress = if (clipped) LAST_FRAME else FIRST_FRAME
    }

    /**
     * Any non-zero progress counts as clipped, including a point partway through an animation.
     */
    fun isClipped(): Boolean = progress != FIRST_FRAME

    override fun performClick(): Boolean {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return super.performClick()
        }

        if (isAdaEnabled(context)) {
            setClipped(true)
            return super.performClick()
        }

        // Case trace: unclipped and idle starts the animation; animating returns false at once;
        // clipped and idle falls through without a new animation.
        if (!isAnimating && isClipped().not()) {
            //clipped the button
            playAnimation()
        } else if (isAnimating) return false

        // Listeners of an earlier click or unClip go first, so an animation delivers this click alone.
        removeAllAnimatorListeners()

        doOnAnimationEnd {
            Log.e(TAG, "-doOnAnimationEnd")
            super.performClick()
        }

        doOnAnimationCancel {
            Log.e(TAG, "-doOnAnimationCancel")
            // A cancelled animation counts as a finished clip: progress is forced to 1 before the
            // click goes through.
            setClipped(true)
            super.performClick()
        }

        // When the button was already clipped, no animation is running to deliver the click, so it
        // fires here.
        if (isClipped()) {
            super.performClick()
        }

        // Every path reaching here returns false, even when the click was delivered above.
        return false
    }

    override fun onDetachedFromWindow() {
        // Stops a running animation before the view leaves the window.
        if (isAnimating) cancelAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * Each call adds one more listener to the view and returns it, so a caller can remove that
     * listener later.
     */
    fun animationListener(
        onAnimationEnd: (Animator?) -> Unit = {},
        onAnimationCancel: (Animator?) -> Unit = {}
    ): AnimatorListener {
        val listener = object : AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
                onAnimationCancel(animation)
            }

            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                onAnimationEnd(animation)
            }
        }
        addAnimatorListener(listener)
        return listener
    }

    fun unClip() {
        if (!isAnimating) {
            // Negative speed makes playAnimation run from the current progress back toward the
            // first frame.
            speed = -1f
            playAnimation()
            // The last click's listeners would click again when this animation ends.
            removeAllAnimatorListeners()
            addAnimatorListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {
                    // Restores forward direction so the next click's playAnimation clips again.
                    speed = 1f
                }
            })
        }
    }

    private fun isAdaEnabled(context: Context): Boolean {
        // The nullable cast means a missing service yields false.
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        return (am != null && am.isEnabled && am.isTouchExplorationEnabled)
    }

    fun doOnAnimationEnd(action: (Animator?) -> Unit): AnimatorListener {
        return animationListener(onAnimationEnd = action)
    }


    fun doOnAnimationCancel(action: (Animator?) -> Unit): AnimatorListener {
        return animationListener(onAnimationCancel = action)
    }
}
