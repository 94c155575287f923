/*
 * Shows a floating message bubble with a next button above or below an anchor view inside its
 * parent, with a pointer at the anchor's horizontal centre. Placement needs both the data from
 * setData and the container width measured in the first pre-draw pass. Whichever of the two
 * arrives last calls createTooltip, which computes the position, picks the pointer and runs the
 * enter animation. The showBelow choice is kept so remove can slide the view out in the matching
 * direction before detaching it.
 */
package com.dornerel.mcommerce.android.customviews.tooltip

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.gg.uma.extension.requestVoiceOver
import com.dornerel.mcommerce.android.R

@SuppressLint("ViewConstructor")
class Tooltip(context: Context, private val onNextClick: () -> Unit) : LinearLayout(context, null, 0),
    ViewTreeObserver.OnPreDrawListener {

    /**
     * Width of the inflated container, read once in onPreDraw and used as the tooltip's width for
     * centring and overflow checks.
     */
    private var containerWidth: Int = 0
    /**
     * True once onPreDraw has run, so setData can place the tooltip right away instead of waiting.
     */
    private var knowDimens: Boolean = false
    private var showBelow: Boolean = false
    private var message: String? = null
    private var anchorView: View? = null
    private var secondaryAnchorView: View? = null

    companion object {
        private const val TRANSLATION_ANIM_PROPERTY: String = "translationY"
        private const val ALPHA_ANIM_PROPERTY: String = "alpha"
        private const val ADD_ANIM_DURATION: Long = 600
        private const val REMOVE_ANIM_DURATION: Long = 300
        private const val TRANSLATION_DISTANCE: Int = 80
        private const val EXIT_ALPHA_FROM: Float = 1.0f
        private const val EXIT_ALPHA_TO: Float = 0.1f
        private const val ENTER_ALPHA_FROM: Float = 0.2f
        private const val ENTER_ALPHA_TO: Float = 1.0f
    }

    /**
     * Pixel limit: if the above-anchor position would be less than this, the tooltip goes below
     * the anchor.
     */
    private val showBelowPriorityThreshold = 100

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        LayoutInflater.from(context).inflate(R.layout.tootip_layout, this, true)
        viewTreeObserver.addOnPreDrawListener(this)
    }

    fun setData(message: String, anchorView: View, secondaryAnchorView: View?) {
        this.anchorView = anchorView
        this.secondaryAnchorView = secondaryAnchorView
        this.message = message
        InstrumentationCallbacks.setOnClickListenerCalled(findViewById<AppCompatButton>(R.id.btn_tooltip)) { onNextClick.invoke() }
        findViewById<AppCompatTextView>(R.id.tv_tooltip_message).apply {
            text = message
        }
        // Before the first pre-draw the width is unknown, so placement is left to onPreDraw. After
        // that, each call places and animates the tooltip at once.
        if(knowDimens){
            createTooltip()
        }
    }

    override fun onPreDraw(): Boolean {
        // Removing the listener first makes this run once per instance, and returning true lets
        // the current frame draw.
        viewTreeObserver.removeOnPreDrawListener(this)
        knowDimens = true
        this.findViewById<RelativeLayout>(R.id.frm_container).apply {
            containerWidth = width
            this@Tooltip.layoutParams.width = containerWidth
        }

        // Places the tooltip only if setData has already supplied a message and anchor.
        message?.let {
            createTooltip()
        }

        return true
    }

    private fun createTooltip() {
        // Placement needs an anchor, and the parent must be a View or the cast below throws.
        val anchorView = this.anchorView ?: return
        val anchorLoc = IntArray(2)
        anchorView.getLocationOnScreen(anchorLoc)
        val anchorRect = Rect()
        anchorView.getWindowVisibleDisplayFrame(anchorRect)

        val parentLoc = IntArray(2)
        val parent = parent as View
        parent.getLocationOnScreen(parentLoc)

        //Y Location of tooltip view is relative to parent loc
        val yLoc = 0 or (anchorLoc[1] - parentLoc[1])

        //X Location of tooltip view should be center of anchor view
        var xLoc = anchorLoc[0] - parentLoc[0] + (anchorView.width / 2)

        val secondaryAnchorLoc = IntArray(2)
        val secondaryAnchorRect = Rect()

        // A secondary anchor only moves the horizontal centre. The vertical position and the
        // overflow bound still come from the primary anchor.
        if (this.secondaryAnchorView != null) {
            secondaryAnchorView?.getLocationOnScreen(secondaryAnchorLoc)
            secondaryAnchorView!!.getWindowVisibleDisplayFrame(secondaryAnchorRect)
            //X Location of tooltip view should be center of secondary anchor view
            xLoc = secondaryAnchorLoc[0] - parentLoc[0] + (secondaryAnchorView!!.width / 2)
        }

        // Above placement puts the bottom edge at the anchor's top. Below placement puts the top
        // edge at the anchor's bottom, never negative.
        val toolTipViewY = yLoc - height
        val toolTipViewBelowY = Math.max(0, yLoc + anchorView.height)
        // The left edge is the anchor centre minus half the width, clamped at 0 and pulled left if
        // the right edge passes the anchor's visible frame. For example, with centre 300, width
        // 400 and frame right 480, 100 + 400 > 480, so the left edge becomes 80.
        val xOriginal = Math.max(0, xLoc - (containerWidth / 2))
        //If the X location and tooltip width overflow remove the overflow
        val toolTipViewX = if (xOriginal + containerWidth > anchorRect.right) {
            anchorRect.right - containerWidth
        } else {
            xOriginal
        }
        // x is set before setPointerXLocation, which subtracts it to turn the parent-relative
        // centre into a position inside this view.
        x = toolTipViewX.toFloat()
        setPointerXLocation(xLoc)

        // For example, an anchor top of 150 and a tooltip height of 120 give 30, which is below
        // 100, so the tooltip shows below the anchor with the upward pointer.
        showBelow = toolTipViewY < showBelowPriorityThreshold
        setPointerXVisibility(showBelow)
        translationY = if (showBelow) toolTipViewBelowY.toFloat() else toolTipViewY.toFloat()
        translationX = toolTipViewX.toFloat()

        findViewById<AppCompatTextView>(R.id.tv_tooltip_message).apply {
            requestVoiceOver()
        }

        enterAnimator(showBelow, translationY)
    }

    /**
     * Centres both pointer images on pointerXLoc, a parent-relative x, by subtracting the larger
     * container side margin, half the wider pointer and this view's x. For example, 300 - 16 - 12
     * - 80 = 192. It reads measuredWidth, so it relies on a measure pass having run.
     */
    private fun setPointerXLocation(pointerXLoc: Int) {
        val topPointerWidth = findViewById<View>(R.id.iv_tooltip_top_pointer).measuredWidth
        val btmPointerWidth = findViewById<View>(R.id.iv_tooltip_bottom_pointer).measuredWidth
        val maxWidth = Math.max(topPointerWidth, btmPointerWidth)
        val container = findViewById<RelativeLayout>(R.id.tooltip_container)
        val params = container.layoutParams as LinearLayout.LayoutParams
        val padding = Math.max(params.leftMargin, params.rightMargin)

        findViewById<View>(R.id.iv_tooltip_top_pointer).x = (pointerXLoc - padding - (maxWidth / 2)).toFloat() - x
        findViewById<View>(R.id.iv_tooltip_bottom_pointer).x = (pointerXLoc - padding - (maxWidth / 2)).toFloat() - x
    }

    /**
     * The top pointer is shown when the tooltip sits below the anchor and the bottom pointer when
     * it sits above, so exactly one is visible.
     */
    private fun setPointerXVisibility(showBelow: Boolean) {
        findViewById<View>(R.id.iv_tooltip_top_pointer).visibility = if (showBelow) View.VISIBLE else View.GONE

        findViewById<View>(R.id.iv_tooltip_bottom_pointer).visibility = if (showBelow) View.GONE else View.VISIBLE
    }

    /**
     * Does nothing, and never calls onRemove, when the tooltip is not attached. Otherwise the view
     * is detached and onRemove is invoked only after the exit animation ends.
     */
    fun remove(onRemove: (() -> Unit)? = null) {
        if (parent != null) {
            exitAnimator(showBelow, translationY) {
                val wm = parent as ViewManager?
                wm?.removeView(this)
                onRemove?.invoke()
            }
        }
    }

    /**
     * Starts TRANSLATION_DISTANCE px farther from the anchor (lower when below, higher when above)
     * and slides to toolTipViewY while fading from 0.2 to 1 over 600 ms.
     */
    private fun enterAnimator(showBelow: Boolean, toolTipViewY: Float) {
        val animatorSet = ArrayList<Animator>()
        val tranAnim = ObjectAnimator.ofFloat(
            this, TRANSLATION_ANIM_PROPERTY, if (showBelow) toolTipViewY + TRANSLATION_DISTANCE else toolTipViewY - TRANSLATION_DISTANCE,
            toolTipViewY
        )
        animatorSet.add(tranAnim)
        val alphaAnim = ObjectAnimator.ofFloat(this, ALPHA_ANIM_PROPERTY, ENTER_ALPHA_FROM, ENTER_ALPHA_TO)
        animatorSet.add(alphaAnim)
        val anim = AnimatorSet()
        anim.interpolator = DecelerateInterpolator()
        anim.playTogether(animatorSet)
        anim.duration = ADD_ANIM_DURATION
        anim.start()
    }

    /**
     * Reverses enterAnimator: moves 80 px away from the anchor and fades to 0.1 over 300 ms.
     * onAnimEnd also runs if the animation is cancelled, since Android calls onAnimationEnd after
     * onAnimationCancel.
     */
    private fun exitAnimator(showBelow: Boolean, toolTipViewY: Float, onAnimEnd: () -> Unit) {
        val animatorSet = ArrayList<Animator>()
        val tranAnim = ObjectAnimator.ofFloat(
            this, TRANSLATION_ANIM_PROPERTY, toolTipViewY,
            if (showBelow) toolTipViewY + TRANSLATION_DISTANCE else toolTipViewY - TRANSLATION_DISTANCE
        )
        animatorSet.add(tranAnim)
        val alphaAnim = ObjectAnimator.ofFloat(this, ALPHA_ANIM_PROPERTY, EXIT_ALPHA_FROM, EXIT_ALPHA_TO)
        animatorSet.add(alphaAnim)
        val anim = AnimatorSet()
        anim.interpolator = AccelerateInterpolator()
        anim.playTogether(animatorSet)
        anim.duration = REMOVE_ANIM_DURATION
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                onAnimEnd()
            }
        })
        anim.start()
    }
}
