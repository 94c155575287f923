package com.dornerel.mcommerce.android.ui

import android.view.View
import com.dornerel.coreui.customviews.FormEditText
import com.dornerel.mcommerce.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.AccountRoutes
import stubserver.MainData
import stubserver.NetworkRoutes

/** The account overview and its edits, the address book and the delivery subscription. */
class AccountJobsTest : MainJobs() {
    private fun view(id: Int): View = shown()!!.requireView().findViewById(id)

    private fun type(id: Int, text: String) = (view(id) as FormEditText).editTextView.setText(text)

    private fun save() {
        ((view(R.id.llBottomSave) as android.view.ViewGroup).getChildAt(0)).performClick()
        settle()
    }

    /** The account: My Account shows the profile; a new email entered twice becomes the profile's. */
    @Test
    fun accountShowsTheProfileAndTakesANewEmail() {
        drawer("My Account")
        assertTrue(shown() is AccountFragment)
        assertTrue(texts().toString(), texts().contains(customer().email))
        assertTrue(texts().toString(), texts().contains("Hello, ${customer().firstName}"))
        view(R.id.emailRl).performClick()
        settle()
        assertTrue(shown() is AccountEmailEditFragment)
        type(R.id.editEmailAddress, "pat.new@example.com")
        type(R.id.editConfirmEmailAddress, "pat.new@example.com")
        save()
        assertEquals("pat.new@example.com", customer().email)
        assertTrue(shown() is AccountFragment)
        assertTrue(texts().toString(), texts().contains("pat.new@example.com"))
    }

    /** The account's edits: each phone opens with its number and keeps the new one under its own purpose; a new password is saved. */
    @Test
    fun phonesAndPasswordChangeAndShow() {
        drawer("My Account")
        view(R.id.deliveryContactRl).performClick()
        settle()
        assertTrue(shown() is EditContactPhoneNumberFragment)
        assertEquals("9255550112", (view(R.id.phoneEditText) as FormEditText).editTextView.text.toString().filter(Char::isDigit))
        type(R.id.phoneEditText, "4155550123")
        save()
        assertEquals(mapOf("PRIMARY" to "9255550111", "CONTACT" to "4155550123"), customer().phones)
        // the update names the number it replaces
        assertTrue(server.requests.any { "4155550123" in it.body && "9255550112" in it.body })
        assertTrue(shown() is AccountFragment)
        assertTrue(texts().toString(), texts().any { it.filter(Char::isDigit) == "4155550123" })
        view(R.id.storePhoneRl).performClick()
        settle()
        assertTrue(shown() is EditStorePhoneNumberFragment)
        type(R.id.phoneEditText, "4155550124")
        type(R.id.confirmPhoneEditText, "4155550124")
        save()
        assertEquals(mapOf("PRIMARY" to "4155550124", "CONTACT" to "4155550123"), customer().phones)
        view(R.id.updatePasswordRl).performClick()
        settle()
        type(R.id.editCurrentPassword, PASSWORD)
        type(R.id.editNewPassword, "Password22")
        type(R.id.editConfirmNewPassword, "Password22")
        save()
        assertEquals("Password22", customer().password)
        assertTrue(shown() is AccountFragment)
        // The J4U emails' switch, touched, sends its update.
        view(R.id.commPrefRl).performClick()
        settle()
        assertTrue(shown() is CommunicationPreferencesFragment)
        assertEquals(false, customer().emailSubscriptions["J4U"])
        touch(view(R.id.j4USwitch))
        assertEquals(true, customer().emailSubscriptions["J4U"])
    }

    /** The in-store phone's page, its view made again while a save runs (as on a rotation), saves again and closes. */
    @Test
    fun theStorePhoneSavesAgainAfterItsViewIsMadeAgain() {
        drawer("My Account")
        view(R.id.storePhoneRl).performClick()
        settle()
        val page = shown() as EditStorePhoneNumberFragment
        type(R.id.phoneEditText, "4155550124")
        type(R.id.confirmPhoneEditText, "4155550124")
        (view(R.id.llBottomSave) as android.view.ViewGroup).getChildAt(0).performClick()
        // the view goes and comes back while the first answer is on its way
        main.supportFragmentManager.beginTransaction().detach(page).commitNow()
        main.supportFragmentManager.beginTransaction().attach(page).commitNow()
        settle()
        type(R.id.phoneEditText, "4155550125")
        type(R.id.confirmPhoneEditText, "4155550125")
        save()
        assertEquals("4155550125", customer().phones["PRIMARY"])
        assertTrue(shown() is AccountFragment)
    }

    /** The drive-up store editor: a zip one digit short is refused with the message that says so. */
    @Test
    fun theDriveUpStoreEditorRefusesAShortZip() {
        drawer("My Account")
        view(R.id.dugAddressRl).performClick()
        settle()
        assertTrue(shown() is EditDriveUpAndGoFragment)
        type(R.id.zip_code_edit_text, "9458")
        // the keyboard's action key, as the field sets it
        (view(R.id.zip_code_edit_text) as FormEditText).editTextView.run { onEditorAction(imeOptions and android.view.inputmethod.EditorInfo.IME_MASK_ACTION) }
        settle()
        assertTrue(texts().toString(), main.getString(R.string.account_dug_text_zip_code_not_valid) in texts())
    }

