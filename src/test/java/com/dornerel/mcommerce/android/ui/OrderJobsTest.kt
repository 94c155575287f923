/*
 * Places orders on the server through placedOrder, then drives MainActivity's order screens:
 * history and cancel, rescheduling from a link, missing-item refunds and editing an order. Each
 * test checks what the screen shows and also the order record kept in ShopRoutes.orders, through
 * the object placedOrder returns. flags turns orderReschedule on for every test in the class.
 * openLink replays a tapped link: MainActivity is paused, SplashScreen is built with the link, and
 * MainActivity resumes to act on it. In an edit, item and charge changes show on screen and in
 * editItems first, and reach items and charges only after Save.
 */
package com.dornerel.mcommerce.android.ui

import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.SplashScreen
import com.dornerel.mcommerce.android.util.Features
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import stubserver.ShopRoutes

/** Order history and cancel, edit an order, reschedule from a link, missing-item refunds. */
class OrderJobsTest : MainJobs() {

    @Test
    fun theOrderHistoryListsAPlacedOrderAndCancelsIt() {
        // Each pair is an item id with its quantity.
        val order = placedOrder("960100005" to 2, "960100009" to 1)
        main.launchOrderHistoryFragment()
        settle(3000)
        assertTrue(shown() is OrderHistoryFragment)
        assertTrue(texts().any { order.orderId in it })
        // While an order is open, the empty-state text is absent; it comes back after the cancel.
        assertTrue("No order due for delivery" !in texts())
        // placed today for tomorrow's slot: the card's placed date is today's
        val placed = java.text.SimpleDateFormat("MMM d, yyyy", java.util.Locale.US)
        assertTrue(texts().toString(), placed.format(java.util.Date()) in texts())
        clickId(R.id.cancelOrder)
        // The cancel is confirmed in the dialog by its label.
        clickDialog("Cancel order")
        settle(3000)
        // The cancel is checked on the server's record, not only on screen.
        assertEquals("CANCELLED", ShopRoutes.orders[order.orderId]!!.status)
        assertTrue("No order due for delivery" in texts())
    }

    /**
     * Overrides MainJobs' flags for the whole class, not just the reschedule tests.
     */
    override val flags = mapOf("orderReschedule" to "true")

    @Test
    fun anOrderWaitingForANewTimeOpensItsSlotsFromTheLink() {
        // apply changes the record itself, so the server sees the order waiting for a new time.
        val order = placedOrder("960100005" to 1).apply { status = "PENDING-RESCHEDULE" }
        openLink("grocery://open?pushsection=rescheduleorder&orderid=${order.orderId}&banner=storeg")
        val info = shown() as OrderInfoFragment
        assertEquals("rescheduleOrderInfoUpdate", info.tag)
        // The last slot other than the order's own, so that saving it is a real change.
        val slot = info.viewModel.timeList.last { it.slotId != order.slotId }
        info.onTimePickerItemSelected(slot)
        click("Save")
        settle(2000)
        // A reschedule sets the status back to CREATED and moves the order to the chosen slot.
        assertEquals("CREATED", order.status)
        assertEquals(slot.slotId, order.slotId)
    }

