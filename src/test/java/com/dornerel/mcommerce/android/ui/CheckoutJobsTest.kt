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
        until("the time screen closed") { shown() !is OrderInfoFragment }
        // the reminder shows as the reservation expires (the device's job scheduler starts it), not before
        val left = (com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences(main).expireDate!!.time - System.currentTimeMillis()) / 1000
        fun reminder() = ShadowDialog.getShownDialogs().any { it.isShowing && "Reservation expiring" in texts(it.window!!.decorView) }
        start.DeviceJobs.pass(left - 60)
        settle()
        assertFalse(reminder())
        start.DeviceJobs.pass(120)
        settle()
        assertTrue(reminder())
        // its COMPLETE ORDER opens the checkout at the day and time reserved, and the order is placed at it
        ShopRoutes.carts.values.single().items["960100005"] = ShopRoutes.CartItem("960100005", 1, null, null)
        clickDialog("COMPLETE ORDER")
        settle(3000)
        val day = java.time.LocalDate.parse(Regex("\\d{4}-\\d\\d-\\d\\d").find(slot.slotId)!!.value).dayOfWeek
            .getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US)
        assertTrue(texts().toString(), texts().any { it.startsWith("$day, ") })
        clickId(R.id.btnCheckout)
        settle(3000)
        assertEquals(slot.slotId, ShopRoutes.orders.values.single().slotId)
    }

    @Test
    fun theTextMeChoiceIsKeptAndAPickupAsksTheWheelchairQuestion() {
        val cart = ShopRoutes.carts.values.single()
        cart.items["960100005"] = ShopRoutes.CartItem("960100005", 1, null, null)
        main.launchCheckoutFragment()
        settle(3000)
        fun view(id: Int) = shown()!!.requireView().findViewById<android.widget.CompoundButton>(id)
        // delivery asks no wheelchair question; touching "Text me order updates" sends the choice, kept when the checkout opens again
        assertFalse(view(R.id.wheelChairCheckBox).isShown)
        touch(view(R.id.switchPhone))
        until("the text-me choice") { cart.contact["isMessageToBeSent"] == true }
        main.onBackPressed()
        settle()
        main.launchCheckoutFragment()
        settle(3000)
        assertTrue(view(R.id.switchPhone).isChecked)
        main.onBackPressed()
        settle()
        // pickup at a store whose pickup point is a locker: the question, whose ticked box goes into the placed order
        val locker = stubserver.MainData.stores.first { "LOCKER-INSIDE" in it.pickupLocations }
        main.launchSelectServiceTypeFragment(locker.zip, false)
        settle()
        (shown() as NewToSafeway).validateZipCode()
        settle()
        clickId(R.id.type_pickup_card)
        click(locker.addressLine1)
        clickId(R.id.start_shopping)
        settle(2000)
        main.launchCheckoutFragment()
        settle(3000)
        assertTrue(view(R.id.wheelChairCheckBox).isShown)
        assertEquals(main.getString(R.string.wug_checkout_landing_order_info_wheelchair_checkbox), view(R.id.wheelChairCheckBox).text.toString())
        touch(view(R.id.wheelChairCheckBox))
        clickId(R.id.orderInfoContainer)
        settle(2000)
        val info = shown() as OrderInfoFragment
        info.onDatePickerItemSelected(info.viewModel.dateList[1], 1)
        settle(2000)
        info.onTimePickerItemSelected(info.viewModel.timeList.first())
        click("Save")
        settle(3000)
        assertTrue(view(R.id.wheelChairCheckBox).isChecked)
        clickId(R.id.btnCheckout)
        settle(3000)
        assertEquals(true, ShopRoutes.orders.values.single().wheelchairAccessible)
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
