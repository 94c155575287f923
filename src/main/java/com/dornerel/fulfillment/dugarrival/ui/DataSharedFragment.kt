/*
 * Shows a static screen inflated from the data-shared layout. The factory gives it an empty
 * arguments bundle, and nothing in the fragment reads values from that bundle or binds data to the
 * view.
 */
package com.dornerel.fulfillment.dugarrival.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.base.ui.BaseFragment
import kotlin.jvm.JvmStatic

class DataSharedFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() =
            DataSharedFragment().apply {
                arguments = Bundle()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false so the fragment manager, not the inflater, adds the returned view
        // to container.
        return inflater.inflate(R.layout.fragment_dug_arrival_data_shared, container, false)
    }
}
