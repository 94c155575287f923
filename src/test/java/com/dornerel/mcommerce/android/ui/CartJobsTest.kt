package com.dornerel.mcommerce.android.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextSwitcher
import android.widget.TextView
import com.dornerel.coreui.customviews.UMAStepperView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.ShopRoutes
import com.dornerel.coreui.R as CoreR

/** Jobs 14, 15 and 17: the cart from the product lists, the cart screens, promo codes and credit at checkout. */
class CartJobsTest : ShopJobs() {

    private fun steppers(view: View? = shown()?.view): List<UMAStepperView> {
        val out = mutableListOf<UMAStepperView>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is UMAStepperView) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        view?.let { walk(it) }
        return out
    }

    /** The quantity of [id] in the shopper's cart on the cart service (null: not in it). */
    private fun cartQty(id: String): Int? = ShopRoutes.carts.values.firstNotNullOfOrNull { it.items[id]?.qty }

    /** Taps [id] on the first product card's stepper. */
    private fun tap(id: Int) {
        steppers().first().findViewById<View>(id).performClick()
        settle(2000)
    }

    @Test
    fun job14TheStepperOfASearchResultChangesTheProductsQuantityInTheCart() {
        main.launchSearchFragment()
        settle()
        (shown() as SearchFragment).search("coffee")
        settle(3000)
        val product = "960100015"
        tap(CoreR.id.addButton)
        assertEquals(1, cartQty(product))

        tap(CoreR.id.umaStepperPlus)
        assertEquals(2, cartQty(product))
        assertEquals("2", (steppers().first().findViewById<TextSwitcher>(CoreR.id.umaStepperQty).currentView as TextView).text)
        tap(CoreR.id.umaStepperMinus)
        tap(CoreR.id.umaStepperMinus)
        assertEquals(null, cartQty(product))
    }
}
