/*
 * Drives the main activity through cart journeys against the stub shop server: search and home
 * steppers, the cart list, the SNAP split at checkout, promo codes, credit on account, and the
 * older cart behind a feature flag. Tests seed ShopRoutes.carts directly and read it back
 * afterwards to check what the app sent. Each action is followed by settle or until, inherited
 * from MainJobs, before anything is checked. Helpers find steppers and cart rows in the shown
 * fragment's view tree.
 */
package com.dornerel.mcommerce.android.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextSwitcher
import android.widget.TextView
import com.dornerel.coreui.customviews.UMAStepperView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.ProductAdapter
import stubserver.ShopRoutes
import com.dornerel.coreui.R as CoreR

/** The cart from the product lists, the cart screens, promo codes and credit at checkout. */
class CartJobsTest : MainJobs() {

    /**
     * Returns the visible UMAStepperViews in depth-first order. A null view gives an empty list.
     */
    private fun steppers(view: View? = shown()?.view): List<UMAStepperView> {
        val out = mutableListOf<UMAStepperView>()
        fun walk(v: View) {
            // A hidden view returns before its children are visited, so steppers under a hidden
            // parent are never collected.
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
        // first() throws if no stepper is visible, which fails the test early.
        steppers().first().findViewById<View>(id).performClick()
        settle(2000)
    }

    @Test
    fun theStepperOfASearchResultChangesTheProductsQuantityInTheCart() {
        main.launchSearchFragment()
        settle()
        (shown() as SearchFragment).search("coffee")
        settle(3000)
        val product = "960100015"
        tap(CoreR.id.addButton)
        // The first tap on addButton puts one unit in the cart. The tests below then raise it to 2
        // and lower it twice to 0.
        assertEquals(1, cartQty(product))

        tap(CoreR.id.umaStepperPlus)
        assertEquals(2, cartQty(product))
        // The TextSwitcher's current child holds the quantity the stepper shows.
        assertEquals("2", (steppers().first().findViewById<TextSwitcher>(CoreR.id.umaStepperQty).currentView as TextView).text)
        tap(CoreR.id.umaStepperMinus)
        tap(CoreR.id.umaStepperMinus)
        // Reaching 0 removes the item, so cartQty finds no entry and returns null.
        assertEquals(null, cartQty(product))
    }

    /** A home product card's stepper while the cart service can't be reached: the failure shows in a dialog, and the home stays. */
    @Test
    fun aFailedQuantityChangeOnTheHomeShowsItsError() {
        // the dashboard is no fragment of the main container: it goes by its tag
        fun home() = main.supportFragmentManager.findFragmentByTag("home") as? com.gg.uma.feature.dashboard.DashBoardFragment
        // Waits until the dashboard exists and shows at least one product card stepper.
        until("the home's product cards") { home() != null && steppers(home()!!.view).isNotEmpty() }
        // The latest dialog is captured first so that the check below can tell a new dialog from
        // an older one.
        val before = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // With the server stopped, the add tap's cart call cannot complete.
        server.shutdown()
        steppers(home()!!.view).first().findViewById<View>(CoreR.id.addButton).performClick()
        settle(2000)
        val error = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(error != null && error !== before && error.isShowing)
        assertTrue(home()!!.isVisible)
    }

    private fun cartList() = shown()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cartItems)

    /** The names of the products the shown cart lists. */
    private fun cartNames() = (cartList().adapter as ProductAdapter).products.mapNotNull { it.description }

