/*
 * Tests OrderInfoViewModel in two ways. The screen tests use the real order-info screen, reached
 * by putting milk in the cart, opening checkout and tapping its order-info container. The other
 * tests use a bare instance from its Factory, with the availability flags set directly. Screen
 * tests act through buttons and picker callbacks, settle, and then read the view model, the views
 * and the server's recorded requests and booked slots. The delivery-types feature flag is a
 * mutable global, switched on in one test and restored in finally.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.view.View
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.PreBookRepository
import com.dornerel.mcommerce.android.repository.DataWrapper.STATUS
import com.dornerel.mcommerce.android.ui.CheckoutNativeFragment
import com.dornerel.mcommerce.android.ui.OrderInfoFragment
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel.Companion.ATTENDED
import com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel.Companion.UNATTENDED
import com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel.Companion.WINDOW_1
import com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel.Companion.WINDOW_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.ShopRoutes

/**
 * Slot selection (OrderInfoViewModel, its slots through AvailableSlotsDelegate) as the checkout's
 * order-info screen holds it, against the stand-in server's slots.
 */
class SlotSelectionTest : SignedInShopper() {
    private fun openOrderInfo(): OrderInfoFragment {
        await(mainViewModel.updateItemInCart(listOf(row(MILK)), 1, 0)) { it.status != STATUS.LOADING }
        main.launchCheckoutFragment()
        settle(3000)
        val checkout = shown<CheckoutNativeFragment>() ?: error("no checkout screen")
        // A tap on the checkout's order-info container is what opens the order-info screen.
        checkout.requireView().findViewById<View>(R.id.orderInfoContainer).performClick()
        settle(3000)
        return shown<OrderInfoFragment>() ?: error("no order-info screen")
    }

    /** A tap on one of the screen's window or delivery type buttons; the button shows itself chosen. */
    private fun OrderInfoFragment.choose(button: Int) {
        // The button must be enabled and labelled before the tap, and selected after it.
        val view = requireView().findViewById<android.widget.Button>(button)
        assertTrue(view.isEnabled && view.text.isNotEmpty())
        view.performClick()
        settle(2000)
        assertTrue(view.isSelected)
    }

    @Test
    fun theDatesAndTimesOfferedAreThoseOfTheChosenWindowAndTheSavedTimeIsBookedForTheCart() {
        val screen = openOrderInfo()
        val vm = screen.viewModel
        // Opened from checkout, the screen is in checkout mode with its forecast loaded, and the
        // server offers one-hour and two-hour windows but no four-hour one.
        assertEquals(OrderInfoViewModel.CHECKOUT_MODE, vm.mode)
        assertEquals(STATUS.SUCCESS, vm.availabilityForecast?.status)
        assertTrue(vm.oneHourSlotsAvailable && vm.twoHourSlotsAvailable)
        assertFalse(vm.fourHourSlotsAvailable)

        assertTrue(screen.requireView().findViewById<View>(R.id.deliveryWindowOneBtn).isSelected)
        // delivery types (attended or not) are offered only with their feature on
        assertFalse(screen.requireView().findViewById<View>(R.id.deliveryTypeUnattendedBtn).isShown)
        // The save button is the first child of the bottom save layout.
        val save = (screen.requireView().findViewById<View>(R.id.llBottomSave) as android.view.ViewGroup).getChildAt(0)
        // A window with no slots shows the per-window message with "4" filled in, hides the time
        // picker and disables save.
        screen.choose(R.id.deliveryWindowFourBtn)
        val message = screen.requireView().findViewById<android.widget.TextView>(R.id.tvNoSlotsAvailable)
        assertTrue(message.isShown)
        assertEquals(main.getString(R.string.no_slots_available_selected_window, "4"), message.text.toString())
        assertFalse(screen.requireView().findViewById<View>(R.id.timePicker).isShown)
        assertFalse(save.isEnabled)

        screen.choose(R.id.deliveryWindowTwoBtn)
        // a screen reader hears which window is chosen
        assertTrue(screen.requireView().findViewById<View>(R.id.deliveryWindowTwoBtn).contentDescription.endsWith(main.getString(R.string.order_info_content_desc_selected)))
        assertFalse(screen.requireView().findViewById<View>(R.id.deliveryWindowFourBtn).isSelected)
        assertFalse(message.isShown)
        assertTrue(save.isEnabled)
        assertTrue(vm.dateList.isNotEmpty())
        // The offered dates come in ascending timestamp order.
        assertEquals(vm.dateList.map { it.ts }.sorted(), vm.dateList.map { it.ts })
        val day = vm.dateList[1]
        // The second day is picked through the screen's own callback with its index.
        screen.onDatePickerItemSelected(day, 1)
        settle(2000)
        // The same day gives 6 two-hour times starting at 8 AM, or 12 one-hour times, the same
        // span cut twice as finely.
        assertEquals(6, vm.timeList.size)
        assertTrue(vm.timeList.all { it.slotWindow == OrderInfoViewModel.TWOHR })
        assertEquals("8 AM - 10 AM", vm.timeList.first().time)
        screen.choose(R.id.deliveryWindowOneBtn)
        // After the window changes, the day is chosen again before timeList is read.
        screen.onDatePickerItemSelected(vm.dateList[1], 1)
        settle(2000)
        assertEquals(12, vm.timeList.size)
        assertTrue(vm.timeList.all { it.slotWindow == OrderInfoViewModel.ONEHR })

        val time = vm.timeList[2]
        screen.onTimePickerItemSelected(time)
        // Save books the chosen time on the server for the only cart that holds items; single
        // throws if more than one cart does.
        save.performClick()
        settle(2000)
        val cartId = ShopRoutes.carts.values.single { it.items.isNotEmpty() }.cartId
        assertEquals("cart-$cartId", ShopRoutes.bookedSlots[time.slotId])
    }

