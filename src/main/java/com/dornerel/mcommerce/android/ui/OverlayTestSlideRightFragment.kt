/*
 * Overlay test screen that inflates the shared overlay test layout with the default overlay
 * behaviour: the toolbar icon is unchanged and navigation clicks go back.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentOverlayTestBinding

class OverlayTestSlideRightFragment : OverlayFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentOverlayTestBinding>(
            inflater, R.layout.fragment_overlay_test, container,
            false
        )
        // Runs OverlayFragment's setup, which applies its default back handler.
        initViews(binding.root)
        return binding.root
    }
}
