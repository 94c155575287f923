package com.dornerel.mcommerce.android.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.ProductAdapter
import com.dornerel.mcommerce.android.util.AdobeTargetUtils
import com.gg.uma.feature.buyagain.viewholder.PopularProductCarouselViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.MainData
import stubserver.ShopRoutes

/** Purchase history with the last order added to the cart; popular items. */
class HistoryJobsTest : MainJobs() {

    @After
    fun theExperienceOff() {
        AdobeTargetUtils.addLastOrderVisibility = false
    }

    private fun dashboard() = main.supportFragmentManager.findFragmentByTag("home")!!

    /** The names of the products a product list holds, its rows in order. */
    private fun names(list: RecyclerView) = (list.adapter as ProductAdapter).products.mapNotNull { it.description }

    private fun name(id: String) = MainData.product(id)!!.name

    @Test
    fun myListShowsThePastPurchasesAndAddsTheLastOrderToTheCart() {
        placedOrder("960100005" to 2, "960100009" to 1)
        placedOrder("960100015" to 3)
        // The A/B test's "add last order" experience.
        AdobeTargetUtils.addLastOrderVisibility = true
        dashboard().requireView().findViewById<View>(R.id.myListFragment).performClick()
        settle(4000)
        val history = shown<ShopByHistoryLandingFragmentMVVM>()!!
        val list = history.requireView().findViewById<RecyclerView>(R.id.recycler_View)
        assertEquals(listOf("960100005", "960100009", "960100015").map(::name).sorted(), names(list).sorted())
        assertTrue(texts(list).toString(), texts(list).none { it.startsWith("Unavailable") })

        // the tabs below the list: my last order
        history.requireView().findViewById<View>(R.id.button_myLastOrder).let { assertTrue(it.isShown && it.width > 0); it.performClick() }
        settle(3000)
        assertEquals(listOf(name("960100015")), names(list).filter { it.isNotEmpty() })
        history.requireView().findViewById<View>(R.id.button_allPastPurchases).performClick()
        settle(3000)
        list.scrollToPosition(0)
        settle(300)
        val button = list.findViewById<View>(R.id.btnAddLastOrder)
        button.performClick()
        settle(3000)
        val cart = ShopRoutes.carts.values.single()
        assertEquals(mapOf("960100015" to 3), cart.items.mapValues { it.value.qty })
        // Every item of the last order is in the cart: the button is off.
        assertFalse(button.isEnabled)
    }

    @Test
    fun theHomesPopularProductsSeeAllListsThem() {
        val home = main.findViewById<RecyclerView>(R.id.rvHome)
        val row = (0 until home.adapter!!.itemCount).firstNotNullOf { i ->
            home.scrollToPosition(i); settle(300)
            home.findViewHolderForAdapterPosition(i) as? PopularProductCarouselViewHolder
        }
        row.itemView.findViewById<View>(R.id.tv_see_all).performClick()
        settle(3000)
        assertTrue(shown() is PopularItemsFragment)
        val list = shown()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(ShopRoutes.popularIds().map(::name).sorted(), names(list).sorted())
        // only the product the store has none of is out of stock
        assertTrue(texts().toString(), texts().count { it == "Out of stock" } <= MainData.products.count { !it.inStock })
    }
}
