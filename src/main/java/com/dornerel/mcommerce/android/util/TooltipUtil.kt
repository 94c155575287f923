/*
 * Shows a sticky popup that explains the deals toggle, placed next to a switch. It resets the
 * shared QuickAction and inflates the dialog layout into one sticky ActionItem. It then starts the
 * layout's frame animation, wires the close button and picks the message by the FROM value. Last,
 * it sizes an optional overlay and shows the popup at a point worked out from the switch and its
 * container. The close button always dismisses the popup. When the accessibility check passes, it
 * also moves focus back to the switch after a delay.
 */
package com.dornerel.mcommerce.android.util

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.tips.ActionItem
import com.dornerel.mcommerce.android.tips.QuickAction

class TooltipUtil {

    /**
     * Screen that opens the popup; the when block below maps each value to its own message string.
     */
    enum class FROM{
        SEARCH,
        PAST_PURCHASES,
        AISLE
    }

    companion object {
        @JvmStatic
        fun showDealsToggleTooltip(onDismissListener: QuickAction.OnDismissListener?, onActionItemClickListener: QuickAction.OnActionItemClickListener?, dealsToggleSwitch: SwitchCompat?,
                                   dealsToggleContainer: ViewGroup?, overlay: View?, from : FROM) {
            val animList = listOf(R.drawable.ic_on_boarding_illustration_deals_toggle_step_1,
                    R.drawable.ic_on_boarding_illustration_deals_toggle_step_2,
                    R.drawable.ic_on_boarding_illustration_deals_toggle_step_3,
                    R.drawable.ic_on_boarding_illustration_deals_toggle_step_4,
                    R.drawable.ic_on_boarding_illustration_deals_toggle_step_5,
                    R.drawable.ic_on_boarding_illustration_deals_toggle_step_6)
            QuickAction.reset()
            val quickAction = QuickAction.getInstance(Settings.GetSingltone().appContext!!)
            val action = ActionItem()
            action.isSticky = true
            onDismissListener?.let { quickAction.setOnDismissListener(it) }
            val layout: View
            val inflater = Settings.GetSingltone().appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            layout = inflater.inflate(R.layout.dialog_deals_toggle, null)

            val imageView = layout.findViewById<ImageView>(R.id.toggle_image)
            // The toggle_image background must be an AnimationDrawable, or this cast throws
            // ClassCastException.
            val animDrawable = imageView.background as AnimationDrawable
            quickAction.addActionItem(action, layout)
            animDrawable.start()
            val dismiss = layout.findViewById<View>(R.id.close_popup)
            // The close_popup view must be an ImageView for this cast to succeed.
            InstrumentationCallbacks.setOnClickListenerCalled(dismiss as ImageView, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (Utils.checkForAccessibility(Settings.GetSingltone().appContext))
                        // The focus change runs 500 ms later, after quickAction.dismiss() below
                        // has already run on this click.
                        Handler().postDelayed({
                            dealsToggleSwitch?.requestFocus()
                            dealsToggleSwitch?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        }, 500)
                    quickAction.dismiss()
                }
            })

            val message: TextView = layout.findViewById(R.id.deals_toggle_message)
            when (from){
                FROM.SEARCH -> message.text = Settings.GetSingltone().appContext.resources.getString(R.string.deals_toggle_message_search)
                FROM.AISLE -> message.text = Settings.GetSingltone().appContext.resources.getString(R.string.deals_toggle_message_aisle)
                FROM.PAST_PURCHASES -> message.text = Settings.GetSingltone().appContext.resources.getString(R.string.deals_toggle_message_purchases)
            }

            // Both arrays hold screen [x, y] and stay at 0, 0 when the matching view is null.
            val location = IntArray(2)
            val dealsToggleContainerLoc = IntArray(2)
            dealsToggleSwitch?.getLocationOnScreen(location)
            dealsToggleContainer?.getLocationOnScreen(dealsToggleContainerLoc)

            overlay?.let {
                val relativeLayout = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                // The top margin equals the container's height, so the overlay fills the parent
                // below the container; with no container the margin is 0. The overlay's parent is
                // expected to accept RelativeLayout params.
                relativeLayout.setMargins(0, dealsToggleContainer?.height ?:0, 0, 0)
                overlay.layoutParams = relativeLayout
                overlay.visibility = View.VISIBLE
            }

            // x is the switch's left plus a third of its width, and y is the container's top plus
            // half its height. For example, a switch at x 600 with width 120 gives 640, and a
            // container at y 200 with height 100 gives 250. With no switch, a new empty View
            // serves as the anchor.
            quickAction.show(location[0] + if (dealsToggleSwitch != null) dealsToggleSwitch.width / 3 else 0, dealsToggleContainerLoc[1] + if (dealsToggleContainer != null) dealsToggleContainer.height / 2 else 0, dealsToggleSwitch
                    ?: View(Settings.GetSingltone().appContext), "Deals Toggle Dialog")
        }
    }
}
