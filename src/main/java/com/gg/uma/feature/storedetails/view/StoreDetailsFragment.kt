/*
 * Shows one store's address and a two-tab pager. The store comes from the fragment arguments and
 * is passed on to StoreDetailViewPagerAdapter. Swiping is turned off, so the pager moves only when
 * a tab is selected. TabLayoutMediator gives each tab its label and sets the section name in
 * pagePath. The binding is held only between onViewCreated and onDestroyView.
 */
package com.gg.uma.feature.storedetails.view

import android.os.Bundle
import android.view.View
import com.obdaria.core.analytics.analytics.model.PagePath
import com.gg.uma.base.BaseFragment
import com.gg.uma.feature.onboard.selectstore.uimodel.StoreUiModel
import com.gg.uma.feature.storedetails.StoreDetailViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentStoreDetailsBinding

class StoreDetailsFragment : BaseFragment(R.layout.fragment_store_details) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so every use is null-safe.
     */
    private var binder: FragmentStoreDetailsBinding? = null
    private var storeUiModel: StoreUiModel? = null

    override fun shouldShowBottomNavigation(): Boolean = false
    val pagePath: PagePath = PagePath("shop", "store", "detail")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments or the key is missing, this stays null: both address lines get
        // null text and the adapter receives null.
        storeUiModel = arguments?.getParcelable("SELECTED_STORE")

        binder = FragmentStoreDetailsBinding.bind(view)

        binder?.run {
            tvStoreDetailsAddressFirstline.text = storeUiModel?.addressFirstLine
            tvStoreDetailsAddressSecondline.text = storeUiModel?.addressSecondLine
            viewpagerStoreDetails.adapter =
                StoreDetailViewPagerAdapter(childFragmentManager, lifecycle, storeUiModel)
            // With swiping off, the pager changes page only through the tab listener below.
            viewpagerStoreDetails.isUserInputEnabled = false

            storeDetailsListToolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }

            // When a tab is tapped, the pager jumps to that tab's position, for example tab 1
            // shows page 1.
            tablayoutHoursContact.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        viewpagerStoreDetails.currentItem = it.position
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}

            })

            TabLayoutMediator(
                tablayoutHoursContact,
                viewpagerStoreDetails,
                object : TabLayoutMediator.TabConfigurationStrategy {
                    // Only positions 0 and 1 get text and a content description. Any other page
                    // gets a blank tab.
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        when (position) {
                            0 -> {
                                tab.text = getString(R.string.tab_hours)
                                tab.contentDescription =
                                    getString(R.string.tab_hours_content_description)
                                pagePath.subsection3 = "hours"
                            }
                            1 -> {
                                tab.text = getString(R.string.tab_contact)
                                tab.contentDescription =
                                    getString(R.string.tab_contact_content_description)
                                pagePath.subsection3 = "contact"
                            }
                        }
                    }
                }).attach()

        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view's binding.
        binder = null
        super.onDestroyView()
    }
}
