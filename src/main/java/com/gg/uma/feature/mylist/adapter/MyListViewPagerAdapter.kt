/*
 * Supplies the three tab pages of the My List pager to ViewPager2. When asked for a page, the
 * adapter returns a cached fragment from itemList if one exists; otherwise it builds one. Building
 * the buy-it-again or last-order tab writes that tab's index to MYPurchasesPreferences and returns
 * the fragment without caching it. getInstance exposes the cache, so it returns null for those two
 * tabs and for any tab not yet created.
 */
package com.gg.uma.feature.mylist.adapter

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.gg.uma.base.BaseFragment
import com.gg.uma.feature.mylist.MyListTabAllFragment
import com.gg.uma.feature.mylist.MyListTabBuyItAgainFragment
import com.gg.uma.feature.mylist.MyListTabDealsFragment
import com.gg.uma.feature.mylist.MyListTabLastOrderFragment
import com.dornerel.mcommerce.android.preferences.MYPurchasesPreferences
import com.dornerel.mcommerce.android.util.Settings

class MyListViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Keyed by pager position and filled only by getMyListInstance; FragmentStateAdapter keeps no
     * reference here.
     */
    private val itemList = SparseArray<BaseFragment>()

    companion object {
        // Positions 0 to 2 map to BUY_IT_AGAIN, LAST_ORDER and MY_LISTS; getItemCount returns this
        // value.
        const val SCREEN_COUNT = 3
        const val BUY_IT_AGAIN = 0
        const val LAST_ORDER = 1
        const val MY_LISTS = 2
    }

    override fun createFragment(position: Int): Fragment {
        return itemList.get(position) ?: getMyListInstance(position)
    }

    private fun getMyListInstance(position: Int): BaseFragment {
        // Buy-it-again and last-order tabs are not kept in itemList
        val myListTabFragment: BaseFragment = when (position) {
            BUY_IT_AGAIN -> {
                // The stored index matches the position constant (0 here, 1 for last order) and is
                // written each time a new fragment for the tab is built.
                MYPurchasesPreferences(Settings.GetSingltone().appContext).setLastSelectedTab(0)
                return MyListTabBuyItAgainFragment()
            }
            LAST_ORDER -> {
                MYPurchasesPreferences(Settings.GetSingltone().appContext).setLastSelectedTab(1)
                return MyListTabLastOrderFragment()
            }
            MY_LISTS -> MyListTabAllFragment()
            else -> {
                MyListTabDealsFragment()
            }
        }
        // Only fragments that reach this line (the all-lists tab, for example) are cached, so
        // later createFragment calls reuse them.
        itemList.put(position, myListTabFragment)
        return myListTabFragment
    }

    fun getInstance(position: Int): BaseFragment? = itemList[position]

    override fun getItemCount(): Int = SCREEN_COUNT
}
