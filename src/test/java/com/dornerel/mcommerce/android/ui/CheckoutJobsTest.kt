package com.dornerel.mcommerce.android.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.ShopRoutes

/** Jobs 16–18: checkout, promo codes and credit, reserving a slot before checkout. */
class CheckoutJobsTest : ShopJobs() {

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
        assertEquals(mapOf(slot.slotId to ShopRoutes.bookedSlots[slot.slotId]), ShopRoutes.bookedSlots.filterKeys { it == slot.slotId })
        assertTrue(ShopRoutes.bookedSlots.containsKey(slot.slotId))
        assertTrue(shown() !is OrderInfoFragment)
    }
}
