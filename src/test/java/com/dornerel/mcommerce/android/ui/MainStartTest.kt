/*
 * Starts MainActivity under Robolectric against the server MainJobs provides, one fresh start per
 * test, and checks three things afterwards: what the server received, what the preferences hold
 * and which fragment a user sees. begin is left empty, so each test calls launch itself. Anything
 * set before that call shapes the start the test sees: Features flags, NetworkRoutes flags, a
 * SiblingApp install or a registered account. The shown extension decides which fragment counts as
 * on screen, and tap, signedIn and startSignedIn build on it and on MainJobs' helpers. resetLinks
 * puts back the AFSDK flag and clears the deep-link map after every test.
 */
package com.dornerel.mcommerce.android.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.authenticator.oktamfa.ui.OktaMfaSignUpFragment
import com.dornerel.authenticator.register
import com.dornerel.authenticator.resetpassword.ui.ResetPasswordFragment
import com.dornerel.authenticator.signin.ui.LoginFragment
import com.dornerel.authenticator.sso.ui.SSOAccountListFragment
import com.dornerel.mcommerce.android.preferences.OktaPreferences
import com.dornerel.authenticator.util.UserSession
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.util.AppsFlyerWrapper
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.gg.uma.feature.dashboard.DashBoardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowDialog
import stubserver.AuthRoutes
import stubserver.MainRoutes
import stubserver.NetworkRoutes
import stubserver.SiblingApp
import stubserver.StubServer

/**
 * The main program's start as Android runs it (DeliveryAndroidApp from the manifest, SplashScreen,
 * then MainActivity) against the stand-in server, and the jobs that start there: configuration and
 * flags, sign-in and sign-out, MFA sign-up, the SSO account list, registration, password reset,
 * push messages, deep links and the housekeeping on resume.
 */
class MainStartTest : MainJobs() {
    /**
     * A getter, so every read asks RuntimeEnvironment again instead of keeping an application
     * object captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read when the test instance is built, before the test body changes it; JUnit builds one
     * instance per test method, so resetLinks restores the value this test started with.
     */
    private val afsdk = Features.IS_AFSDK_ENABLED

    /** Each test starts the program itself (MainJobs: the stand-in server, no sign-in). */
    override fun begin() {}

    /**
     * Runs after every test, passed or failed, so a disabled AFSDK flag or a deep link left in the
     * shared AppsFlyerWrapper instance cannot reach the next test.
     */
    @After
    fun resetLinks() {
        Features.IS_AFSDK_ENABLED = afsdk
        AppsFlyerWrapper.getInstance().resetDeepLinkMap()
    }

    /**
     * The legacy container's fragment counts only while that container is on screen; otherwise, or
     * when it holds nothing, the UMA container's fragment is returned, and null if that is empty
     * too.
     */
    private fun MainActivity.shown(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.fragment_container)?.takeIf { findViewById<View>(R.id.fragment_container).isShown }
            ?: supportFragmentManager.findFragmentById(R.id.fragment_uma_container)

    /** Clicks what shows [text] (its clickable parent), as a user's tap would. */
    private fun tap(root: View, text: String) = click(root, text, 500) { it.equals(text, ignoreCase = true) }

    /** Signed in: the home, or first the store and service-type choice a user without one gets. */
    private fun signedIn(main: MainActivity) =
        until("the signed-in home") { LoginPreferences(app).isLoggedIn && (main.shown() is DashBoardFragment || main.shown() is NewToSafeway) }

    /** A user who signed in before (the seed account) starts the program again with [intent]. */
    private fun startSignedIn(intent: Intent): MainActivity {
        // With OKTA_MFA on, launch opens on the MFA sign-up screen (the first test); with it off,
        // the drawer's Sign In leads to LoginFragment.
        Features.OKTA_MFA = false
        launch()
        drawer("Sign In")
        signIn(AuthRoutes.SEED_LOGIN, AuthRoutes.SEED_PASSWORD)
        // A second start with the caller's intent; because the first start signed the seed account
        // in, this intent is handled for a returning, signed-in user.
        return launch(intent)
    }