    /** Opens [link] as a tap on it in a message does: SplashScreen reads it, and MainActivity acts on it as it comes back. */
    private fun openLink(link: String) {
        val afsdk = Features.IS_AFSDK_ENABLED
        Features.IS_AFSDK_ENABLED = false  // SplashScreen reads the link's parameters itself
        try {
            val instrumentation = InstrumentationRegistry.getInstrumentation()
            // Pausing main first means SplashScreen starts while main is in the background, as
            // when a link is tapped in a message.
            instrumentation.callActivityOnPause(main)
            // setup takes SplashScreen through create, start and resume with the link as its
            // intent.
            Robolectric.buildActivity(SplashScreen::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
            settle()
            // main acts on the link as it comes back to the foreground.
            instrumentation.callActivityOnResume(main)
            settle(3000)
        } finally {
            // Restored whatever happens, so other tests keep the flag they started with.
            Features.IS_AFSDK_ENABLED = afsdk
        }
    }

    @Test
    fun aRescheduleLinkOfAnOrderNotWaitingForIt() {
        // The order keeps its placed status, so the reschedule link does not apply to it.
        val order = placedOrder("960100005" to 1)
        openLink("grocery://open?pushsection=rescheduleorder&orderid=${order.orderId}&banner=storeg")
        // A link for an order not waiting for a new time opens the expired screen instead of the
        // slots.
        assertTrue(shown() is RescheduleLinkExpiredFragment)
        assertTrue(texts().toString(), texts().containsAll(listOf(main.getString(R.string.reschedule_link_expired_body), "Back to home")))
        click("Back to home")  // its event carries no value
        // Some DashBoardFragment must be present; the fragment list goes into the failure message.
        assertTrue(main.supportFragmentManager.fragments.toString(), shown<com.gg.uma.feature.dashboard.DashBoardFragment>() != null)
    }

    @Test
    fun missingItemsOfAnOrderAreRefunded() {
        val order = placedOrder("960100005" to 2, "960100009" to 1)
        // The missing-items entry is reached from the drawer's Contact Us.
        drawer("Contact Us")
        clickId(R.id.missingItemsContainer)
        settle(3000)
        assertTrue(shown() is RefundOrdersFragment)
        assertTrue(texts().toString(), texts().any { order.orderId in it })
        // Clicks the first text containing the order id within the shown view.
        click(shown()?.view, order.orderId) { order.orderId in it }  // the order's row
        settle(3000)
        assertTrue(shown() is RefundOrderDetailsFragment)
        // Whole Milk is item 960100005, the one the refund below asks for.
        assertTrue(texts().toString(), "Whole Milk" in texts())
        clickId(R.id.checkbox)
        clickId(R.id.submitRefundButton)
        settle(3000)
        // Only the ticked item, 960100005, is refunded; 960100009 is not.
        assertEquals(setOf("960100005"), ShopRoutes.orders[order.orderId]!!.refunded.toSet())
        assertTrue(shown() is RefundOrderConfirmationFragment)
        assertTrue(texts().toString(), texts().any { "VISA ending in 1111" in it })  // the card refunded to
        // the drawer picked from has slid shut as frames are drawn, so back reaches the confirmation
        main.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout).let { d -> repeat(20) { d.computeScroll(); settle(20) } }
        main.onBackPressed()  // home, the refund screens removed
        settle(3000)
        // Back removes both refund screens, not only the confirmation.
        assertTrue(main.supportFragmentManager.fragments.none { it is RefundOrdersFragment })
        // the home again, its shopping-mode row (the store and the avatar that opens the drawer) on screen
        assertTrue(onScreen(main.findViewById(R.id.iv_user_avatar)) && "1 Main Street" in texts(main.findViewById(R.id.fragment_uma_container)))
    }

