/*
 * Runs the deals screen: a tab strip drives a view pager of deal pages, and the header holds cart
 * and search shortcuts. The view models are created in onCreate, where the store-change, error and
 * clip-error LiveData are observed against the fragment's lifecycle. The cart count and screen
 * navigation are observed against the view lifecycle in onViewCreated. A tab change moves the
 * pager and tells the pages involved whether they are visible, and hiding or showing the fragment
 * sends the same signal to the current page.
 */
package com.gg.uma.feature.deals.ui

import android.location.Address
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.obdaria.core.analytics.analytics.model.PagePath
import com.gg.uma.base.BaseFragment
import com.gg.uma.extension.getPx
import com.gg.uma.feature.clip.ui.ClipErrorDialogFactory
import com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel
import com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModelFactory
import com.gg.uma.feature.deals.adapter.DealsViewPagerAdapter
import com.gg.uma.feature.deals.ui.viewpagerui.DealsForYouFragment
import com.gg.uma.feature.deals.ui.viewpagerui.PromoTabDetailsFragment
import com.gg.uma.feature.deals.viewmodel.DealsViewModel
import com.gg.uma.feature.deals.viewmodel.DealsViewModelFactory
import com.gg.uma.util.LogUtil
import com.gg.uma.util.NetworkUtil
import com.google.android.material.tabs.TabLayout
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentDealsBinding
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

class DealsFragment : BaseFragment(R.layout.fragment_deals, "Deals") {
    private lateinit var changeStoreViewModel: ChangeStoreViewModel
    private lateinit var dealsViewModel: DealsViewModel
    private lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * Holds a value only from onViewCreated until onDestroyView, so every view access goes through
     * a null-safe call.
     */
    private var binding: FragmentDealsBinding? = null

    companion object {
        /**
         * The tab spacing is passed through getPx before it is used as each tab's right margin.
         */
        private const val TAG_MARGIN = 16
        /**
         * Index of the tab strip, the first child view inside the TabLayout.
         */
        private const val FIRST =0
        private val TAG = DealsFragment::class.java.simpleName
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so the lateinit view models are assigned before the binding
        // reads them.
        initViewModel()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        binding?.apply {
            // Ties the bound LiveData to the view's lifecycle, so the layout stops updating once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setChangeStoreViewModel(changeStoreViewModel)
            setMainviewmodel(mainActivityViewModel)
            setListener(dealsViewModel)
            // Sets the value once here; observeCart recomputes it each time the cart count
            // changes.
            counterContentDescription = mainActivityViewModel.cartItemContentDescription()

        }
        binding?.dealsTabContainer?.ivCart?.setOnClickListener {
            (requireActivity() as MainActivity).launchCartFragment(false)
        }
        binding?.dealsTabContainer?.tvCartCount?.setOnClickListener {
            (requireActivity() as MainActivity).launchCartFragment(false)
        }
        // Also called when the fragment is shown again, in onHiddenChanged.
        getSelectedStore()
        observeScreenNavChanges()
        observeCart()
        setupTabViewPager()
        binding?.dealsTabContainer?.ivSearchDeals?.setOnClickListener {
            (requireActivity() as MainActivity).launchSearchFragment()
        }
        AnalyticsReporter.reportAction(AnalyticsAction.UMA_DEALS_VISIT)
    }

