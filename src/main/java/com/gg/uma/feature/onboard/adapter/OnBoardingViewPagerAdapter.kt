/*
 * Supplies the onboarding pages to a ViewPager2 in a fixed order: share location, then select
 * store, then aisle selection. The page count and the position constants sit together, so
 * SCREEN_COUNT and the when branches in createFragment must change in step.
 */
package com.gg.uma.feature.onboard.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gg.uma.feature.onboard.aisle.ui.AisleDataSelectionFragment
import com.gg.uma.feature.onboard.selectstore.ui.SelectStoreFragment
import com.gg.uma.feature.onboard.ui.fragment.ShareLocationFragment

/**
 * @desc This class is responsible for providing the fragments for the view pager
 */
class OnBoardingViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    companion object {
        const val SCREEN_COUNT = 3
        const val SHARE_LOCATION_FRAGMENT = 0
        const val SELECT_STORE_FRAGMENT = 1
        const val AISLE_SELECTION_FRAGMENT = 2
    }


    override fun getItemCount() = SCREEN_COUNT

    /**
     * Builds a new fragment on each call. Positions outside 0..2 throw, which can only happen if
     * SCREEN_COUNT grows without a matching branch.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            SHARE_LOCATION_FRAGMENT -> ShareLocationFragment()
            SELECT_STORE_FRAGMENT -> SelectStoreFragment()
            AISLE_SELECTION_FRAGMENT -> AisleDataSelectionFragment()
            else -> throw IllegalStateException("Invalid adapter position. Consider adding a new Fragment")
        }
    }

}