    @Test
    fun launchStoresTheConfigurationAndFlagsAndShowsTheHostsBars() {
        // Set before launch so the features response carries it; deliverySubscription() then reads
        // false, while dugArrivalEnabled() reads true without being set here.
        NetworkRoutes.setFlag("uma", "deliverySubscription", "false")
        val main = launch()

        // OKTA_MFA keeps its default here, and with it the program opens on MFA sign-up.
        assertTrue(main.shown() is OktaMfaSignUpFragment)
        assertNotNull(server.lastRequest("/misc/features"))
        // The client id from the configuration response ends up in OktaPreferences.
        assertEquals(MainRoutes.CLIENT_ID, OktaPreferences(app).clientId)
        assertFalse(FeaturesFlagRetriever(app).deliverySubscription())
        assertTrue(FeaturesFlagRetriever(app).dugArrivalEnabled())
        // The drawer's rows, the legacy bottom bar's tabs and the action bar's menu.
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        // Gives the drawer's list time to lay out; findViewHolderForAdapterPosition returns null
        // for rows that are not laid out yet.
        settle(300)
        val rows = main.findViewById<RecyclerView>(R.id.list_sliderMenu)
        // Adapter positions 1 to 3 are read, position 0 is skipped, and each row's label is taken
        // as the last text in it; a row without a view holder fails with its position in the
        // message.
        assertEquals(listOf("Sign In", "Vaccine Scheduler", "My Orders"),
            (1..3).map { ((rows.findViewHolderForAdapterPosition(it) ?: fail("row $it") as Nothing).itemView.let { v -> texts(v).last() }) })
        // The bottom bar is expected to hold one child per item of bottombar_menu, so inflating
        // that menu into an empty RoboMenu gives the count to match.
        assertEquals(RoboMenu(main).apply { main.menuInflater.inflate(R.menu.bottombar_menu, this) }.size(),
            main.findViewById<ViewGroup>(R.id.bottom_bar_item_container).childCount)
        // onCreateOptionsMenu is called directly on a RoboMenu, which must then contain the cart
        // item.
        val menu = RoboMenu(main).also { main.onCreateOptionsMenu(it) }
        assertNotNull(menu.findItem(R.id.menu_cart))
        assertNotNull(main.findViewById(R.id.my_toolbar))
    }

    @Test
    fun signInFromTheDrawerThenSignOut() {
        Features.OKTA_MFA = false
        val main = launch()
        drawer("Sign In")
        // With OKTA_MFA off, the drawer's Sign In opens the plain sign-in form.
        assertTrue(main.shown() is LoginFragment)

        signIn(AuthRoutes.SEED_LOGIN, AuthRoutes.SEED_PASSWORD)
        // A profile request shows the sign-in went on to load the account.
        assertNotNull(server.lastRequest("/profile"))

        // The drawer's first row (signing out when signed in).
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        settle(300)
        // Position 1, where 'Sign In' was before, now holds the sign-out row; its label is read
        // from the row rather than written into the test.
        val row = main.findViewById<RecyclerView>(R.id.list_sliderMenu).findViewHolderForAdapterPosition(1)!!.itemView
        tap(row, texts(row).last())
        // Sign-out asks for confirmation; the dialog's button is found through the app's own OK
        // string.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.ok_button))
        settle()
        assertFalse(LoginPreferences(app).isLoggedIn)
        assertTrue(main.shown() is LoginFragment)
    }

