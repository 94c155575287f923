/*
 * Hosts a tabbed screen whose pages come from MyListViewPagerAdapter inside a ViewPager2 with
 * swiping turned off. A tab tap moves the pager and then tells that page's fragment it is visible
 * again. The binding is created in onViewCreated and cleared in onDestroyView, so later uses of it
 * go through the nullable binder. When this fragment is shown again, onHiddenChanged passes the
 * visible state on to a child fragment and to the current tab, and reports a visit to analytics.
 */
package com.gg.uma.feature.mylist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gg.uma.base.BaseFragment
import com.gg.uma.feature.mylist.adapter.MyListViewPagerAdapter
import com.gg.uma.feature.mylist.viewmodel.MyListViewModel
import com.gg.uma.feature.mylist.viewmodel.MyListViewModelFactory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentMylistContainerBinding
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.ui.ShopByHistoryLandingFragmentMVVM
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

/**
 * A container fragment that holds the My List tabs, buy it again and last order
 */
class MyListContainerFragment : BaseFragment(R.layout.fragment_mylist_container) {
    private lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * Built on first access with no locking, so it must first be read on the main thread after
     * attach, because requireContext throws before then; it is scoped to this fragment's own
     * store.
     */
    private val viewModel: MyListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            viewModelStore,
            MyListViewModelFactory(
                requireContext(),
            ),
        )
            .get(MyListViewModel::class.java)
    }
    private var binder: FragmentMylistContainerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched from the activity's store, so every fragment of the same activity shares this
        // instance.
        mainActivityViewModel =
            ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder = FragmentMylistContainerBinding.bind(view)
        binder?.apply {
            // Lets LiveData used in the layout's bindings stop updating once this view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            this.viewmodel = this@MyListContainerFragment.viewModel
            this.mainviewmodel = this@MyListContainerFragment.mainActivityViewModel
            // Initial value only; the cart count observer below recomputes it on every change.
            counterContentDescription =
                this@MyListContainerFragment.mainActivityViewModel.cartItemContentDescription()
            viewpagerMylist.adapter =
                MyListViewPagerAdapter(childFragmentManager, lifecycle)
            // Swiping is off, so the page changes only through tab selection or code setting
            // currentItem.
            viewpagerMylist.isUserInputEnabled = false

            addItemFab.setOnClickListener {
                showError(getString(R.string.work_in_progress))
            }

            // On a tap, the pager moves first and then the fragment at that index is told it is
            // visible.
            tablayoutMylist.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        val index = it.position
                        viewpagerMylist.currentItem = index
                        handleTabSelection(index)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // attach needs the pager adapter to be set already, which the adapter assignment above
            // does.
            TabLayoutMediator(
                tablayoutMylist,
                viewpagerMylist,
                object : TabLayoutMediator.TabConfigurationStrategy {
                    // Positions 0 and 1 are fixed, the third branch uses the adapter's MY_LISTS
                    // constant, and any other position gets no text.
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        when (position) {
                            0 -> {
                                tab.text = getString(R.string.tab_buyitAgain)
                                tab.contentDescription = getString(R.string.tab_buyitAgain)
                            }
                            1 -> {
                                tab.text = getString(R.string.tab_last_order)
                                tab.contentDescription = getString(R.string.tab_last_order)
                            }
                            MyListViewPagerAdapter.MY_LISTS -> {
                                tab.text = getString(R.string.tab_my_lists)
                                tab.contentDescription = getString(R.string.tab_my_lists)
                            }
                        }
                    }
                },
            ).attach()
        }
        // The cast throws if this fragment is hosted by an activity other than MainActivity.
        binder?.myitemsHeaderTabContainer?.ivCart?.setOnClickListener {
            (requireActivity() as MainActivity).launchCartFragment(false)
        }
        binder?.myitemsHeaderTabContainer?.tvCartCount?.setOnClickListener {
            (requireActivity() as MainActivity).launchCartFragment(false)
        }
        binder?.myitemsHeaderTabContainer?.ivSearchDeals?.setOnClickListener {
            (requireActivity() as MainActivity).launchSearchFragment()
        }
        binder?.myitemsHeaderTabContainer?.title?.text = getString(R.string.mylist_toolbar_title)
        AnalyticsReporter.reportAction(AnalyticsAction.UMA_MYITEMS_VISIT)
        mainActivityViewModel.cartCountLiveData.observe(
            viewLifecycleOwner,
            object : Observer<String?> {
                // The emitted count is ignored; the description is rebuilt from the view model,
                // and nothing happens if the binding is already gone.
                override fun onChanged(t: String?) {
                    binder?.counterContentDescription =
                        mainActivityViewModel.cartItemContentDescription()
                }
            },
        )
    }

    // Tells the fragment shown at the given tab that it is visible again
    private fun handleTabSelection(index: Int) {
        // The safe cast yields null when the binding or adapter is missing or of another type, and
        // in that case no call is made.
        val adapter = binder?.viewpagerMylist?.adapter as? MyListViewPagerAdapter
        adapter?.getInstance(index)?.onHiddenChanged(false)
    }

    override fun onHiddenChanged(isHidden: Boolean) {
        super.onHiddenChanged(isHidden)
        if (!isHidden) {
            // Only a child in the fragment container that is a ShopByHistoryLandingFragmentMVVM is
            // told it is visible; any other child is left alone.
            val fragmentToBeInvisible =
                childFragmentManager.findFragmentById(R.id.fragment_container_view)

            if (fragmentToBeInvisible is ShopByHistoryLandingFragmentMVVM) {
                fragmentToBeInvisible.onHiddenChanged(false)
            }
            // Re-notifies the page under the current tab, since returning to this fragment selects
            // no tab.
            binder?.viewpagerMylist?.let {
                handleTabSelection(it.currentItem)
            }
            AnalyticsReporter.reportAction(AnalyticsAction.UMA_MYITEMS_VISIT)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no view references are held after the view is gone, and the
        // binder checks above then do nothing.
        binder = null
        super.onDestroyView()
    }
}
