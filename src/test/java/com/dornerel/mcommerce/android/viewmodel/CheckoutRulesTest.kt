/*
 * Drives the checkout screen's view model for a signed-in shopper. Each test first updates the
 * milk row in the cart through MainActivity's view model, then opens the checkout fragment and
 * takes its view model. The first test checks that the contact, order-info and place-order flags
 * all start set. It then saves contact details and books a slot through separate repository and
 * view-model instances, and reloads the checkout so the flags clear. The second test feeds built
 * NetworkErrors to verifyPlaceOrderErrors and checks which section each one lands in. The third
 * checks how the SNAP and card payment choices switch each other off.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DataWrapper.STATUS
import com.dornerel.mcommerce.android.ui.CheckoutNativeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.ShopRoutes

/**
 * The checkout's steps and their validation (CheckoutViewModel as the checkout screen holds it),
 * against the stand-in server's cart and checkout.
 */
class CheckoutRulesTest : SignedInShopper() {
    /**
     * Waits until the cart update stops being LOADING before it launches checkout, so the cart
     * change has finished first. Fails the test at once if no checkout fragment is shown after
     * settling.
     */
    private fun openCheckout(): CheckoutNativeFragment {
        await(mainViewModel.updateItemInCart(listOf(row(MILK)), 2, 0)) { it.status != STATUS.LOADING }
        main.launchCheckoutFragment()
        settle(3000)
        return shown<CheckoutNativeFragment>() ?: error("no checkout screen")
    }

    @Test
    fun eachStepShowsItsErrorUntilItIsDone() {
        // Right after opening, the checkout has loaded but no step is done, so every step flag
        // holds and the order-info message asks for a date and time.
        val vm = openCheckout().viewModel
        assertEquals(STATUS.SUCCESS, vm.checkout.value?.status)
        assertTrue(vm.contactError)
        assertTrue(vm.orderInfoError)
        assertEquals(main.getString(R.string.choose_time_and_date_error_msg), vm.orderInfoErrorMessage)
        assertTrue(vm.placeOrderError)

        // the contact step saves a phone number and the order-info step books a slot for the cart
        val cartId = vm.checkout.value!!.data!!.cartId!!
        // The contact is saved through a fresh CheckoutRepository into a throwaway
        // MutableLiveData, so vm is not told of it directly. It sees the change only through
        // fetchCheckoutDetails further down.
        await(CheckoutRepository().updateContactCheckout(MutableLiveData(), cartId, "5105550123", null, "Ann", "Lee", false)) {
            it.status != STATUS.LOADING }
        // An OrderInfoViewModel is built from its Factory outside any screen and given the loaded
        // checkout details and a date one day ahead.
        val slots = OrderInfoViewModel.Factory(CheckoutRepository(), com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences(main))
            .create(OrderInfoViewModel::class.java)
        slots.setCheckoutDetails(vm.checkout.value!!.data!!)
        slots.selectedDate = tomorrow()
        slots.fetchAvailableSlotsByDate()
        await(slots.slotsLiveData) { it.status != STATUS.LOADING }
        slots.timeLoading = false
        // first() throws if the server offered no time for that day.
        slots.selectedSlotId = slots.timeList.first().slotId
        slots.reserveSelectedSlot()
        // The reservation must have succeeded before the checkout is reloaded, or the reload below
        // would find no reserved slot.
        assertEquals(STATUS.SUCCESS, await(slots.reservedSlotLiveData) { it.status != STATUS.LOADING }.status)

        vm.fetchCheckoutDetails()
        // Waiting for SUCCESS alone would return at once, because the LiveData still holds the
        // earlier SUCCESS value; the reserved slot shows that the new load has arrived.
        await(vm.checkout) { it.status == STATUS.SUCCESS && it.data?.slots?.reservedSlot != null }
        assertFalse(vm.contactError)
        assertFalse(vm.contactNameError)
        assertFalse(vm.orderInfoError)
        // The server's bookedSlots maps a slot id to "cart-<id>"; single throws unless exactly one
        // slot is booked for this cart.
        assertEquals(slots.selectedSlotId, ShopRoutes.bookedSlots.entries.single { it.value == "cart-$cartId" }.key)
    }

    @Test
    fun aFailedPlaceOrderIsShownInTheSectionItConcerns() {
        val vm = openCheckout().viewModel
        // Builds an error from a code, a message and an HTTP status.
        fun error(code: String, status: Int) = NetworkError(code, "refused: $code", status)
        assertEquals(CheckoutViewModel.PAYMENT_ERROR, vm.verifyPlaceOrderErrors(error(CheckoutRepository.PAYMENT_ERRORS[0], 412)))
        assertEquals(main.getString(R.string.checkout_place_order_card_declined), vm.sectionErrors[CheckoutViewModel.PAYMENT_ERROR])
        // The same slot code maps to SLOT_ERROR with 412 but to OTHER_ERROR with 500, so both the
        // code and the status decide the section.
        assertEquals(CheckoutViewModel.SLOT_ERROR, vm.verifyPlaceOrderErrors(error(CheckoutRepository.SLOT_ERRORS[0], 412)))
        assertTrue(vm.orderInfoError)
        assertEquals(CheckoutViewModel.OTHER_ERROR, vm.verifyPlaceOrderErrors(error(CheckoutRepository.SLOT_ERRORS[0], 500)))
        assertEquals(CheckoutViewModel.COA_ERROR, vm.verifyPlaceOrderErrors(error(CheckoutRepository.COA_ERRORS[0], 400)))
        assertTrue(vm.coaError)
        assertEquals(main.getString(R.string.checkout_place_order_coa_funds), vm.coaErrorMessage)
        // A code found in none of the repository's lists falls back to OTHER_ERROR.
        assertEquals(CheckoutViewModel.OTHER_ERROR, vm.verifyPlaceOrderErrors(error("OTHER", 400)))

        // loading the checkout again clears them
        vm.fetchCheckoutDetails()
        await(vm.checkout) { it.status == STATUS.SUCCESS }
        assertFalse(vm.coaError)
    }

    @Test
    fun snapThatTheCartCannotUseFallsBackToCardAndOnlyTheShoppersCardChoiceOpensPayment() {
        val vm = openCheckout().viewModel
        // the shopper has no card yet: payment opens on the card page
        fun paymentOpen() = shown<com.dornerel.mcommerce.android.ui.PaymentWebViewFragment>() != null
        // Card is on by default, and turning SNAP on turns card off.
        assertTrue(vm.getCcChecked())
        vm.setSnapChecked(true)
        assertFalse(vm.getCcChecked())
        // a delivery cart is not SNAP-eligible: the checkout's next load puts card back and flags it
        assertFalse(vm.getSnapEligible())
        // updateEBT on a cart that isn't SNAP-eligible turns card back on, clears SNAP and sets
        // the EBT error without opening payment.
        vm.updateEBT()
        settle(500)
        assertTrue(vm.getCcChecked())
        assertFalse(vm.getSnapChecked())
        assertTrue(vm.getSnapEbtError())
        assertFalse(paymentOpen())

        // With SNAP on, choosing card turns SNAP off and, because the shopper has no card yet,
        // opens the payment web view.
        vm.setSnapChecked(true)
        vm.setCcChecked(true)
        settle(1000)
        assertFalse(vm.getSnapChecked())
        assertTrue(paymentOpen())
    }

    /**
     * The date one calendar day from now, wrapped in an OrderSlotDate with both strings empty.
     */
    private fun tomorrow() = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 1) }.time.let {
        com.dornerel.mcommerce.android.model.slot.OrderSlotDate(it, "", "")
    }
}
