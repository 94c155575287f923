package com.dornerel.mcommerce.android.ui

import com.dornerel.mcommerce.android.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Browse aisles, search, product details, similar products. */
class ProductJobsTest : MainJobs() {

    @Test
    fun browsingAnAisleListsItsShelfsProducts() {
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
        // the shelf's products are in: the progress the list showed while loading has ended
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it is android.app.ProgressDialog && it.isShowing })
    }

    @Test
    fun searchShowsPopularSearchesThenTheProductsFound() {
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
        // typed text gets the names that hold it; a text that no name holds clears them
        val box = main.findViewById<android.widget.EditText>(R.id.searchEditText)
        box.setText("bagel"); settle()
        assertTrue(texts().toString(), "plain bagels" in texts())
        box.setText("bagelz"); settle()
        assertTrue(texts().toString(), "plain bagels" !in texts())
    }

    /** Browse, Beverages, Soft Drinks: the shelf's products. */
    private fun softDrinks(): ProductListByBloomReachFragment {
        main.findViewById<android.view.View>(R.id.browseFragment).performClick()
        settle()
        val aisles = main.findViewById<android.view.View>(R.id.fragment_container_view)
        click("Beverages", aisles)
        click("Soft Drinks", aisles)
        settle(2000)
        return shown() as ProductListByBloomReachFragment
    }

    @Test
    fun aProductsDetailsShowItsNameAndPriceAndBackShowsTheShelf() {
        val shelf = softDrinks()
        click("Cola")
        settle(3000)
        assertTrue(shown() is ProductDetailsFragment)
        assertTrue(texts().toString(), "Cola" in texts())
        assertTrue(texts().toString(), texts().any { "2.29" in it })
        // on the screen, not below the product's picture
        assertTrue(main.findViewById<android.view.View>(R.id.productNameTextView).getGlobalVisibleRect(android.graphics.Rect()))
        main.onBackPressed()
        settle(2000)
        assertTrue(shown() === shelf && shelf.isVisible)
        assertTrue(texts().toString(), texts().containsAll(listOf("Cola", "Lemon-Lime Soda")))
    }

    @Test
    fun similarProductsOfAnOutOfStockProductAndOfAProductsDetails() {
        // a delivery shopper (the shopping mode's choice): in store, stock isn't shown
        com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences(main).setSelectedDeliveryPreferenceType(2)
        softDrinks()
        // the shelf's out-of-stock product offers similar ones
        assertTrue(texts().toString(), "Out of stock" in texts())
        click("View similar")
        settle(3000)
        assertTrue(shown() is SimilarProductsFragment)
        assertTrue(texts().toString(), texts().containsAll(listOf("Cola", "Lemon-Lime Soda")) && "Ginger Ale" !in texts())
        main.onBackPressed(); settle()
        // a product's details show similar products; View all lists them
        click("Cola")
        settle(3000)
        assertTrue(shown() is ProductDetailsFragment)
        click("View all")
        settle(3000)
        assertTrue(shown() is SimilarProductsFragment)
        assertTrue(texts().toString(), "Lemon-Lime Soda" in texts() && "Cola" !in texts())
    }
}
