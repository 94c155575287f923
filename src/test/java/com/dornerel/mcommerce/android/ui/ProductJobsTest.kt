package com.dornerel.mcommerce.android.ui

import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 10–13: browse aisles, search, product details, similar products. */
class ProductJobsTest : MainJobs() {

    @Test
    fun job10BrowsingAnAisleListsItsShelfsProducts() {
        // the push's section opens over a shopping screen (over the dashboard it goes to the dashboard)
        main.launchSearchFragment(); settle()
        main.openSection("aisles")
        settle()
        assertTrue(shown() is ShopByAisleFragment)
        assertTrue(texts().containsAll(listOf("Fruits & Vegetables", "Dairy, Eggs & Cheese", "Bread & Bakery", "Beverages")))
        click("Dairy, Eggs & Cheese")
        click("Milk")
        settle(2000)
        assertTrue(shown() is ProductListByBloomReachFragment)
        assertTrue(texts().any { it == "Whole Milk" || it == "Reduced Fat 2% Milk" })
        assertTrue("Bananas" !in texts())
        // the shelf's products are in: the progress the list showed while loading has ended
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it is android.app.ProgressDialog && it.isShowing })
    }

    @Test
    fun job11SearchShowsPopularSearchesThenTheProductsFound() {
        main.launchSearchFragment()
        settle()
        val search = shown() as SearchFragment
        assertTrue(texts().containsAll(listOf("Popular searches", "Milk", "Coffee")))
        click("Coffee")
        settle()
        assertTrue(texts().any { it == "Medium Roast Ground Coffee" || it == "Dark Roast Coffee Pods" })
        assertTrue("Whole Milk" !in texts())
        search.search("bagels")
        settle()
        assertTrue("Plain Bagels" in texts())
        // each search is kept among the recent ones
        main.onBackPressed(); settle()
        main.launchSearchFragment(); settle()
        assertTrue(texts().containsAll(listOf("Recent searches", "bagels", "Coffee")))
    }

    @Test
    fun job12AProductsDetailsShowItsNameAndPrice() {
        main.openProductDetailsFragment("960100015")
        settle(3000)
        assertTrue(shown() is ProductDetailsFragment)
        assertTrue(texts().toString(), "Medium Roast Ground Coffee" in texts())
        assertTrue(texts().toString(), texts().any { "8.99" in it })
    }

    @Test
    fun job13SimilarProductsAreTheOthersOfTheShelf() {
        main.openSection("aisles"); settle()
        main.viewModel.openSimilarItems(com.dornerel.mcommerce.android.model.ProductModel(id = "960100013"))
        settle(3000)
        assertTrue(shown() is SimilarProductsFragment)
        assertTrue(texts().toString(), "Lemon-Lime Soda" in texts())
        assertTrue("Cola" !in texts())
    }
}
