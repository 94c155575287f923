/*
 * Shows the entries of tooltipDataList one at a time over the current activity. build stores the
 * finish callback and the decor view, which must happen before anything else, then addTooltipView
 * looks up the target for the current position, wraps a Tooltip in a TooltipOverlay anchored to it
 * and adds the overlay to the content container. The tooltip's next action removes the pair with
 * animation and either shows the next entry or calls onFinish. A tap on the overlay itself removes
 * it and calls onFinish at once.
 */
package com.dornerel.mcommerce.android.customviews.tooltip

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.gg.uma.util.LogUtil

class TooltipPopup(
    val activity: Activity,
    private val tooltipDataList: ArrayList<TooltipData>
) {
    private var contentDescription: String? = null
    private var contentView: ViewGroup? = null

    private lateinit var toolTipView: Tooltip
    private lateinit var onFinish: () -> Unit
    /**
     * Index into tooltipDataList; it starts at 0 and is only advanced in onNextClick.
     */
    private var position: Int = 0
    private lateinit var decorView: View
    private lateinit var tooltipOverlay: TooltipOverlay

    fun build(onFinish: () -> Unit) {
        this.onFinish = onFinish
        decorView = activity.window.decorView
        addTooltipView()
    }

    private fun addTooltipView() {
        val tooltipData = tooltipDataList[position]

        // The sub-target is optional, so a null id passes a null view on to setData.
        val viewSubTarget = tooltipData.viewSubTargetId?.let { decorView.findViewById<View>(it) }
        val viewTarget = decorView.findViewById<View>(tooltipData.viewTargetId)
        if(viewTarget == null) {
            LogUtil.d(TAG, "Anchor view provided at index $position is null")
            return
        }
        // A target that is hidden or off screen returns here before any overlay exists, so nothing
        // is shown and onFinish is not called.
        if(!isShowing(viewTarget)) {
            return
        }

        tooltipOverlay = TooltipOverlay(activity)
        tooltipOverlay.contentDescription = contentDescription
        tooltipOverlay.anchorView = viewTarget
        // Tapping the dimmed area ends the whole sequence, skipping any remaining entries.
        InstrumentationCallbacks.setOnClickListenerCalled(tooltipOverlay, View.OnClickListener {
            removeTooltipView()
            onFinish()
        })

        toolTipView = Tooltip(activity) { onNextClick() }
        val tipContent = activity.getString(tooltipData.message)
        toolTipView.setData(tipContent, viewTarget, viewSubTarget)
        tooltipOverlay.addView(toolTipView)

        // The container is looked up once and reused for every step; it is the first child of
        // android.R.id.content, cast to ViewGroup.
        if (contentView == null) {
            val view = decorView.findViewById<ViewGroup>(android.R.id.content)
                .getChildAt(0) as ViewGroup
            contentView = view
        }
        contentView?.addView(tooltipOverlay)
    }

    fun removeTooltipView() {
        contentView?.removeView(tooltipOverlay)
        // These guards let the public removeTooltipView run even if no tooltip was ever added.
        if(::toolTipView.isInitialized) {
            toolTipView.remove()
        }
        if(::tooltipOverlay.isInitialized) {
            tooltipOverlay.remove()
        }
    }

    private fun removeTooltipViewAnimated(onRemove: (()->Unit)? = null) {
        if(::toolTipView.isInitialized) {
                toolTipView.remove {
                    contentView?.removeView(tooltipOverlay)
                    if (::tooltipOverlay.isInitialized) {
                        tooltipOverlay.remove()
                    }
                    onRemove?.invoke()
                }
        }
    }


    private fun onNextClick() {
        removeTooltipViewAnimated {
            // With 3 entries, positions 0 and 1 advance; at 2 the else branch calls onFinish.
            if (position < tooltipDataList.size - 1) {
                position++
                addTooltipView()
            } else {
                if (::onFinish.isInitialized) {
                    onFinish()
                }
            }
        }
    }


    // Returns true if the view is shown and its visible area intersects the device screen.
    fun isShowing(view: View?): Boolean {
        view?.let {
            // The view and all of its ancestors must be visible
            if (!it.isShown)
                return false

            //If view is currently visible on the screen of the device
            val actual = Rect()
            it.getGlobalVisibleRect(actual)

            val widthPixels = Resources.getSystem().displayMetrics.widthPixels
            val heightPixels = Resources.getSystem().displayMetrics.heightPixels
            val screenRect = Rect(0, 0, widthPixels, heightPixels)
            // intersect returns false when the visible rect does not overlap the display, for
            // example a view scrolled fully away.
            return actual.intersect(screenRect)

        } ?: return false
    }

    fun setOverlayContentDescription(contentDescription: String) {
        this.contentDescription = contentDescription
    }

    companion object {
        private val TAG = TooltipPopup::class.java.simpleName
    }
}
