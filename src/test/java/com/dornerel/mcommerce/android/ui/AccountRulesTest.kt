package com.dornerel.mcommerce.android.ui

import android.view.View
import com.dornerel.coreui.customviews.FormEditText
import com.dornerel.mcommerce.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.AccountRoutes
import java.time.LocalDate

/** The rules the account jobs rest on: what an email edit, an address and Delivery Club's status decide. */
class AccountRulesTest : MainJobs() {
    private fun view(id: Int): View = shown()!!.requireView().findViewById(id)

    private fun type(id: Int, text: String) = (view(id) as FormEditText).editTextView.setText(text)

    private fun save() {
        ((view(R.id.llBottomSave) as android.view.ViewGroup).getChildAt(0)).performClick()
        settle()
    }

    private fun openEmailEdit() {
        drawer("My Account")
        view(R.id.emailRl).performClick()
        settle()
    }

    /** A confirmation that differs is refused on the device; an email another account holds is refused by the server. */
    @Test
    fun emailEditRefusesAMismatchAndAnEmailInUse() {
        val before = customer().email
        openEmailEdit()
        type(R.id.editEmailAddress, "pat.one@example.com")
        type(R.id.editConfirmEmailAddress, "pat.two@example.com")
        save()
        assertTrue(server.requests.none { it.method == "PATCH" })
        assertTrue(shown() is AccountEmailEditFragment)

        com.dornerel.authenticator.register(server, "taken@example.com", "Secret123")
        type(R.id.editEmailAddress, "taken@example.com")
        type(R.id.editConfirmEmailAddress, "taken@example.com")
        save()
        assertEquals(before, customer().email)
        assertTrue(shown() is AccountEmailEditFragment)
        assertTrue(texts().toString(), texts().any { "already in use" in it })
    }

    /** An address in a zip no store delivers to is not saved. */
    @Test
    fun anAddressOutsideTheDeliveryAreaIsRefused() {
        drawer("My Account")
        view(R.id.deliveryAddressRl).performClick()
        settle()
        view(R.id.addDeliveryAddressButton).performClick()
        settle()
        type(R.id.zipCodeEditText, "00001")
        (view(R.id.zipCodeEditText) as FormEditText).editTextView.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        settle()
        type(R.id.addressLineTextView, "1 Nowhere Road")
        save()
        assertTrue(customer().addresses.isEmpty())
        assertTrue(shown() is AddDeliveryAddressFragment)
    }

    /** Delivery Club opens the plan's landing page for an active plan, the plans otherwise. */
    @Test
    fun deliveryClubOpensTheLandingForAnActivePlan() {
        stubserver.NetworkRoutes.setFlag("uma", "deliverySubscription", "true")
        customer().subscription = AccountRoutes.Subscription(AccountRoutes.plans.first(), "ACTIVE", LocalDate.now().plusMonths(1), null)
        drawer("Delivery Club")
        assertTrue(shown() is DeliverySubscriptionSubbedLandingFragment)
    }
}
