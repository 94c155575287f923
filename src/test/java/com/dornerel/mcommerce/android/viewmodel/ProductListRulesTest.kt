/*
 * Exercises the product-list view models in three ways. The first test opens a real aisle screen
 * with a shrunken page size and checks paging. The second fetches from the recommendations view
 * model after the server setting is pointed at a second StubServer. The third feeds that same view
 * model a hand-built list through its LiveData and checks its deals, aisle and sort logic
 * synchronously. The first two depend on timing through settle and await. The page-size test puts
 * its global back in a finally block.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.dornerel.core.component.configuration.ServerSetting
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.ProductListRepository
import com.dornerel.mcommerce.android.ui.BaseProductListFragment
import com.dornerel.mcommerce.android.ui.ProductListByBloomReachFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.MainData
import stubserver.StubServer

/**
 * Product lists (BaseProductListViewModel and its subclasses): an aisle's list paged from the
 * stand-in server as the aisle screen shows it, recommendations from the server that the setting
 * names when they are asked for, and the deals, aisle and sort choices of a list
 * filtered in place.
 */
class ProductListRulesTest : SignedInShopper() {
    @Test
    fun anAislesListAddsEachPageToTheOneShownUpToTheServersTotal() {
        // PRODUCT_COUNT_PER_PAGE is a mutable static, so it is lowered to 2 to make a few products
        // span several pages, and restored afterwards so later tests get the default.
        val perPage = BaseProductListFragment.PRODUCT_COUNT_PER_PAGE
        BaseProductListFragment.PRODUCT_COUNT_PER_PAGE = 2
        try {
            val fruit = MainData.departments.first()
            // as the shop-by-aisle screen opens an aisle
            val screen = ProductListByBloomReachFragment().apply {
                // The aisle id, its name and the aisles flag are passed as the shop-by-aisle
                // screen passes them.
                arguments = bundleOf("selectionarg" to fruit.id, "selectionarg1" to fruit.name, "isfromaisles" to true)
            }
            // commitNow attaches the fragment at once, so the view model fetched below through
            // ViewModelProviders.of(screen) is the same instance the screen uses.
            main.supportFragmentManager.beginTransaction().add(R.id.fragment_container, screen, "shopbyaislepod").commitNow()
            settle(3000)
            val vm = ViewModelProviders.of(screen).get(ProductListByBloomReachViewModel::class.java)
            val all = MainData.productsOn(fruit.id).map { it.id }
            // Only the first page of 2 ids is shown, while the total and the count text come from
            // the server. For example, an aisle of 4 products gives totalItemsPagination 4 and "4
            // items". The progress view stays on while more pages remain.
            assertEquals(all.take(2), vm.newProductList.mapNotNull { it.id })
            assertEquals(all.size, vm.totalItemsPagination)
            assertEquals("${all.size} items", vm.itemCountText)
            assertTrue(vm.isProgressView)

            // the list's scroll listener at its end
            vm.fetchNextPageForPagination()
            settle(3000)
            // The next page is appended to the shown list rather than replacing it, and once the
            // whole aisle is shown the progress view goes off.
            assertEquals(all, vm.newProductList.mapNotNull { it.id })
            assertFalse(vm.isProgressView)
        } finally {
            BaseProductListFragment.PRODUCT_COUNT_PER_PAGE = perPage
        }
    }

    @Test
    fun recommendationsComeFromTheServerTheSettingNamesOnceItMoves() {
        // A second server is started so the test can show that the repository follows the setting
        // once it is changed at runtime.
        val moved = StubServer().start()
        try {
            System.setProperty(ServerSetting.PROPERTY, moved.url("/").trimEnd('/'))
            val vm = AdobeRecsViewModel.Factory(ProductListRepository()).create(AdobeRecsViewModel::class.java)
            vm.mBox = "uma-home-recommendations"
            vm.fetchData()
            val recs = await(vm.productListLiveData)
            assertEquals(DataWrapper.STATUS.SUCCESS, recs.status)
            assertTrue(recs.data!!.isNotEmpty())
            // The mbox value set on the view model is checked as the mbox query parameter of the
            // carousel request on the moved server.
            assertEquals("uma-home-recommendations", moved.lastRequest("/pdreco/carousel")?.query("mbox"))
        } finally {
            moved.shutdown()
        }
    }

    @Test
    fun dealsAisleAndSortChoicesNarrowAndOrderTheListAndEmptySectionsLoseTheirHeaders() {
        val vm = AdobeRecsViewModel.Factory(ProductListRepository()).create(AdobeRecsViewModel::class.java)
        // Header rows are itemType 2 and carry only an aisle name. An item's regular price
        // defaults to its price, so only items given a higher regular price count as deals.
        fun header(name: String) = ProductModel(itemType = 2, aisleName = name)
        fun item(id: String, aisle: String, price: Double, regular: Double = price) =
            ProductModel(id = id, description = id, aisleName = aisle, price = price, originalPrice = regular)
        vm.productListLiveData.value = DataWrapper(listOf(
            header("Milk"), item("milk", "Milk", 3.99), item("eggs", "Milk", 2.99, 3.49),
            header("Bread"), item("bread", "Bread", 2.49),
            header("Fruit"), item("apples", "Fruit", 1.49, 1.99), item("bananas", "Fruit", 0.69),
            header("Drinks"), item("cola", "Drinks", 2.29)), DataWrapper.STATUS.SUCCESS)
        vm.dealsChecked = true
        // Headers map by aisle name and items by id. With deals on, only eggs (2.99 below 3.49)
        // and apples (1.49 below 1.99) are left, so the Bread and Drinks headers go because
        // nothing remains under them.
        assertEquals(listOf("Milk", "eggs", "Fruit", "apples"), vm.productList.map { it.id ?: it.aisleName })
        assertFalse(vm.isNoDealsAvailable)

        // the aisle filter lists each aisle once, under its title, and keeps the chosen ones
        vm.dealsChecked = false
        vm.productListLiveData.value = DataWrapper(listOf(item("milk", "Milk", 3.99), item("cola", "Drinks", 2.29),
            item("apples", "Fruit", 1.49), item("eggs", "Milk", 2.99), item("bananas", "Fruit", 0.69)), DataWrapper.STATUS.SUCCESS)
        // Milk and Fruit appear twice in the list but once each in the filter, sorted after the
        // "Aisles" title.
        val filters = vm.getFilterAisleList()
        assertEquals(listOf("Aisles", "Drinks", "Fruit", "Milk"), filters.map { it.name })
        // Selecting Milk and Fruit drops cola, leaving four items for the sort checks.
        filters.filter { it.name == "Milk" || it.name == "Fruit" }.forEach { it.isSelected = true }
        vm.selectedSortOption = "A to Z"
        assertEquals(listOf("apples", "bananas", "eggs", "milk"), vm.productList.map { it.id })
        // The newer A-to-Z constant and the plain "A to Z" label give the same order, and Z-to-A
        // reverses it.
        vm.selectedSortOption = BaseProductListViewModel.SORT_BY_A_Z_NEW
        assertEquals(listOf("apples", "bananas", "eggs", "milk"), vm.productList.map { it.id })
        vm.selectedSortOption = BaseProductListViewModel.SORT_BY_Z_A
        assertEquals(listOf("milk", "eggs", "bananas", "apples"), vm.productList.map { it.id })
        assertEquals("aisles", vm.getFilterTypeValue(false))
    }
}
