package com.dornerel.mcommerce.android.ui

import com.dornerel.mcommerce.android.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 10–13: browse aisles, search, product details, similar products. */
class ProductJobsTest : MainJobs() {

    @Test
    fun job10BrowsingAnAisleListsItsShelfsProducts() {
        // the dashboard's Browse tab holds the aisles
        main.findViewById<android.view.View>(R.id.browseFragment).performClick()
        settle()
        val aisles = main.findViewById<android.view.View>(R.id.fragment_container_view)
        assertTrue(texts(aisles).toString(), texts(aisles).containsAll(listOf("Beverages", "Bread & Bakery")))
        click("Beverages", aisles)
        click("Soft Drinks", aisles)
        settle(2000)
        assertTrue(shown() is ProductListByBloomReachFragment)
        assertTrue(texts().toString(), texts().containsAll(listOf("Cola", "Lemon-Lime Soda")))
        assertTrue("Medium Roast Ground Coffee" !in texts())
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
