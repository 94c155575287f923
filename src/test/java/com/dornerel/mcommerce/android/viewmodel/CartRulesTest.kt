/*
 * Exercises the cart rules through the signed-in base class. step drives
 * mainViewModel.updateItemInCart and waits out its LOADING state, and serverItem then reads what
 * the server's cart in ShopRoutes holds. The substitution setting in CartPreferences is set before
 * a first add, since that add reads it. The cart-screen test goes through CartFragment's
 * viewModel, and the last test builds a SelectServiceTypeViewModel from its Factory.
 */
package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.db.DriveUpAndGoDBManager
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DugRepository
import com.dornerel.mcommerce.android.repository.SelectServiceTypeRepository
import com.dornerel.mcommerce.android.repository.StoreRepository
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.preferences.CartPreferences
import com.dornerel.mcommerce.android.repository.DataWrapper.STATUS
import com.dornerel.mcommerce.android.ui.CartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.MainData
import stubserver.ShopRoutes

/**
 * The cart's quantity and substitution rules: MainActivityViewModel.updateItemInCart (the product
 * rows' steppers, MainActivityViewModelUpdateItemInCart.kt) and CartViewModel as the cart screen
 * holds it, against the stand-in server's cart.
 */
class CartRulesTest : SignedInShopper() {
    /**
     * Searches every cart the server holds and returns the first item with this id, or null once
     * it is removed.
     */
    private fun serverItem(id: String) = ShopRoutes.carts.values.firstNotNullOfOrNull { it.items[id] }

    /**
     * position is the index in rows of the row being changed, and the result is the first update
     * whose status is no longer LOADING.
     */
    private fun step(rows: List<com.dornerel.mcommerce.android.model.ProductModel>, qty: Int, position: Int = 0) =
        await(mainViewModel.updateItemInCart(rows, qty, position)) { it.status != STATUS.LOADING }

    @Test
    fun aFirstAddTakesTheSubstitutionChoiceAndAQuantityOfZeroRemovesTheItem() {
        CartPreferences(main).setIsGlobalSubChecked(false)
        val milk = listOf(row(MILK))
        assertEquals(STATUS.SUCCESS, step(milk, 2).status)
        assertEquals(2, serverItem(MILK)?.qty)
        assertEquals(main.getString(R.string.same_brand), serverItem(MILK)?.substitution)

        // with the order-wide "no substitution" on, a first add asks for none
        CartPreferences(main).setIsGlobalSubChecked(true)
        step(listOf(row(BREAD)), 1)
        assertEquals(main.getString(R.string.no_substitution), serverItem(BREAD)?.substitution)

        // more of an item already held keeps its choice
        milk[0].qty = 2
        // With the row now saying 2, this is a change to a held item, so same_brand stays although
        // the order-wide no-substitution setting is still on.
        step(milk, 3)
        assertEquals(3, serverItem(MILK)?.qty)
        assertEquals(main.getString(R.string.same_brand), serverItem(MILK)?.substitution)

        step(milk, 0)
        assertNull(serverItem(MILK))
        assertEquals(1, serverItem(BREAD)?.qty)
    }

    @Test
    fun removingTheUnavailableItemsRowRemovesEveryItemItGroups() {
        step(listOf(row(MILK)), 1)
        step(listOf(row(BREAD)), 2)
        step(listOf(row(BANANAS)), 1)
        // A group row has no id of its own; the unavailable-items aisle name and the availability
        // flag mark it, and productIdList names the items it covers.
        val group = row(MILK).copy(id = null, aisleName = main.getString(R.string.unavailable_items),
            itemAvailabilityEnabledForCart = true, productIdList = listOf(MILK, BREAD))
        val rows = listOf(group, row(MILK, 1), row(BREAD, 2))
        assertTrue(mainViewModel.isUnavailableItems(rows, 0))
        assertEquals(listOf(MILK, BREAD), mainViewModel.getRemovedItemsID(rows, 0).map { it.id })

        // Setting 0 on the group row at position 0 removes MILK and BREAD together, while BANANAS,
        // outside the group, keeps its quantity of 1.
        step(rows, 0, 0)
        assertNull(serverItem(MILK))
        assertNull(serverItem(BREAD))
        assertEquals(1, serverItem(BANANAS)?.qty)
    }

    @Test
    fun theCartGroupsItemsByDepartmentAndTheOrderWideChoiceReachesEveryItem() {
        step(listOf(row(MILK)), 1)
        step(listOf(row(BANANAS)), 3)
        main.launchCartFragment(false)
        settle(3000)
        val cart = shown<CartFragment>() ?: error("no cart screen")
        val vm = cart.viewModel
        val dairy = MainData.aisle(MainData.product(MILK)!!.departmentId)!!.name
        val fruit = MainData.aisle(MainData.product(BANANAS)!!.departmentId)!!.name
        // Rows of types 0, 1 and 2 are kept; a type-2 row is compared by its aisle name and the
        // rest by id, so each department header precedes its product.
        val products = vm.cartList.filter { it.itemType == 0 || it.itemType == 1 || it.itemType == 2 }
        assertEquals(listOf(dairy, MILK, fruit, BANANAS), products.map { if (it.itemType == 2) it.aisleName else it.id })
        // the stand-in's shopper shops in store (its profile's J4U), where the cart offers no order-wide choice
        assertFalse(vm.showGlobalSubs)
        DeliveryTypePreferences(main).setSelectedDeliveryPreferenceType(2)  // delivery
        // showGlobalSubs turns true as soon as the preference changes, with no reload of the cart.
        assertTrue("${vm.cartList.map { it.itemType }}", vm.showGlobalSubs)
        assertFalse(vm.globalNoSubstitutionChecked)

        // Both items end up with NO_SUBSTITUTION on the server, and the choice is kept in the view
        // model and in CartPreferences.
        cart.updateCartSubsValue(true)
        settle(3000)
        assertEquals(setOf("NO_SUBSTITUTION"), setOf(serverItem(MILK)?.substitution, serverItem(BANANAS)?.substitution))
        assertTrue(vm.globalNoSubstitutionChecked)
        assertTrue(CartPreferences(main).isGlobalSubChecked)
    }

    /** Once a store of the app's banner is saved, the service-type screen waits for the cart fetch. */
    @Test
    fun theCartFetchAfterAStoreChoiceDeliversTheShoppersCart() {
        step(listOf(row(MILK)), 2)
        val select = SelectServiceTypeViewModel.Factory(DeliveryTypePreferences(main), DriveUpAndGoDBManager(),
            DugRepository(), SelectServiceTypeRepository(), CartRepository(), StoreRepository(), UserPreferences(main),
            FeaturesFlagRetriever(Settings.GetSingltone().appContext)).create(SelectServiceTypeViewModel::class.java)
        select.bannerUpdated = Settings.GetSingltone().appBanner.hostName
        // The expected MILK quantity of 2 comes from the step at the start, so the fetch returns
        // the cart the server already holds.
        val cart = await(select.fetchCart(), 30000)
        assertEquals(STATUS.SUCCESS, cart.status)
        assertEquals(2, cart.data?.items?.firstOrNull { it.id == MILK }?.qty)
    }
}
