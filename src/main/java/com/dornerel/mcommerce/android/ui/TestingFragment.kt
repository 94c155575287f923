/*
 * Inflates fragment_testing_debug through data binding, lets BaseFragment's initViews set up the
 * root and returns it; the fragment keeps no state.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentTestingDebugBinding

/** The QA screen MainActivity names (drawer case 13); no drawer row offers it. */
class TestingFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing the container with attachToRoot false gives layout parameters only, leaving
        // attachment to the fragment manager.
        val binding = DataBindingUtil.inflate<FragmentTestingDebugBinding>(inflater, R.layout.fragment_testing_debug, container, false)
        initViews(binding.root)
        return binding.root
    }
}
