/*
 * Supplies ViewPager2 with two store-detail pages, hours at position 0 and contact details at
 * position 1, each given the same nullable store model.
 */
package com.gg.uma.feature.storedetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gg.uma.feature.onboard.selectstore.uimodel.StoreUiModel
import com.gg.uma.feature.storedetails.view.StoreContactDetailFragment
import com.gg.uma.feature.storedetails.view.StoreHoursFragment

class StoreDetailViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val storeUiModel: StoreUiModel?
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    companion object {
        const val SCREEN_COUNT = 2
        const val HOURS_SCREEN = 0
        const val CONTACT_SCREEN = 1
    }

    /**
     * Any position other than 0 or 1 throws, so adding a page needs a new branch here and a larger
     * SCREEN_COUNT.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            HOURS_SCREEN -> StoreHoursFragment(storeUiModel)
            CONTACT_SCREEN -> StoreContactDetailFragment(storeUiModel)
            else -> throw IllegalStateException("Invalid adapter position. Consider adding a new Fragment")
        }

    /**
     * Fixed at two, so ViewPager2 never requests the throwing branch.
     */
    override fun getItemCount(): Int = SCREEN_COUNT
}
