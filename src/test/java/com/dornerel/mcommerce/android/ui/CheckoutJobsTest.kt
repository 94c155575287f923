package com.dornerel.mcommerce.android.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.dornerel.mcommerce.android.util.Settings
import org.robolectric.shadows.ShadowDialog
import com.dornerel.mcommerce.android.R
import stubserver.ShopRoutes

/** Checkout, promo codes and credit, reserving a slot before checkout. */
class CheckoutJobsTest : MainJobs() {

    @Test
    fun reservingASlotBooksItOnTheServer() {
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
        // the reminder shows as the reservation expires (the device's job scheduler starts it), not before
        val left = (com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences(main).expireDate!!.time - System.currentTimeMillis()) / 1000
        fun reminder() = ShadowDialog.getShownDialogs().any { it.isShowing && "Reservation expiring" in texts(it.window!!.decorView) }
        start.DeviceJobs.pass(left - 60)
        settle()
        assertFalse(reminder())
        start.DeviceJobs.pass(120)
        settle()
        assertTrue(reminder())
    }

    @Test
    fun placingTheOrderTurnsTheCartIntoAnOrder() {
        // the cart holds what the shopper added
        ShopRoutes.carts.values.single().items["960100005"] = ShopRoutes.CartItem("960100005", 2, null, null)
        main.launchCartFragment(false)
        settle(3000)
        assertEquals(2, Settings.getCartQtyByProductId("960100005"))
        main.launchCheckoutFragment()
        settle(3000)
        assertTrue(shown() is CheckoutNativeFragment)
        assertTrue(shown()!!.requireView().findViewById<android.widget.RadioButton>(R.id.radioButtonCC).isChecked)
        // no time yet: the order service's reason shows
        clickId(R.id.btnCheckout)
        settle(2000)
        val refusal = ShadowDialog.getLatestDialog()
        assertTrue(texts(refusal.window!!.decorView).toString(), texts(refusal.window!!.decorView).any { "no time slot reserved" in it })
        refusal.dismiss()
        // a card on the payment service's card page, then its CVV
        clickId(R.id.paymentContainer)
        settle(2000)
        submitCardPage(shown() as PaymentWebViewFragment, "holderName" to "Pat Lee", "number" to "4111111111111111",
            "expiry" to "12/30", "postalCode" to ZIP)
        settle(3000)
        assertTrue(shown() is CheckoutNativeFragment)
        clickId(R.id.paymentContainer)
        settle(2000)
        assertTrue(shown() is PaymentConfirmCVVFragment)
        // the CVV page covers the checkout it opens over
        assertTrue(shown()!!.requireView().let { it.background != null && it.height == main.findViewById<android.view.View>(R.id.fragment_container).height })
        assertTrue(texts().toString(), "VISA ending in 1111" in texts())
        shown()!!.requireView().findViewById<android.widget.EditText>(R.id.cvvEditText).setText("123")
        clickId(R.id.cvvContinueButton)
        settle(2000)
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
        assertEquals("tok1111", order.payment?.get("token"))
        assertTrue(shown() is OrderConfirmationFragment)
        // where it goes and until when it can change, from the placed order
        assertTrue(texts().toString(), texts().none { "null" in it } &&
            texts().any { it.matches(Regex("You can change this order until \\d+:\\d\\d [AP]M\\.")) })
        // a delivery order reads as delivery
        assertTrue(texts().toString(), "Delivery" in texts() && main.getString(R.string.driveup_n_go) !in texts())
        // the cart starts empty again
        assertEquals(0, main.viewModel.getTotalItemsInCart())
        assertEquals(0, Settings.getCartQtyByProductId("960100005"))
    }
}