    private fun observeCart() {
        mainActivityViewModel.cartCountLiveData.observe(viewLifecycleOwner) {
            binding?.counterContentDescription = mainActivityViewModel.cartItemContentDescription()
        }
    }
    private fun observeScreenNavChanges() {
        dealsViewModel.screenNavigationLiveDataObserver.observe(
            viewLifecycleOwner,
            {
                // Only the work-in-progress action is handled; any other navigation action is
                // ignored.
                if (it.screenNavigationAction == R.id.work_in_progress) {
                    showWorkInProgress()
                }
            }
        )
    }
    private fun setupTabViewPager() {
        binding?.apply {
            // Swiping is disabled, so pages change only when a tab is selected and sets
            // currentItem.
            dealViewPager.isUserInputEnabled = false
            dealViewPager.adapter = DealsViewPagerAdapter(childFragmentManager, lifecycle)
            val tabLayout = dealsTabContainer.tabLayout
            // Add spacing to the right of every tab in the tab strip
            val tabStrip = tabLayout.getChildAt(FIRST) as ViewGroup
            // Each tab view's layout params are cast to MarginLayoutParams, and its right margin
            // is set to the spacing in pixels.
            repeat(tabStrip.childCount) { i ->
                val tab: View = tabStrip.getChildAt(i)
                val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.rightMargin = TAG_MARGIN.getPx()
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tabLayout.context?.let {
                        // A missing network only shows an error; the tab still switches and the
                        // page is still notified.
                        if (!NetworkUtil.isNetworkAvailable(it)) {
                            Utils.showNetworkNotAvailableError()
                        }
                    }
                    tab?.let {
                        val tabPosition = it.position
                        dealViewPager.currentItem = tabPosition
                        // The newly selected page is notified here; onTabUnselected notifies
                        // the previous page.
                        handleTabSelection(tabPosition,true)
                    }
                }

                // Tells the page of the tab being left that it is no longer visible.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let { handleTabSelection(it.position, false) }
                }

                // Reselecting the current tab does nothing.
                override fun onTabReselected(p0: TabLayout.Tab?) {

                }
            })
        }
    }

     /**
      * Selecting a tab fires the listener above, which moves the pager and notifies the pages; an
      * out-of-range position returns no tab and nothing happens.
      */
     fun setSelectedTab(position: Int) {
        binding?.dealsTabContainer?.tabLayout?.getTabAt(position)?.select()
     }
    /**
     * Finds the page through the adapter's getInstance; if the adapter is not a
     * DealsViewPagerAdapter or no instance exists, nothing is reported. Every page receives the
     * same shop/deals page path.
     */
    internal fun handleTabSelection(tabPosition: Int, isVisible: Boolean) {
         val adapter = this.binding?.dealViewPager?.adapter as? DealsViewPagerAdapter
         val currentFragment = adapter?.getInstance(tabPosition)
         val pagePath = PagePath("shop","deals")
         currentFragment?.screenVisible(isVisible,pagePath)
     }
    private fun getSelectedStore() {
        changeStoreViewModel.getSelectedStore()
    }
    private fun initViewModel() {
        // Both fields are set only inside this block, and the observers below read them.
        context?.let { context ->
            dealsViewModel = ViewModelProvider(
                this,
                DealsViewModelFactory(context)
            ).get(DealsViewModel::class.java)
            changeStoreViewModel = ViewModelProvider(
                viewModelStore,
                ChangeStoreViewModelFactory(requireActivity().application)
            ).get(ChangeStoreViewModel::class.java)
        }
        changeStoreViewModel.getChangeStoreLiveData().observe(this) {
            // Each emitted address, which may be null, opens the store selection screen.
            navigateToStoreListScreen(it)
        }
        dealsViewModel.errorMessageLiveDataObserver.observe(this) {
            // A null or empty message falls back to the generic error string.
            if (it.isNullOrEmpty()) {
                showError(getString(R.string.generic_error_message))
            } else {
                showError(it)
            }
        }
        dealsViewModel.clipErrorDialogLiveData.observe(this) {
            ClipErrorDialogFactory.createAndDisplayDialog(requireContext())
        }
        // Scoped to the activity, so the cart count and description come from state shared with
        // the activity.
        mainActivityViewModel = ViewModelProvider(requireActivity()).get(
            MainActivityViewModel::class.java
        )
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.d(TAG, "HiddenState is Changed:$hidden")

        // The visit report and store refresh run only when the fragment becomes visible.
        if (!hidden) {
            AnalyticsReporter.reportAction(AnalyticsAction.UMA_DEALS_VISIT)
            getSelectedStore()
        }
        this.binding?.dealViewPager?.let {
             // Passes the opposite of hidden; for example, hidden = true tells the current page it
             // is not visible.
             handleTabSelection(it.currentItem,!hidden)
        }
    }
    private fun navigateToStoreListScreen(customerAddress: Address?) {
        // No navigation happens when there is no view, such as after onDestroyView.
        this.view?.let {
            val bundle = bundleOf(
                "query" to "",
                "address" to customerAddress
            )
            // The navigation bundle carries an empty query, the address and this flag set to true.
            bundle.putBoolean("FROM_DASHBOARD", true)
            Navigation.findNavController(it)
                .navigate(R.id.action_dealsFragment_to_selectStoreFragment, bundle)
        }
    }
    override fun onDestroyView() {
        // The binding is cleared before the superclass call, so later calls through binding become
        // no-ops.
        binding = null
        super.onDestroyView()
    }

    fun getCurrentDisplayFragmentTag(): String {
        // With no binding, position falls back to 0 and the method returns the DealsForYouFragment
        // tag. Positions above 3 also fall back to that tag.
        val position = binding?.dealViewPager?.currentItem ?: 0
        return when (position) {
            0 -> DealsForYouFragment.TAG
            1 -> AllDealsFragment.TAG
            2 -> PromoTabDetailsFragment.TAG
            3 -> "BogoDealsFragment"
            else -> DealsForYouFragment.TAG
        }
    }
}
