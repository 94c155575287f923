package com.dornerel.mcommerce.android.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.dornerel.mcommerce.android.R
import stubserver.ShopRoutes

/** Jobs 16–18: checkout, promo codes and credit, reserving a slot before checkout. */
class CheckoutJobsTest : MainJobs() {

    @Test
    fun job18ReservingASlotBooksItOnTheServer() {
        main.launchOrderInfoFragment()
        settle(2000)
        val info = shown() as OrderInfoFragment
        // the date wheel picks tomorrow, the time wheel its first slot
        info.onDatePickerItemSelected(info.viewModel.dateList[1], 1)
        settle(2000)
        val slot = info.viewModel.timeList.first()
        info.onTimePickerItemSelected(slot)
        click("Save")
        settle(2000)
        assertTrue(ShopRoutes.bookedSlots.containsKey(slot.slotId))
        assertTrue(shown() !is OrderInfoFragment)
    }

    @Test
    fun job16PlacingTheOrderTurnsTheCartIntoAnOrder() {
        main.launchCartFragment(false)
        settle(3000)
        // the cart holds what the shopper added (job 14)
        ShopRoutes.carts.values.single().items["960100005"] = ShopRoutes.CartItem("960100005", 2, null, null)
        main.launchCheckoutFragment()
        settle(3000)
        assertTrue(shown() is CheckoutNativeFragment)
        clickId(R.id.orderInfoContainer)
        settle(2000)
        val info = shown() as OrderInfoFragment
        info.onDatePickerItemSelected(info.viewModel.dateList[1], 1)
        settle(2000)
        val slot = info.viewModel.timeList.first()
        info.onTimePickerItemSelected(slot)
        click("Save")
        settle(3000)
        assertTrue(shown() is CheckoutNativeFragment)
        clickId(R.id.btnCheckout)
        settle(3000)
        val order = ShopRoutes.orders.values.single()
        assertEquals(slot.slotId, order.slotId)
        assertEquals(listOf("960100005" to 2), order.items.map { it.itemId to it.qty })
        assertTrue(shown() is OrderConfirmationFragment)
        // where it goes and until when it can change, from the placed order
        assertTrue(texts().toString(), texts().none { "null" in it } &&
            texts().any { it.matches(Regex("You can change this order until \\d+:\\d\\d [AP]M\\.")) })
    }
}
