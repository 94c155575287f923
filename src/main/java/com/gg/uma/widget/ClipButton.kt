package com.gg.uma.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.airbnb.lottie.LottieAnimationView
import com.gg.uma.extension.isAdaEnabled
import com.gg.uma.util.NetworkUtil
import com.dornerel.andztp.R

/**
 * Lottie clip toggle: progress 0 shows the unclipped frame, progress 1 the clipped frame.
 */
class ClipButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    companion object {
        private const val FIRST_FRAME = 0.0F
        private const val LAST_FRAME = 1.0F
        val TAG = ClipButton::class.java.name
    }

    init {
        setAnimation(R.raw.clip_button_anim)
    }
    fun setClipped(clipped: Boolean) {
        progress = if (clipped) LAST_FRAME else FIRST_FRAME
    }

    fun isClipped() : Boolean {
        // Any progress past the first frame counts as clipped, including mid-animation.
        return progress != FIRST_FRAME
    }

    /**
     * Returns false except on the no-network and Ada paths; otherwise the click is delivered from
     * a listener or the clipped check below.
     */
    override fun performClick(): Boolean {

        // Without network the click is handled right away
        if (NetworkUtil.isNetworkAvailable(context).not()) {
            return super.performClick()
        }

        // Ada enabled => show the clipped frame without animation
        if (context.isAdaEnabled()) {
            setClipped(true)
            return super.performClick()
        }

        // Start the clip animation from the unclipped state
        if (!isAnimating() && progress == FIRST_FRAME) {
            playAnimation()
        } else if (isAnimating()) {
            // If animation already running, then do not perform any action
            // just return
            return false
        }

        // Listeners of an earlier click or unClip go first, so an animation delivers this click alone
        removeAllAnimatorListeners()

        // Perform the click once the animation has finished
        doOnAnimationEnd {
            Log.e(TAG, "-doOnAnimationEnd")
            super.performClick()
        }

        // If animation is cancelled somehow then show
        // the clipped frame and perform the click
        doOnAnimationCancel {
            Log.e(TAG, "-doOnAnimationCancel")
            setClipped(true)
            super.performClick()
        }

        // Already clipped: perform the click right away
        if (isClipped()) {
            super.performClick()
        }
        return false
    }

    override fun onDetachedFromWindow() {

        // Cancel the animation
        if (isAnimating()) {
            cancelAnimation()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Adds the listener to the view and returns it so the caller can remove it later.
     */
    fun animationListener(
        onAnimationEnd: (animator: Animator?) -> Unit = {},
        onAnimationCancel: (animator: Animator?) -> Unit = {}
    ): Animator.AnimatorListener {
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) = onAnimationEnd.invoke(animation)

            override fun onAnimationCancel(animation: Animator?) = onAnimationCancel.invoke(animation)

            override fun onAnimationRepeat(animation: Animator?) {}
        }
        addAnimatorListener(listener)
        return listener
    }

    fun unClip() {
        if (!isAnimating) {
            // Negative speed plays from the clipped frame back to the first frame.
            speed = -1f
            playAnimation()

            // The last click's listeners would click again when this animation ends
            removeAllAnimatorListeners()
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // Restore forward speed so the next clip animation plays forward again.
                    speed = 1f
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
        }
    }

    /**
     * The listener is added, not replacing earlier ones; it is returned so it can be removed.
     */
    fun doOnAnimationEnd(action: (animator: Animator?) -> Unit): Animator.AnimatorListener {
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) { }
            override fun onAnimationCancel(animation: Animator?) { }
            override fun onAnimationStart(animation: Animator?) { }
            override fun onAnimationEnd(animation: Animator?) { action(animation) }
        }
        addAnimatorListener(listener)
        return listener
    }

    fun doOnAnimationCancel(action: (animator: Animator?) -> Unit): Animator.AnimatorListener {
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) { }
            override fun onAnimationCancel(animation: Animator?) { action(animation) }
            override fun onAnimationStart(animation: Animator?) { }
            override fun onAnimationEnd(animation: Animator?) { }
        }
        addAnimatorListener(listener)
        return listener
    }
}