    /** The address book: an address added there is the customer's and is listed. */
    @Test
    fun anAddedAddressIsListed() {
        val zip = MainData.stores.first { MainData.DELIVERY in it.services }.zip
        drawer("My Account")
        view(R.id.deliveryAddressRl).performClick()
        settle()
        assertTrue(shown() is AddressBookFragment)
        view(R.id.addDeliveryAddressButton).performClick()
        settle()
        assertTrue(shown() is AddDeliveryAddressFragment)
        type(R.id.zipCodeEditText, zip)
        (view(R.id.zipCodeEditText) as FormEditText).editTextView.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        settle()
        // Without the street the form stays, showing what is missing.
        save()
        assertTrue(shown() is AddDeliveryAddressFragment)
        assertTrue(texts().toString(), main.getString(R.string.address_error_message) in texts())
        type(R.id.addressLineTextView, "12 Elm Street")
        save()
        assertEquals("12 Elm Street", customer().addresses.single().address1)
        assertTrue(shown() is AddressBookFragment)
        assertTrue(texts().toString(), texts().any { "12 Elm Street" in it })
    }

    /** The delivery subscription: a plan chosen from Delivery Club is signed up with the card entered on the payment page and its CVV (a short one refused), then changed and cancelled. */
    @Test
    fun aPlanIsSignedUpWithACardFromThePaymentPage() {
        NetworkRoutes.setFlag("uma", "deliverySubscription", "true")
        drawer("Delivery Club")
        assertTrue(shown() is DeliverySubscriptionPlansFragment)
        assertTrue(texts().toString(), texts().any { it.startsWith("$12.99") } && texts().none { "null" in it })
        click("Monthly plan")
        assertTrue(shown() is DeliverySubscriptionSignUpFragment)
        assertTrue(texts().toString(), texts().none { "null" in it })
        view(R.id.paymentConstraintLayout).performClick()
        settle()
        // The browser's part: the card form is sent, and the page's redirect carries the card's uuid.
        submitCardPage(shown() as PaymentWebViewFragment, "holderName" to "Pat Shopper", "number" to "4111111111111111",
            "expiry" to "12/39", "postalCode" to "94566")
        // The sign-up page is back with the new card, which waits for its CVV.
        assertTrue(shown() is DeliverySubscriptionSignUpFragment)
        assertTrue(texts().toString(), texts().any { "1111" in it })
        view(R.id.paymentConstraintLayout).performClick()
        settle()
        assertTrue(shown() is PaymentConfirmCVVFragment)
        // Change card from the CVV screen: the subscription's payment details are fetched again.
        com.dornerel.mcommerce.android.preferences.PaymentPreferences.instance.subscriptionPaymentDetails = null
        view(R.id.changeCardButton).performClick()
        settle()
        val changed = submitCardPage(shown() as PaymentWebViewFragment, "holderName" to "Pat Lee", "number" to "5500000000000004",
            "expiry" to "11/38", "postalCode" to "94566")
        assertTrue(shown() is PaymentConfirmCVVFragment)
        assertTrue(com.dornerel.mcommerce.android.preferences.PaymentPreferences.instance.subscriptionPaymentDetails != null)
        // A short CVV is refused with its message.
        (view(R.id.cvvEditText) as android.widget.EditText).setText("12")
        view(R.id.cvvContinueButton).performClick()
        settle()
        assertTrue(shown() is PaymentConfirmCVVFragment)
        assertTrue(texts().toString(), main.getString(R.string.checkout_confirm_cvv_error) in texts())
        (view(R.id.cvvEditText) as android.widget.EditText).setText("123")
        view(R.id.cvvContinueButton).performClick()
        settle()
        assertTrue(shown() is DeliverySubscriptionSignUpFragment)
        view(R.id.checkBox).performClick()
        (view(R.id.layoutSave) as android.view.ViewGroup).getChildAt(0).performClick()
        settle()
        val subscription = customer().subscription!!
        assertEquals("MONTHLY", subscription.plan.code)
        assertEquals(AccountRoutes.card(changed.getQueryParameter("uuid")!!)!!.tenderId, subscription.tenderId)
        assertTrue(shown() is DeliverySubscriptionSubbedLandingFragment)
        // Its arguments carry the sign-up's answer, and are written to a parcel when the app goes to the background.
        android.os.Parcel.obtain().apply { writeBundle(shown()!!.requireArguments()); recycle() }
        // The current plan: its kind, renewal and fee.
        fun renews(date: java.time.LocalDate) = date.format(java.time.format.DateTimeFormatter.ofPattern("MMMM d, yyyy", java.util.Locale.US))
        val trial = java.time.LocalDate.now().plusDays(AccountRoutes.plans.first { it.code == "MONTHLY" }.trialDays.toLong())
        assertTrue(texts().toString(), "Monthly plan, renews ${renews(trial)}, \$12.99 per Month" in texts())
        // Change plan: the other plan opens on the sign-up page and becomes the customer's when the current one ends.
        click(main.getString(R.string.binding_change_plan))
        assertTrue(shown() is DeliverySubscriptionSignUpFragment)
        view(R.id.checkBox).performClick()
        (view(R.id.layoutSave) as android.view.ViewGroup).getChildAt(0).performClick()
        settle()
        assertTrue(shown() is DeliverySubscriptionSubbedLandingFragment)
        assertTrue(texts().toString(), "Annual plan, renews ${renews(trial)}, \$99.00 per Year" in texts())
        // Cancel: a reason, then the confirmation.
        click(main.getString(R.string.binding_cancel_subscription))
        assertTrue(shown() is DeliverySubscriptionCancelPlanFragment)
        click("Too expensive")
        click(main.getString(R.string.binding_cancel_subscription))
        assertEquals("PENDING_CANCELLATION", customer().subscription!!.status)
        assertTrue(shown() is DeliverySubscriptionSubbedLandingFragment)
        assertTrue(texts().toString(), texts().any { it.startsWith("Monthly plan") && "$12.99 per Month" in it })
    }
}