    @Test
    fun editingAPlacedOrderChangesItsItemsAndTime() {
        // Whole Milk is item 960100005 (2) and White Sandwich Bread is 960100009 (1).
        val order = placedOrder("960100005" to 2, "960100009" to 1)
        main.launchOrderHistoryFragment()
        settle(3000)
        clickId(R.id.edit_button)
        settle(3000)
        val checkout = shown() as CheckoutNativeFragment
        // Opened from the history, the checkout is in edit mode, not checkout mode.
        assertTrue(!checkout.viewModel.isCheckoutMode)
        // A POST to the order's path shows the edit was begun on the server.
        assertTrue(server.requests.any { it.method == "POST" && it.path.endsWith("/orders/$STORE/${order.orderId}") })
        // the order's items in its edit cart: one more milk, no bread
        clickId(R.id.cartContainer)
        settle(3000)
        val cart = shown() as CartFragment
        val list = cart.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cartItems)
        // Reads the adapter's data, so names include rows that are not laid out.
        fun names() = (list.adapter as com.dornerel.mcommerce.android.adapters.ProductAdapter).products.map { it.description }
        // Scrolls the named row into view before asking for its holder; a missing name fails with
        // the list of names.
        fun row(name: String): android.view.View {
            val at = names().indexOf(name).also { assertTrue(names().toString(), it >= 0) }
            list.scrollToPosition(at)
            settle(500)
            return list.findViewHolderForAdapterPosition(at)!!.itemView
        }
        // Opens the row's stepper, clicks + or -, then checks editItems and the total shown.
        fun step(name: String, id: Int, items: List<Pair<String, Int>>, total: String) {
            row(name).findViewById<android.view.View>(R.id.stepper).performClick()  // the stepper opens
            settle(500)
            row(name).findViewById<android.view.View>(id).let { assertTrue(it.isShown && it.isEnabled); it.performClick() }
            settle(3000)
            assertEquals(items, order.editItems!!.map { it.itemId to it.qty })
            // the edit cart, drawn over the whole checkout, shows the new total
            assertTrue(texts().toString(), total in texts())
        }
        // Milk goes from 2 to 3 and bread stays at 1, giving $14.46. The next step puts milk alone
        // at $11.97, so milk is $3.99 (3 × 3.99) and bread $2.49.
        step("Whole Milk", com.dornerel.coreui.R.id.increaseView, listOf("960100005" to 3, "960100009" to 1), "\$14.46")
        row("Whole Milk").findViewById<android.widget.TextView>(com.dornerel.coreui.R.id.quantityView).let { assertTrue(it.isShown); assertEquals("3", it.text.toString()) }
        step("White Sandwich Bread", com.dornerel.coreui.R.id.decreaseView, listOf("960100005" to 3), "\$11.97")  // - at 1 removes the row
        assertTrue(names().toString(), "White Sandwich Bread" !in names())
        assertEquals(listOf(2, 1), order.items.map { it.qty })  // till the changes are confirmed
        // The edit cart has a background and is as tall as the legacy container, so the checkout
        // cannot show through it.
        assertTrue(cart.requireView().background != null && cart.requireView().height == main.findViewById<android.view.View>(R.id.fragment_container).height)
        main.onBackPressed(); settle(3000)
        // a new time
        clickId(R.id.orderInfoContainer)
        settle(3000)
        val info = shown() as OrderInfoFragment
        // it opens on the order's own day (tomorrow) and time, whole under the edit's banner
        assertEquals(info.viewModel.dateList[1], info.viewModel.selectedDate)
        assertEquals(order.slotId, info.viewModel.selectedSlotId)
        // The edit banner must be at least partly on screen; its bottom edge is the line the date
        // cell must stay below.
        val banner = android.graphics.Rect().also { assertTrue(main.findViewById<android.view.View>(R.id.editAlertLayout).getGlobalVisibleRect(it)) }
        info.requireView().findViewById<com.dornerel.mcommerce.android.customviews.DatePicker>(R.id.datePicker).listView.getChildAt(0).let { day ->
            val shows = android.graphics.Rect()
            // The day cell is visible at its full height and starts at or below the banner's
            // bottom.
            assertTrue(day.getGlobalVisibleRect(shows) && shows.height() == day.height && shows.top >= banner.bottom)
            assertEquals(info.viewModel.dateList[1].date, day.findViewById<android.widget.TextView>(R.id.dateTv).text.toString())
        }
        // As in the reschedule test, a slot other than the order's own.
        val slot = info.viewModel.timeList.last { it.slotId != order.slotId }
        info.onTimePickerItemSelected(slot)
        click("Save")
        settle(3000)
        assertEquals(slot.slotId, order.slotId)
        assertTrue(shown() is CheckoutNativeFragment)
        clickId(R.id.btnSave)
        settle(3000)
        // After Save, the bread line is gone and the milk line holds 3.
        assertEquals(3, order.items.single().qty)
        // the confirmation tells the booked slot's kind of delivery
        assertTrue(texts().toString(), main.getString(R.string.checkout_attended_del) in texts())
        main.launchOrderHistoryFragment()
        settle(3000)
        // $11.97 is the edited total from the cart steps: 3 × $3.99.
        assertTrue(texts().toString(), "\$11.97" in texts())
    }

    /** The order history, opened again while an order is edited, keeps the edit going. */
    @Test
    fun theOrderHistoryKeepsAnOrderBeingEditedInEditMode() {
        placedOrder("960100005" to 1)
        main.launchOrderHistoryFragment()
        settle(3000)
        clickId(R.id.edit_button)
        settle(3000)
        main.launchOrderHistoryFragment()
        settle(3000)
        // Reopening the history must not end the edit: modify mode stays on and the edit banner
        // still shows.
        assertTrue(MainActivity.isInModifyOrderMode() && main.findViewById<android.view.View>(R.id.editAlertLayout).isShown)
    }

    /** The system parcels the edit's time screen's arguments when it keeps the app's state: the edited order goes with them. */
    @Test
    fun theEditedOrderGoesThroughAParcelWithItsTimeScreen() {
        val order = placedOrder("960100005" to 1)
        main.launchOrderHistoryFragment()
        settle(3000)
        clickId(R.id.edit_button)
        settle(3000)
        clickId(R.id.orderInfoContainer)
        settle(3000)
        // Writes the arguments into a parcel and reads them back; setDataPosition(0) rewinds, and
        // without it the read would start at the end.
        val parcel = android.os.Parcel.obtain()
        (shown() as OrderInfoFragment).requireArguments().writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = android.os.Bundle.CREATOR.createFromParcel(parcel)
        // The edited order survives the round trip as a Serializable under editOrder.
        val edited = restored.getSerializable("editOrder") as com.dornerel.mcommerce.android.model.order.EditOrder
        assertEquals(order.orderId, edited.orderId)
        // Its slot information comes through too, not only the id.
        assertTrue(edited.deliveryInfo?.slotInfo != null)
    }

    @Test
    fun aPromoCodeAndCreditInAnEditedOrderChangeItOnceConfirmed() {
        val order = placedOrder("960100015" to 2)  // $17.98
        main.launchOrderHistoryFragment()
        settle(3000)
        clickId(R.id.edit_button)
        settle(3000)
        clickId(R.id.promoCodeContainer)
        fun apply(code: String) {
            shown()!!.requireView().findViewById<android.widget.EditText>(R.id.promoCodeEditText).setText(code)
            clickId(R.id.applyPromoButton)
            settle(2000)
        }
        // $30 − $17.98 = $12.02, the shortfall the message names.
        apply("SAVE5")  // needs $30
        assertTrue(texts().toString(), texts().any { it.startsWith("Add \$12.02 more to use SAVE5") })
        // WELCOME10 has no minimum that blocks this $17.98 order.
        apply("WELCOME10")
        assertTrue(texts().toString(), texts().any { it.startsWith("WELCOME10") })
        main.onBackPressed(); settle(3000)
        // Credit on account is applied from its own screen, as a typed dollar amount.
        clickId(R.id.creditOnAccountContainer)
        (shown() as CreditOnAccountFragment).requireView().findViewById<com.dornerel.coreui.customviews.FormEditText>(R.id.amountEt).apply {
            editTextView.setText("\$5.00")
            findViewById<android.view.View>(com.dornerel.coreui.R.id.btn_next).performClick()
        }
        settle(3000)
        assertTrue(shown() is CheckoutNativeFragment)
        // The checkout shows the promo code and $5.00 applied out of the $25.00 credit available.
        assertTrue(texts().toString(), "WELCOME10" in texts() && "\$5.00 of \$25.00 applied" in texts())
        assertTrue(order.charges.promoCodes.isEmpty())  // till the changes are confirmed
        clickId(R.id.btnSave)
        settle(3000)
        assertTrue(shown() is OrderConfirmationFragment)
        // After Save, the promo code and the $5.00 credit are on the server's record.
        assertEquals(setOf("WELCOME10"), order.charges.promoCodes)
        assertEquals(5.0, order.charges.appliedCoa, 0.001)
        main.launchOrderHistoryFragment()
        settle(3000)
        assertTrue(texts().toString(), "\$7.98" in texts())  // $17.98 less $10
    }
}