    @Test
    fun signingOutTakesTheHomesTipAway() {
        Features.OKTA_MFA = false
        // Without MFA, launch opens on the new-user zip screen, whose sign-in link leads to the
        // form.
        val main = launch()
        (main.shown() as NewToSafeway).binding.linkTextSignin.performClick()
        settle()
        signIn(AuthRoutes.SEED_LOGIN, AuthRoutes.SEED_PASSWORD)
        val tip = app.getString(R.string.pickup_tooltip_message)
        // The pickup tooltip is matched by substring anywhere in the window, not only inside the
        // home fragment.
        until("the home's first tip") { texts(main.window.decorView).any { it.contains(tip) } }

        main.findViewById<View>(R.id.iv_user_avatar).also { assertTrue(it.isShown) }.performClick()
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        settle(300)
        // Unlike the previous test, the sign-out row is found here by its label rather than by its
        // position.
        tap(main.findViewById(R.id.list_sliderMenu), "Sign Out")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.ok_button))
        settle()
        assertTrue(main.shown() is LoginFragment)
        // After sign-out, no text anywhere in the window may still contain the tip.
        assertFalse(texts(main.window.decorView).any { it.contains(tip) })
    }

    @Test
    fun mfaSignUpWithTheSentCodeSignsIn() {
        val main = launch()
        val signUp = main.shown() as OktaMfaSignUpFragment
        // The fragment's data binding is recovered from its root view, giving access to both the
        // email and the phone fields.
        val form = androidx.databinding.DataBindingUtil.findBinding<com.dornerel.authenticator.databinding.AndAuthMfaSignupFragmentBinding>(signUp.requireView())!!
        // The Next button sits inside the email field's own view, not in the fragment's layout.
        val next = form.editTextEmail.findViewById<View>(com.dornerel.coreui.R.id.uma_btn_next)
        // the phone flow's field (the switch's other side) names itself too
        assertEquals(app.getString(com.dornerel.authenticator.R.string.auth_reg_phone_cc_nu_new), form.editTextPhone.editTextView.hint?.toString())
        // An address without a top-level domain. Next is still enabled and clickable, and the
        // invalid-email message appears only after the click.
        form.editTextEmail.editTextView.setText("new@example")
        settle()
        assertTrue(next.isShown && next.isEnabled)
        next.performClick()
        settle()
        assertTrue(texts(signUp.requireView()).contains(app.getString(com.dornerel.authenticator.R.string.mfa_invalid_email)))
        form.editTextEmail.editTextView.requestFocus()
        // The field is focused before the valid address is typed; the next click then moves on to
        // the code screen.
        form.editTextEmail.editTextView.setText("new@example.com")
        settle()
        next.performClick()
        // The code screen is recognised by its class's simple name.
        until("the code screen") { main.shown()?.javaClass?.simpleName == "OktaMfaOTPValidationFragment" }
        val otp = androidx.databinding.DataBindingUtil.findBinding<com.dornerel.authenticator.databinding.AndAuthOktaMfaOtpValidationFragmentBinding>(main.shown()!!.requireView())!!.editTextOtp
        // getValue throws if the server sent nothing to this address, failing the test at this
        // point.
        val sent = AuthRoutes.outbox.getValue("new@example.com")
        // A code certain to be wrong: 222222 if the sent code is 111111, otherwise 111111.
        otp.setText(if (sent == "111111") "222222" else "111111")
        otp.findViewById<View>(com.dornerel.coreui.R.id.btn_next).also { assertTrue(it.isShown) }.performClick()
        // A wrong code shows the invalid-code error and does not sign in; the right code is
        // entered next.
        until("the wrong code's message") { texts(otp).contains(app.getString(com.dornerel.authenticator.R.string.auth_error_invalid_code)) }
        otp.setText(sent)
        otp.findViewById<View>(com.dornerel.coreui.R.id.btn_next).performClick()

        signedIn(main)
        // A token request with grant_type session_token shows that the sign-in ended in a
        // session-token exchange.
        assertTrue(server.requests.any { it.path.endsWith("/v1/token") && it.form()["grant_type"] == "session_token" })
    }

    @Test
    fun aSiblingAppsAccountIsOfferedAndSignsIn() {
        Features.OKTA_MFA = false
        // Installed before launch so that the start finds an account held by another app.
        SiblingApp.install(server, "ann@example.com", "Secret123")
        val main = launch()
        // With an account on offer, the start goes to the account list.
        until("the account list") { main.shown() is SSOAccountListFragment }
        settle()
        val list = main.shown()!!.requireView()
        // Child 1 of the list is expected to be the offered account: it must show the address, and
        // getGlobalVisibleRect is true only if some part of the row is on screen.
        val row = list.findViewById<RecyclerView>(com.dornerel.authenticator.R.id.rvAccountList).getChildAt(1)
        assertTrue(texts(row).toString(), "ann@example.com" in texts(row) && row.getGlobalVisibleRect(android.graphics.Rect()))
        list.findViewById<View>(com.dornerel.authenticator.R.id.selectbtn).performClick()

        // Only DashBoardFragment counts here, unlike signedIn, which also accepts the zip screen.
        until("the signed-in home") { LoginPreferences(app).isLoggedIn && main.shown() is DashBoardFragment }
        settle()
        assertTrue(main.shown() is DashBoardFragment)
        // A refresh_token grant shows the sign-in used the offered account's token rather than a
        // password.
        assertTrue(server.requests.any { it.path.endsWith("/v1/token") && it.form()["grant_type"] == "refresh_token" })
    }

    @Test
    fun registerFromTheSignInScreen() {
        Features.OKTA_MFA = false
        val main = launch()
        // Registration starts from the sign-in form's sign-up button, which leads first to the zip
        // screen.
        drawer("Sign In")
        (main.shown() as LoginFragment).binding.signupButton.performClick()
        settle()
        val zip = main.shown() as NewToSafeway
        val zipNext = zip.binding.etZipCode.findViewById<View>(com.dornerel.coreui.R.id.btn_next)
        // The first store's zip is used, so it is a zip the server serves.
        zip.binding.etZipCode.getEditTextView().setText(stubserver.MainData.stores.first().zip)
        settle()
        zipNext.also { assertTrue(it.isShown) }.performClick()
        // Once the zip is accepted, the registration form replaces the zip screen.
        until("the registration form") { main.shown() is com.dornerel.authenticator.registration.ui.RegistrationFragment }
        val form = main.shown()!!.requireView()
        // The four field labels are compared by their resolved strings.
        assertTrue(texts(form).containsAll(listOf(com.dornerel.authenticator.R.string.auth_reg_first_name, com.dornerel.authenticator.R.string.auth_reg_last_name,
            com.dornerel.authenticator.R.string.auth_hint_enter_email, com.dornerel.authenticator.R.string.auth_hint_enter_password).map { app.getString(it) }))
        // Writes into the inner EditText of the FormEditText with the given id.
        fun field(id: Int, text: String) = form.findViewById<com.dornerel.coreui.customviews.FormEditText>(id).getEditTextView().setText(text)
        // a password too short, left for the next field: the message says the rule
        form.findViewById<com.dornerel.coreui.customviews.FormEditText>(com.dornerel.authenticator.R.id.tvPassword).getEditTextView().requestFocus()
        // The password field has focus when the short password is typed; moving focus to the phone
        // field next is what brings up the length rule's message.
        field(com.dornerel.authenticator.R.id.tvPassword, "abc")
        form.findViewById<com.dornerel.coreui.customviews.FormEditText>(com.dornerel.authenticator.R.id.tvPhoneNumOrCC).getEditTextView().requestFocus()
        settle()
        // The rule text is matched by substring, because the message may carry more around it.
        assertTrue(texts(form).toString(), texts(form).any { "8 to 40 characters" in it })
        field(com.dornerel.authenticator.R.id.tvFirstName, "Ann")
        field(com.dornerel.authenticator.R.id.tvLastName, "Lee")
        field(com.dornerel.authenticator.R.id.tvEmailAddress, "ann@example.com")
        // A valid password replaces the short one before submitting.
        field(com.dornerel.authenticator.R.id.tvPassword, "Secret123")
        field(com.dornerel.authenticator.R.id.tvPhoneNumOrCC, "5125550100")
        settle()
        form.findViewById<android.widget.Button>(com.dornerel.authenticator.R.id.buttonLogin).also {
            assertTrue(it.isShown && it.isEnabled)
            // The submit button must carry the sign-up label, shown and enabled, before it is
            // clicked.
            assertEquals(app.getString(com.dornerel.authenticator.R.string.signup_button), it.text.toString())
        }.performClick()

        signedIn(main)
        // The register call must have reached the server, not only the sign-in that follows.
        assertNotNull(server.lastRequest("/customers/register"))
        // The account is the current banner's.
        assertEquals(app.getString(com.dornerel.coreui.util.Banners.getCurrentBanner().bannerName),
            com.dornerel.authenticator.sso.repository.SSOAccountRepository(app).localSSOAccount?.banner)
    }

    @Test
    fun aPasswordResetLinkOpensTheNewPasswordScreen() {
        Features.OKTA_MFA = false
        // Off, so that the reset link's parameters are read by the program itself, as in
        // OrderJobsTest.openLink.
        Features.IS_AFSDK_ENABLED = false
        // The account exists on the server before launch, so the forgot-password request has an
        // address to send to.
        register(server, "ann@example.com", "Secret123")
        val main0 = launch()
        drawer("Sign In")
        (main0.shown() as LoginFragment).binding.editTextEmail.setText("ann@example.com")
        (main0.shown() as LoginFragment).binding.buttonForgotPassword.performClick()
        settle()
        // Forgot password replaces the sign-in form.
        val forgot = main0.shown() as com.dornerel.authenticator.resetpassword.ui.ForgotPasswordFragment
        forgot.binding.emailAddress.getEditTextView().setText("ann@example.com")
        forgot.binding.nextBtn.performClick()
        // The server's outbox gets the reset token for the address; the link below is built from
        // it.
        until("the link sent") { AuthRoutes.outbox["ann@example.com"] != null }

        // A second start with a VIEW link whose pushsection is resetpwd and whose token is the one
        // sent.
        val main = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/reset?pushsection=resetpwd&token=" + AuthRoutes.outbox["ann@example.com"])))
        until("the new-password screen") { main.shown() is ResetPasswordFragment }
        // a password of three letters: the rule's message shows (its event carries no value)
        (main.shown() as ResetPasswordFragment).binding.passwordEditText.getEditTextView().also {
            assertTrue(it.transformationMethod is android.text.method.PasswordTransformationMethod)  // what is typed is hidden
        }.setText("abc")
        settle()
        // The length rule's text is matched anywhere in the window.
        assertTrue(texts(main.window.decorView).toString(), texts(main.window.decorView).any { "8 to 40 characters" in it })
    }

    @Test
    fun aPushMessageForASectionOpensItForASignedInUser() {
        // The extras a push message's intent carries: a section name and the time received in
        // milliseconds, as a string.
        val main = startSignedIn(Intent().putExtra("pushSection", "orders").putExtra("pushTimeReceived", "1700000000000"))

        // The section arrives as the home fragment's pushsection argument.
        until("the home with the push's section") { main.shown()?.arguments?.getString("pushsection") == "orders" }
        assertTrue(main.shown() is DashBoardFragment)
        // The received time is stored unchanged, as the same string, in
        // NotificationPreferences.dateCreated.
        assertEquals("1700000000000", com.dornerel.mcommerce.android.preferences.NotificationPreferences(app).dateCreated)
    }

    @Test
    fun withoutLocalyticsAPushOpensItsScreenAfterSignIn() {
        Features.OKTA_MFA = false
        // Saved before it is switched off, so the finally block can put it back even when an
        // assertion fails.
        val localytics = Features.UMA_LOCALYTICS
        Features.UMA_LOCALYTICS = false
        try {
            // The push arrives before anyone has signed in.
            val main = launch(Intent().putExtra("pushSection", "orders").putExtra("pushTimeReceived", "1700000000000"))
            (main.shown() as NewToSafeway).binding.linkTextSignin.performClick()
            settle()
            val login = main.shown() as LoginFragment
            // The form is filled and submitted by hand here, rather than through signIn.
            login.binding.editTextEmail.setText(AuthRoutes.SEED_LOGIN)
            login.binding.editTextPassword.setText(AuthRoutes.SEED_PASSWORD)
            login.binding.buttonLogin.performClick()
            // Once signed in, the orders section opens as OrderHistoryFragment.
            until("my orders") { main.shown() is OrderHistoryFragment }
        } finally {
            // Restores the flag whatever the outcome, since Features is shared by every test.
            Features.UMA_LOCALYTICS = localytics
        }
    }

    /** A push's section asked for again while the dashboard shows, after an earlier one used up its retries, does not wait on and open later over the next screen. */
    @Test
    fun aSectionThatFoundNoScreenIsNotOpenedLater() {
        val main = startSignedIn(Intent())
        assertTrue(main.shown() is DashBoardFragment)
        // The same section is asked for twice in a row while the dashboard shows.
        main.openSection("account")
        settle()
        main.openSection("account")
        settle()
        // A different screen is opened next; a later attempt at the section must not cover it.
        main.launchSearchFragment()
        settle()
        // The shown fragment's name goes into the failure message.
        assertTrue("${main.shown()}", main.shown() is SearchFragment)
    }

    @Test
    fun aDeepLinkOpensTheHomeAtItsSection() {
        Features.IS_AFSDK_ENABLED = false
        // Besides pushsection, the link carries a campaign parameter.
        val main = startSignedIn(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/open?pushsection=deals&campaign=spring")))

        // Query parameters other than pushsection are expected as extras on the activity's intent.
        assertEquals("spring", main.intent.getStringExtra("campaign"))
        until("the home with the link's section") { main.shown()?.arguments?.getString("pushsection") == "deals" }
        assertTrue(main.shown() is DashBoardFragment)
    }

    @Test
    fun aLinkOpensItsSectionOnceTheUserSignsIn() {
        Features.OKTA_MFA = false
        Features.IS_AFSDK_ENABLED = false
        // The link arrives before sign-in; its section is expected only after the user signs in.
        val main = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/o?pushsection=rewards")))
        (main.shown() as NewToSafeway).binding.linkTextSignin.performClick()
        settle()
        signIn(AuthRoutes.SEED_LOGIN, AuthRoutes.SEED_PASSWORD)

        // Collects every fragment, depth first, including those held in child fragment managers.
        fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // The rewards page may sit in any nested manager, so the whole tree is searched for a
        // resumed one.
        until("the rewards page") { all(main.supportFragmentManager).any { it is com.gg.uma.feature.reward.ui.RewardFragment && it.isResumed } }
        // A long wait, so that a second opening, if one happens, has time to appear before
        // counting.
        settle(3000)
        // Opened once: the home the link opened does not open it again.
        assertEquals(1, all(main.supportFragmentManager).count { it is DashBoardFragment })
    }

    @Test
    fun theDrawersVaccineSchedulerOpensThePharmacyModule() {
        Features.OKTA_MFA = false
        val main = launch()
        // The drawer row is found by its label.
        drawer("Vaccine Scheduler")
        assertTrue(main.shown() is com.dornerel.pharmacy.pharmacylist.ui.PharmacyHomeFragment)
    }

    @Test
    fun resumeFetchesAppMessagesUpdatesAndDisclaimers() {
        // Flags the installed version for the current banner's host, with the update message the
        // dialog must show.
        MainRoutes.flaggedVersions += MainRoutes.FlaggedVersion(app.packageManager.getPackageInfo(app.packageName, 0).versionName!!, "1", 2, "Update needed", "Please update the app",
            banners = listOf(com.dornerel.mcommerce.android.util.Settings.GetSingltone().appBanner.hostName))
        val main = launch()
        // The in-app message list comes from the server during the start.
        assertEquals(listOf("Delivery is free this week"),
            com.dornerel.mcommerce.android.preferences.AEMAppMessagesPreference(app).getExperienceList().map { it.content })
        // The checkout disclaimer is kept under checkoutPaymentText.
        assertEquals("Your card is charged when the order is ready.",
            com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences(app).settings.getString("checkoutPaymentText", null))
        // The update dialog may show after the start has settled, so this waits for it.
        until("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains("Please update the app") })
    }
}