    /** The cart row of the product named [name], scrolled into view. */
    private fun row(name: String): View {
        val list = cartList()
        // indexOfFirst gives -1 for an unknown name. In that case no holder is found and the !!
        // below throws.
        val at = (list.adapter as ProductAdapter).products.indexOfFirst { it.description == name }
        list.scrollToPosition(at)
        // Scrolling only requests the position, so settling lets the holder bind before it is
        // looked up.
        settle(500)
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    @Test
    fun theCartShowsItsItemsAndChangesQuantityPreferencesAndRemovesOne() {
        // a delivery shopper's cart (shopping in store, a row shows no preferences)
        com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences(main).setSelectedDeliveryPreferenceType(2)
        // single() requires the stub to hold exactly one cart.
        ShopRoutes.carts.values.single().items.apply {
            put("960100005", ShopRoutes.CartItem("960100005", 1, null, null))
            put("960100009", ShopRoutes.CartItem("960100009", 2, null, null))
        }
        main.launchCartFragment(false)
        settle(3000)
        assertTrue(shown() is CartFragment)
        // Sorted because the test does not rely on the order the adapter lists the products in.
        assertEquals(listOf("White Sandwich Bread", "Whole Milk"), cartNames().sorted())
        assertTrue(texts().toString(), texts().any { "\$8.97" in it })  // $3.99 + 2 x $2.49
        // more milk: the total follows
        row("Whole Milk").findViewById<View>(R.id.stepper).let { it.performClick(); settle(500) }  // the stepper opens
        row("Whole Milk").findViewById<View>(CoreR.id.increaseView).let { assertTrue(it.isShown); it.performClick(); settle(2000) }
        assertEquals(2, cartQty("960100005"))
        // Two milks at $3.99 plus two breads at $2.49 come to 7.98 + 4.98 = $12.96.
        assertTrue(texts().toString(), texts().any { "\$12.96" in it })
        // a note and no substitution for the bread: the preferences show once Preferences is touched
        assertTrue(!row("White Sandwich Bread").findViewById<View>(R.id.etNote).isShown)
        row("White Sandwich Bread").findViewById<View>(R.id.tvPreferences).let { assertTrue(it.isShown); it.performClick(); settle() }
        row("White Sandwich Bread").apply {
            assertTrue(findViewById<View>(R.id.rb_no_sub).isShown)
            findViewById<android.widget.EditText>(R.id.etNote).setText("Sliced thin")
            findViewById<android.widget.RadioButton>(R.id.rb_no_sub).isChecked = true
            findViewById<View>(R.id.buttonSave).performClick()
        }
        settle(2000)
        val bread = ShopRoutes.carts.values.single().items["960100009"]!!
        assertEquals("Sliced thin", bread.comments)
        // Checking rb_no_sub and saving stores NO_SUBSTITUTION on the bread's cart item, together
        // with its note.
        assertEquals("NO_SUBSTITUTION", bread.substitution)
        // the milk leaves the cart
        row("Whole Milk").findViewById<View>(R.id.tvRemove).performClick()
        settle(2000)
        assertEquals(null, cartQty("960100005"))
        assertEquals(listOf("White Sandwich Bread"), cartNames())
        // Only the two breads remain: 2 × $2.49 = $4.98.
        assertTrue(texts().toString(), texts().any { "\$4.98" in it })
    }

    @Test
    fun payingWithSnapAtPickupListsTheItemsSnapDoesNotCoverAndRemovesOne() {
        // a pickup order (the shopping mode's choice) of milk and paper towels, which SNAP EBT doesn't pay for
        com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences(main).setSelectedDeliveryPreferenceType(6)
        val cart = ShopRoutes.carts.values.single()
        cart.items["960100005"] = ShopRoutes.CartItem("960100005", 1, null, null)
        cart.items["960100017"] = ShopRoutes.CartItem("960100017", 2, null, null)
        main.launchCheckoutFragment()
        settle(3000)
        // Choosing SNAP opens NonSnapCartFragment, which lists the items SNAP does not cover.
        clickId(R.id.radioButtonSnap)
        settle(2000)
        val nonSnap = shown() as NonSnapCartFragment
        val list = nonSnap.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvNonSnapCart)
        // Only rows with itemType 1 are counted as product entries here.
        fun names() = (list.adapter as ProductAdapter).products.filter { it.itemType == 1 }.mapNotNull { it.description }
        assertEquals(listOf("Paper Towels"), names())
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvRemove).performClick()
        settle(2000)
        // Removing the paper towels leaves only the milk in the stub cart.
        assertEquals(setOf("960100005"), cart.items.keys)
        assertEquals(emptyList<String>(), names())
    }

    @Test
    fun aPromoCodeAndCreditOnAccountAtCheckout() {
        val cart = ShopRoutes.carts.values.single()
        cart.items["960100015"] = ShopRoutes.CartItem("960100015", 4, null, null)
        main.launchCheckoutFragment()
        settle(3000)
        assertTrue(shown() is CheckoutNativeFragment)
        clickId(R.id.promoCodeContainer)
        assertTrue(shown() is CheckoutNewPromoCodeFragment)
        fun apply(code: String) {
            shown()!!.requireView().findViewById<android.widget.EditText>(R.id.promoCodeEditText).setText(code)
            clickId(R.id.applyPromoButton)
            settle(2000)
        }
        apply("NOSUCHCODE")
        // An unknown code leaves the cart's promo codes unchanged and shows the not-valid message.
        assertTrue(texts().toString(), texts().any { it.startsWith("Promo code NOSUCHCODE is not valid") })
        apply("SAVE5")
        assertEquals(setOf("SAVE5"), cart.promoCodes)
        assertTrue(texts().toString(), texts().any { it.startsWith("SAVE5") })
        click("Remove")
        settle(2000)
        assertTrue(cart.promoCodes.isEmpty())
        assertTrue(texts().none { it.startsWith("SAVE5") })
        // WELCOME10 stays applied when back returns to checkout, so the total below includes its
        // discount.
        apply("WELCOME10")
        main.onBackPressed(); settle()
        clickId(R.id.creditOnAccountContainer)
        val credit = shown() as CreditOnAccountFragment
        credit.requireView().findViewById<com.dornerel.coreui.customviews.FormEditText>(R.id.amountEt).apply {
            editTextView.setText("\$5.00")
            findViewById<View>(CoreR.id.btn_next).performClick()
        }
        settle(3000)
        // The $5.00 entered reaches the stub cart as 5.0 of applied credit.
        assertEquals(5.0, cart.appliedCoa, 0.001)
        assertTrue(shown() is CheckoutNativeFragment)
        // the total: $35.96 less WELCOME10's $10 and the $5.00 credit, which is read against the whole $25.00
        assertTrue(texts().toString(), "\$20.96" in texts() && "\$5.00 of \$25.00 applied" in texts())
    }

    @Test
    fun withTheCartRedesignOffTheOlderCartListsTheItems() {
        ShopRoutes.carts.values.single().items["960100009"] = ShopRoutes.CartItem("960100009", 2, null, null)
        val redesign = com.dornerel.mcommerce.android.util.Features.CART_REDESIGN
        // The flag is global state, so the finally block restores its earlier value even if an
        // assertion fails.
        com.dornerel.mcommerce.android.util.Features.CART_REDESIGN = false
        try {
            main.launchSearchFragment(); settle()
            main.showMyCartDialog("searchflow")  // the action bar's cart over the search screen
            settle(3000)
            val cart = shown() as PLMyShoppingCartFragmentMVVM
            val list = cart.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
            // The older cart's list is a ConcatAdapter of ProductAdapters, so their products are
            // flattened before the names are read.
            assertEquals(listOf("White Sandwich Bread"), (list.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters.flatMap { (it as ProductAdapter).products }.mapNotNull { it.description })
            assertTrue(texts(cart.view).toString(), texts(cart.view).containsAll(listOf(main.getString(R.string.label_checkout), "\$4.98",
                main.getString(R.string.substitution_preference_title), main.getString(R.string.substitution_preference_checkbox))))
        } finally {
            com.dornerel.mcommerce.android.util.Features.CART_REDESIGN = redesign
        }
    }

    @Test
    fun creditAboveTheBalanceIsRefusedAndTheCreditScreenStays() {
        val cart = ShopRoutes.carts.values.single()
        cart.items["960100015"] = ShopRoutes.CartItem("960100015", 4, null, null)
        main.launchCheckoutFragment()
        settle(3000)
        clickId(R.id.creditOnAccountContainer)
        val credit = shown() as CreditOnAccountFragment
        credit.requireView().findViewById<com.dornerel.coreui.customviews.FormEditText>(R.id.amountEt).apply {
            editTextView.setText("\$30.00")
            findViewById<View>(CoreR.id.btn_next).performClick()
        }
        settle(3000)
        // Asking for $30.00 against the $25.00 balance applies nothing, keeps the credit screen
        // shown and sets the view model's error flag.
        assertEquals(0.0, cart.appliedCoa, 0.001)
        assertTrue(shown() is CreditOnAccountFragment)
        assertTrue(credit.viewModel.creditError)
        assertTrue(credit.viewModel.creditErrorMessage, credit.viewModel.creditErrorMessage.startsWith("You have \$25.00 credit available"))
    }
}
