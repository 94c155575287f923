package com.dornerel.mcommerce.android.ui

import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 23–24: purchase history and last order, popular items. */
class PurchaseJobsTest : ShopJobs() {

    @Test
    fun job23PurchaseHistoryListsWhatTheOrdersBought() {
        placedOrder("960100013" to 2)
        main.launchPurchaseHistoryFromUma(true)
        settle(3000)
        assertTrue(shown() is ShopByHistoryLandingFragmentMVVM)
        assertTrue(texts().toString(), "Cola" in texts())
        assertTrue("Bananas" !in texts())
    }
}