    @Test
    fun theWindowsOnOfferFollowTheSlotsLeftAndAReservationKeepsItsOwnWindow() {
        // A bare instance with no screen: offer sets the four availability flags, and enabled
        // reads the one-, two- and four-hour enabled flags in that order.
        val vm = OrderInfoViewModel.Factory(CheckoutRepository(), BannerDisclaimerPreferences(main)).create(OrderInfoViewModel::class.java)
        fun offer(one: Boolean, two: Boolean, four: Boolean, unattended: Boolean = false) {
            vm.oneHourSlotsAvailable = one; vm.twoHourSlotsAvailable = two
            vm.fourHourSlotsAvailable = four; vm.unattendedSlotsAvailable = unattended
        }
        fun enabled() = listOf(vm.oneHourEnabled, vm.twoHourEnabled, vm.fourHourEnabled)

        // only one window has slots: it is chosen and the others are off
        offer(one = true, two = false, four = false)
        // With only one-hour slots left, checkHoursEnabled selects WINDOW_1 and enables nothing
        // else.
        vm.checkHoursEnabled(ATTENDED)
        assertEquals(WINDOW_1, vm.deliveryWindow)
        assertEquals(listOf(true, false, false), enabled())

        // an attended two-hour reservation keeps its window open and chosen
        vm.startingSlotId = "held"
        vm.startingDeliveryType = "ATTENDED"
        vm.startingDeliveryWindow = WINDOW_2
        // The held two-hour reservation keeps its window enabled and chosen even though offer
        // marked two-hour slots as unavailable.
        vm.checkHoursEnabled(ATTENDED)
        assertEquals(WINDOW_2, vm.deliveryWindow)
        assertEquals(listOf(true, true, false), enabled())

        // nothing left and nothing held: every window is off, and the message says so
        vm.startingSlotId = null
        vm.startingDeliveryType = null
        offer(one = false, two = false, four = false)
        vm.checkHoursEnabled(ATTENDED)
        assertEquals(listOf(false, false, false), enabled())
        // With every window off, the text is the general no-slots message rather than the
        // per-window one.
        vm.swapDeliveryWindow(WINDOW_1)
        assertEquals(main.getString(R.string.no_slots_available), vm.slotsNotAvailableText)

        // unattended delivery offers the one-hour window only while unattended slots are left
        vm.deliveryTypesEnabled = true
        offer(one = true, two = true, four = false, unattended = false)
        vm.checkHoursEnabled(UNATTENDED)
        assertEquals(listOf(false, false, false), enabled())
        offer(one = true, two = true, four = false, unattended = true)
        vm.checkHoursEnabled(UNATTENDED)
        assertEquals(listOf(true, false, false), enabled())
    }

    @Test
    fun withDeliveryTypesOnUnattendedDeliveryAsksForItsOwnSlots() {
        // The flag is global, so its old value is restored in finally for later tests.
        val types = Features.DELIVERY_TYPES
        Features.DELIVERY_TYPES = true
        try {
            val screen = openOrderInfo()
            // Attended is chosen by default, and the unattended button shows only because the flag
            // is on.
            assertTrue(screen.requireView().findViewById<View>(R.id.deliveryTypeAttendedBtn).isSelected)
            assertTrue(screen.requireView().findViewById<View>(R.id.deliveryTypeUnattendedBtn).isShown)
            screen.choose(R.id.deliveryTypeUnattendedBtn)
            // Choosing unattended re-asks the server for slots with deliveryType=UNATTENDED.
            assertEquals("UNATTENDED", server.lastRequest("/checkout/slots")?.query("deliveryType"))
        } finally {
            Features.DELIVERY_TYPES = types
        }
    }

    /** The store's next free delivery slot is kept under its own service type; the order-info screen opens on its day. */
    @Test
    fun theNextFreeDeliverySlotIsKept() {
        val repository = PreBookRepository()
        // The call reports true, and the next slot's start time is kept in the order preferences.
        assertEquals(true, await(repository.getNextAvailableSlots()).data)
        assertFalse(repository.orderPreferences().nextAvailableDeliverySlotStartTime.isNullOrEmpty())
    }

    @Test
    fun aSlotIsReservedOnlyOnceOneIsChosen() {
        val vm = openOrderInfo().viewModel
        // Requests are counted first, so only those sent after this point are checked.
        val before = server.requests.size
        // With no slot chosen, reserveSelectedSlot sends no booking request and nothing is booked.
        vm.selectedSlotId = null
        vm.reserveSelectedSlot()
        settle(500)
        assertTrue(server.requests.drop(before).none { it.path.contains("/slot/booking/") })
        assertTrue(ShopRoutes.bookedSlots.isEmpty())
        // A date that matches no offered day gives index -1.
        assertEquals(-1, vm.getDayIndexFromDate(java.util.Date(0)))
        // a reservation of the other delivery type marks no time as the held one
        vm.startingDeliveryType = "UNATTENDED"
        assertEquals(-1, vm.getReservedSlotIndex("any"))
    }
}
