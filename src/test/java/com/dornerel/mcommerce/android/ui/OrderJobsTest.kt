package com.dornerel.mcommerce.android.ui

import com.dornerel.mcommerce.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.ShopRoutes

/** Jobs 19–22: order history and cancel, edit an order, reschedule from a link, missing-item refunds. */
class OrderJobsTest : MainJobs() {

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

    override val flags = mapOf("orderReschedule" to "true")

    @Test
    fun job21AnOrderWaitingForANewTimeOpensItsSlotsFromTheLink() {
        val order = placedOrder("960100005" to 1).apply { status = "PENDING-RESCHEDULE" }
        main.handleRescheduleOrderAPI(order.orderId, "safeway")
        settle(3000)
        assertTrue(shown() is OrderInfoFragment)
        assertEquals("rescheduleOrderInfoUpdate", shown()!!.tag)
    }

    @Test
    fun aRescheduleLinkOfAnOrderNotWaitingForIt() {
        val order = placedOrder("960100005" to 1)
        main.handleRescheduleOrderAPI(order.orderId, "safeway")
        settle(3000)
        assertTrue(shown() is RescheduleLinkExpiredFragment)
    }

    @Test
    fun job22MissingItemsOfAnOrderAreRefunded() {
        val order = placedOrder("960100005" to 2, "960100009" to 1)
        drawer("Contact Us")
        clickId(R.id.missingItemsContainer)
        settle(3000)
        assertTrue(shown() is RefundOrdersFragment)
        assertTrue(texts().toString(), texts().any { order.orderId in it })
        click(shown()?.view, order.orderId) { order.orderId in it }  // the order's row
        settle(3000)
        assertTrue(shown() is RefundOrderDetailsFragment)
        assertTrue(texts().toString(), "Whole Milk" in texts())
        clickId(R.id.checkbox)
        clickId(R.id.submitRefundButton)
        settle(3000)
        assertEquals(setOf("960100005"), ShopRoutes.orders[order.orderId]!!.refunded.toSet())
        assertTrue(shown() is RefundOrderConfirmationFragment)
    }

    @Test
    fun job20EditingAPlacedOrderOpensItsCheckout() {
        val order = placedOrder("960100005" to 2)
        main.launchOrderHistoryFragment()
        settle(3000)
        clickId(R.id.edit_button)
        settle(3000)
        val checkout = shown() as CheckoutNativeFragment
        assertTrue(!checkout.viewModel.isCheckoutMode)
        assertTrue(server.requests.any { it.method == "POST" && it.path.endsWith("/orders/$STORE/${order.orderId}") })
    }
}
