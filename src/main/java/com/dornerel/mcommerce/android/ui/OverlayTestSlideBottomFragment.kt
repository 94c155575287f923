/*
 * Overlay test screen that inflates the shared overlay test layout and runs the base overlay
 * setup. It differs from the slide-right variant only in supplying a dark close icon for the
 * toolbar navigation.
 */
package com.dornerel.mcommerce.android.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentOverlayTestBinding

class OverlayTestSlideBottomFragment : OverlayFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentOverlayTestBinding>(
            inflater, R.layout.fragment_overlay_test, container,
            false
        )
        // Calling initViews after inflation runs OverlayFragment's hooks, including the icon
        // override below.
        initViews(binding.root)
        return binding.root
    }

    override fun getToolbarNavigationIcon(): Drawable? {
        return ContextCompat.getDrawable(activity, R.drawable.ic_close_dark)
    }
}
