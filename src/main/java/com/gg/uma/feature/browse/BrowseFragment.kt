/*
 * Shows the browse home tab, bound to the activity-scoped MainActivityViewModel. Cart, search and
 * scan taps go to MainActivity launch methods, and the cart badge's content description follows
 * the cart count LiveData. A browse-visit analytics action is reported when the view is created
 * and again each time the fragment is shown. On hide, a nested aisle fragment found by tag is
 * collapsed and reset.
 */
package com.gg.uma.feature.browse

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obdaria.core.analytics.analytics.model.PagePath
import com.gg.uma.base.BaseFragment
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentBrowseBinding
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.ui.ShopByAisleFragment
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

class BrowseFragment : BaseFragment(R.layout.fragment_browse , "Browse") {

    /**
     * Scoped to the activity, so it is the same instance MainActivity and its other fragments use.
     */
    private lateinit var activityViewModel: MainActivityViewModel
    private var binding: FragmentBrowseBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityViewModel =
            ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        binding?.apply {
            this.mainActivityViewModel = activityViewModel
            this.lifecycleOwner = viewLifecycleOwner
            // Registered on the fragment's lifecycle only when the binding's viewmodel variable
            // already holds a value at bind time.
            viewmodel?.let { lifecycle.addObserver(it) }
            // Sets the initial value; the cartCountLiveData observer below refreshes it.
            counterContentDescription = activityViewModel.cartItemContentDescription()
        }
        // The host must be MainActivity or the cast throws; the icon and the count both open the
        // cart with false.
        binding?.ivCart?.setOnClickListener {
            (requireActivity() as MainActivity).launchCartFragment(false)
        }
        binding?.tvCartCount?.setOnClickListener {
            (requireActivity() as MainActivity).launchCartFragment(false)
        }
        binding?.tvBrowseSearchBar?.setOnClickListener{
            (requireActivity() as MainActivity).launchSearchFragment()
        }
        binding?.ivBrowseScan?.setOnClickListener{
            (requireActivity() as MainActivity).launchScanFromAnywhere()
        }

        // Analytics Reporting
        AnalyticsReporter.reportAction(AnalyticsAction.UMA_BROWSE_VISIT)
        // The emitted string is ignored, and the description is recomputed from the view model.
        activityViewModel.cartCountLiveData.observe(viewLifecycleOwner,object : Observer<String> {
            override fun onChanged(t: String) {
                binding?.setCounterContentDescription(activityViewModel.cartItemContentDescription())
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getAnalyticsScreenName(): PagePath {
        // The page path reported for this screen.
        return PagePath("shop","browse","home")
    }

    /**
     * onHiddenChanged fires only on show/hide transactions, not on the first add, so onViewCreated
     * covers the first visit report.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            AnalyticsReporter.reportAction(AnalyticsAction.UMA_BROWSE_VISIT)
        }

        // Reset the shop by aisle screen
        if (hidden) {
            val shopByAisleFragment =
                childFragmentManager.findFragmentByTag("ShopByAisleFragment")
            // Without a child under that tag there is nothing to reset; the tagged fragment is
            // assumed to be a ShopByAisleFragment.
            if (shopByAisleFragment != null) {
                (shopByAisleFragment as ShopByAisleFragment).apply {
                    collapseAllItems()
                    actionFromHome = false
                }
            }
        }
    }
}
