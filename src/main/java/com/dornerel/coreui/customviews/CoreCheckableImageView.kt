/*
 * Keeps a checked flag for an image view and adds the checked state to its drawable state, so a
 * state-list drawable can switch its look. setChecked and toggle both end in refreshDrawableState,
 * which runs onCreateDrawableState again.
 */
package com.dornerel.coreui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image that keeps a checked state and shows it through the checked state of its drawable.
 */
class CoreCheckableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs), Checkable {

    private var checked = false

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        // An unchanged value skips the refresh.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is asked for so that state_checked fits in the array mergeDrawableStates
        // writes into.
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
        return state
    }
}
