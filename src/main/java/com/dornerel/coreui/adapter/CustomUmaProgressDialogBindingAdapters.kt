/*
 * Binds "android:visibility" as a Boolean on UMAProgressDialog; false maps to GONE, so the hidden
 * dialog takes no space.
 */
package com.dornerel.coreui.adapter

import android.view.View
import androidx.databinding.BindingAdapter
import com.dornerel.coreui.customviews.UMAProgressDialog

@BindingAdapter("android:visibility")
fun setVisibility(view: UMAProgressDialog, value: Boolean) {
    view.visibility = if (value) View.VISIBLE else View.GONE
}
