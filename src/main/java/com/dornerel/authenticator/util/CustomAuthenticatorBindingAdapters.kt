/*
 * Data-binding adapters that let layouts switch accessibility importance through an attribute,
 * either on a single view or by passing the flag to a view pager's adapter.
 */
package com.dornerel.authenticator.util

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dornerel.authenticator.oktamfa.adapter.OktaMfaViewPagerAdapter

@BindingAdapter("enableAdapterAccessibility")
fun updateUmaAccessibility(viewPager: ViewPager2, important: Boolean) {
    // Does nothing when the pager has no adapter or has an adapter of another type.
    val adapter = viewPager.adapter as? OktaMfaViewPagerAdapter
    adapter?.handleViewAccessibility(important)
}

@BindingAdapter("enableAccessibility")
fun updateViewAccessibility(
    anyView: View,
    important: Boolean,
) {
    // Maps to YES or NO and never to AUTO, so the system's own choice is overridden either way.
    if (important) {
        anyView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    } else {
        anyView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}
