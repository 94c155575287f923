package com.dornerel.mcommerce.android.ui

import com.dornerel.mcommerce.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.ShopRoutes

/** Jobs 19–22: order history and cancel, edit an order, reschedule from a link, missing-item refunds. */
class OrderJobsTest : ShopJobs() {

    @Test
    fun job19TheOrderHistoryListsAPlacedOrderAndCancelsIt() {
        val order = placedOrder("960100005" to 2, "960100009" to 1)
        main.launchOrderHistoryFragment()
        settle(3000)
        assertTrue(shown() is OrderHistoryFragment)
        assertTrue(texts().any { order.orderId in it })
        assertTrue("No order due for delivery" !in texts())
        clickId(R.id.cancelOrder)
        clickDialog("Cancel order")
        settle(3000)
        assertEquals("CANCELLED", ShopRoutes.orders[order.orderId]!!.status)
        assertTrue("No order due for delivery" in texts())
    }
}
