package com.gg.uma.feature.deals.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gg.uma.base.usecase.DealsBaseFragment
import com.gg.uma.feature.deals.ui.AllDealsFragment
import com.gg.uma.feature.deals.ui.viewpagerui.DealsForYouFragment
import com.gg.uma.feature.deals.ui.viewpagerui.PromoTabDetailsFragment
import com.gg.uma.feature.deals.viewpagerui.BogoDealsFragment

/**
 * The deals view pager adapter.
 */
class DealsViewPagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Companion Constants
     */
    companion object {
        /**
         * These constants are the tab positions and must stay contiguous from 0 up to
         * PAGER_ITEM_COUNT - 1.
         */
        const val PAGER_ITEM_COUNT = 4
        const val FOR_YOU = 0
        const val ALL_DEALS = 1
        const val PROMO = 2
        const val BOGO_DEALS = 3
    }

    /**
     * Sparse array for view pagers
     */
    private val itemList: SparseArray<DealsBaseFragment> = SparseArray()

    /**
     * Create fragment.
     *
     * @param position - The fragment position
     * @return the fragment
     */
    override fun createFragment(position: Int): Fragment =
        getDealsInstance(position)

    /**
     * A position outside 0 to 3 falls back to DealsForYouFragment and is still cached under that
     * position.
     */
    private fun getDealsInstance(position: Int): DealsBaseFragment {
        val baseFragment = when (position) {
            FOR_YOU -> DealsForYouFragment()
            ALL_DEALS -> AllDealsFragment()
            PROMO -> PromoTabDetailsFragment()
            BOGO_DEALS -> BogoDealsFragment()
            else -> DealsForYouFragment()
        }
        itemList.put(position, baseFragment)
        return baseFragment
    }

    /**
     * Gets instance.
     *
     * @param position - The fragment position
     * @return the instance
     */
    fun getInstance(position: Int): DealsBaseFragment? =
        itemList[position] ?: fragmentManager.findFragmentByTag("f$position") as? DealsBaseFragment

    /**
     * Returns the item list size.
     *
     * @return the static page count supported
     */
    override fun getItemCount(): Int = PAGER_ITEM_COUNT
}
