/*
 * Shows the onboarding aisle choices in a grid whose first row is a full-width header. onCreate
 * gets the view model and observes its navigation events. onViewCreated binds the layout to that
 * view model, sets up the grid spans and then asks the view model to fill in the aisle data. When
 * the view model sends the dashboard action, a preference flag is written and the host activity
 * moves to the dashboard.
 */
package com.gg.uma.feature.onboard.aisle.ui

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.obdaria.core.analytics.analytics.model.PagePath
import com.gg.uma.base.BaseFragment
import com.gg.uma.common.ScreenNavigation
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.onboard.MainActivity
import com.gg.uma.feature.onboard.aisle.viewmodel.AisleViewModel
import com.gg.uma.feature.onboard.aisle.viewmodel.AisleViewModelFactory
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentAisleBinding

/**
 * This class for displaying the onboarding aisle selection screen.
 */
class AisleDataSelectionFragment : BaseFragment(R.layout.fragment_aisle) {

    companion object {
        private const val ANIMATION_DURATION = 300L
        private val TAG = AisleDataSelectionFragment::class.java.simpleName
        private const val ITEM_SPAN_COUNT = 3
        private const val ITEM_SPAN = 1
        private const val HEADER_POS = 0
    }

    private lateinit var aisleViewModel: AisleViewModel
    private var binder: FragmentAisleBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        // The observer uses the fragment's own lifecycle, not the view's, so one subscription
        // lasts through view recreation.
        aisleViewModel.screenNavigationLiveDataObserver.observe(
            this@AisleDataSelectionFragment,
            screenNavigationObserver
        )

    }

    /**
     * Aisle screen navigation back to the dashboard screen.
     */
    private val screenNavigationObserver = Observer<ScreenNavigation> {
        // Only the dashboard action is handled, and only when the host is MainActivity; any other
        // action is ignored.
        if (it.screenNavigationAction == R.id.action_aisleDataSelectionFragment_to_nav_graph_dashboard && activity is MainActivity) {
            requireContext()
                .let { UMASystemPreference.getInstance(it).writeBoolean("ONBOARDING_AISLE_SCREEN_VISITED", true) }
            (activity as MainActivity).moveToDashBoard()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder = DataBindingUtil.bind(view)
        binder?.lifecycleOwner = viewLifecycleOwner
        binder?.viewmodel = aisleViewModel
        // The layout's RecyclerView must already use a GridLayoutManager, or this cast throws.
        val layoutManager = binder?.rvAisle?.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With a span count of 3, position 0 fills all three columns, and positions 1–3
                // then share the next row.
                return if (position == HEADER_POS) ITEM_SPAN_COUNT else ITEM_SPAN
            }

        }
        layoutManager.spanCount = ITEM_SPAN_COUNT
        // Data is requested only after binding and span setup, so the grid is ready when items
        // arrive.
        aisleViewModel.populateAisleData()
    }

    /**
     * Initialize view model
     */
    private fun initViewModel() {
        context?.let { context ->
            aisleViewModel = ViewModelProvider(viewModelStore, AisleViewModelFactory(context)).get(AisleViewModel::class.java)
        }
    }

    override fun onDestroyView() {
        // The binding is cleared here because the view model can outlive this view.
        binder = null
        super.onDestroyView()
    }

    override fun getAnalyticsScreenName() =
        PagePath("shop", "onboarding", "save-your-aisles")

}
