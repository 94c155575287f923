/*
 * Drives ZTPActivity end to end under Robolectric against a local StubServer whose address is set
 * as the ServerSetting property. Helpers start the activity with a ZTPSettings bundle, idle the
 * main looper, poll until a condition holds, find the visible fragment of a type and read the
 * latest alert dialog. Tests seed ZTPAuthPreferences and the PayRoutes or CpsdkRoutes data, then
 * click through onboarding, phone verification, the wallet, checkout codes, donations, discount
 * codes, receipts with a token refresh, settings pages, bank enrolment and card entry, checking
 * both the screens shown and the requests the server recorded.
 */
package com.dornerel.andztp

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.andztp.preference.ZTPAuthPreferences
import com.dornerel.andztp.ui.AddCardFragment
import com.dornerel.andztp.ui.AddPaymentsFragment
import com.dornerel.andztp.ui.LinkAccountInfoFragment
import com.dornerel.andztp.ui.OTPAuthFragment
import com.dornerel.andztp.ui.OnBoardingFragment
import com.dornerel.andztp.ui.QRCodePayFragment
import com.dornerel.andztp.ui.ThankYouFragment
import com.dornerel.andztp.ui.WalletFragment
import com.dornerel.andztp.ui.ZTPActivity
import com.dornerel.andztp.ui.ZtpWebviewFragment
import com.dornerel.andztp.util.ZTPSettings
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.authenticator.token.model.UserCredentials
import com.dornerel.core.component.configuration.ServerSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.PayRoutes
import stubserver.StubServer
import java.time.Duration

/**
 * The pay module's jobs, through ZTPActivity started as gg.uma's ZTPUtil.navigateToZTP starts it,
 * against the stand-in pay service.
 */
@RunWith(RobolectricTestRunner::class)
class PayZtpActivityTest {
    private lateinit var server: StubServer
    /**
     * Preferences are written on the same application the activity reads, so setting them before
     * start() decides which screen appears first.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = ZTPAuthPreferences(app)
    /**
     * The user id in the settings and in request bodies; accounts seeded with PayRoutes.addAccount
     * under it belong to this user.
     */
    private val guid = "guid-1"
    private lateinit var activity: ZTPActivity

    @Before
    fun setUp() {
        // the device's key store, which keeps the authenticator's refresh token; the auth tests add it JVM-wide, so each test adds it itself
        com.dornerel.authenticator.SoftwareAndroidKeyStore.install()
        server = StubServer().start()
        // Points the module's server setting at this test's server; tearDown clears it so no other
        // test picks it up.
        System.setProperty(ServerSetting.PROPERTY, server.url("/"))
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.PROPERTY)
        // Drops any session token a test stored, so none carries into the next test.
        com.dornerel.authenticator.util.UserSession.clearToken()
        server.shutdown()
    }

    /** A signed-in user's access token that expires in an hour (or as long ago as [lifetime] is negative). */
    private fun token(lifetime: Int = 3600): String {
        // URL-safe, unwrapped, unpadded Base64, the encoding used for JWT parts.
        val enc = { s: String -> Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        // header.payload.signature with only an exp claim in seconds: a clock of 1,000,000 s and
        // lifetime -60 give exp 999,940, already past, which the refresh test relies on.
        return enc("{\"alg\":\"none\"}") + "." + enc("{\"exp\":${System.currentTimeMillis() / 1000 + lifetime}}") + ".sig"
    }

    private fun start(accessToken: String = token(), refreshToken: String = "refresh"): ZTPActivity {
        // Built from guid and the two given tokens, so every request the activity makes is for the
        // seeded user.
        val settings = ZTPSettings("market", guid, "4400001", false, accessToken, refreshToken, 0, "Market Pay", "1201", "94105")
        val intent = Intent(app, ZTPActivity::class.java).putExtras(Bundle().apply {
            putParcelable("SETTINGS", settings)
            putString("id", "")
            putString("category", "")
        })
        // setup() runs the activity through create, start, resume and visible; idling afterwards
        // lets posted fragment transactions finish before the test looks.
        activity = Robolectric.buildActivity(ZTPActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the background requests answer until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // At most 500 rounds of 20 ms, about ten seconds, before failing.
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private inline fun <reified T : Fragment> shown(): T? =
        activity.supportFragmentManager.fragments.lastOrNull { it is T && it.isVisible } as T?

    private inline fun <reified T : Fragment> awaitShown(): T {
        waitFor { shown<T>() != null }
        return shown<T>()!!
    }

    private fun <V : View> Fragment.view(id: Int): V = requireView().findViewById(id)

    private fun click(view: View) {
        // performClick returns false when the view has no click listener, so this also checks the
        // view is wired.
        assertTrue(view.performClick())
        idle()
    }

    /**
     * Null when no alert dialog has been shown yet.
     */
    private fun message() = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }

    private fun verified() {
        // Onboarding seen and phone verified, so start() opens the wallet rather than onboarding
        // or phone setup.
        prefs.isOnBoardingInfoShown = true
        prefs.isAuthenticated = true
    }

    @Test
    fun onboardingPagesThenSkipLeadsToPhoneSetup() {
        // For a user with no preferences set, onboarding is the first screen, found by its tag
        // right after start.
        val onboarding = start().supportFragmentManager.findFragmentByTag("onboarding") as OnBoardingFragment
        val pager = onboarding.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.onboardingViewPager)
        click(onboarding.view(R.id.btnNext))
        // Next moves the pager by one page, from 0 to 1.
        assertEquals(1, pager.currentItem)
        click(onboarding.view(R.id.txtSkip))
        awaitShown<OTPAuthFragment>()
        assertTrue(prefs.isOnBoardingInfoShown)
        assertEquals("Set up Pay", activity.supportActionBar!!.title)
    }

    @Test
    fun newPhoneIsVerifiedByTextedCodeThenAccountIsLinked() {
        // Onboarding already seen, so phone setup comes first.
        prefs.isOnBoardingInfoShown = true
        val otp = start().let { awaitShown<OTPAuthFragment>() }
        otp.view<EditText>(R.id.edtPhone).setText("(555) 010-0123")
        click(otp.view(R.id.btnGetOtp))
        waitFor { otp.view<View>(R.id.lytEnterOtp).visibility == View.VISIBLE }
        // The server keys the code by the number without its formatting, as entered above with
        // brackets, space and dash.
        val code = PayRoutes.codeSentTo("5550100123")!!
        // A wrong code first: the server rejects it, the service-problem dialog shows and no link
        // screen appears.
        enterCode(otp, "0000")
        click(otp.view(R.id.btnVerifyOtp))
        waitFor { message() == app.getString(R.string.ztp_service_problem_text) }
        assertNull(shown<LinkAccountInfoFragment>())

        enterCode(otp, code)
        click(otp.view(R.id.btnVerifyOtp))
        val link = awaitShown<LinkAccountInfoFragment>()
        // Verification gave the settings a ConnectPay number beginning with CP.
        assertTrue(activity.settings.connectPayNumber!!.startsWith("CP"))
        click(link.view(R.id.btnLinkAccount))
        // Linking sets isAuthenticated before the next screen is awaited.
        assertTrue(prefs.isAuthenticated)
        awaitShown<AddPaymentsFragment>()
        // The wallet stays in the fragment manager under the "wallet" tag behind the add-payments
        // screen.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("wallet"))
    }

    private fun enterCode(otp: OTPAuthFragment, code: String) {
        // The four cells take one character each, so the code needs at least four characters.
        listOf(R.id.edtCell1, R.id.edtCell2, R.id.edtCell3, R.id.edtCell4).forEachIndexed { i, id ->
            otp.view<EditText>(id).setText(code[i].toString())
        }
        idle()
    }

    @Test
    fun phoneOnFileGetsTheCodeAndGoesStraightToTheWallet() {
        prefs.isOnBoardingInfoShown = true
        // With payment available and a phone on file, the screen offers that number instead of
        // asking for one.
        prefs.isPaymentAvailable = true
        prefs.uPayPhone = "5550100999"
        val otp = start().let { awaitShown<OTPAuthFragment>() }
        val selection = otp.view<View>(R.id.lytSelection)
        assertEquals(View.VISIBLE, selection.visibility)
        assertEquals("5550100999", otp.view<TextView>(R.id.txtPhoneOnFile).text.toString())
        click(otp.view(R.id.btnSendCode))
        // Waits for both the code being sent and the entry panel opening.
        waitFor { PayRoutes.codeSentTo("5550100999") != null && otp.view<View>(R.id.lytEnterOtp).visibility == View.VISIBLE }
        enterCode(otp, PayRoutes.codeSentTo("5550100999")!!)
        click(otp.view(R.id.btnVerifyOtp))
        // A returning user with payment goes straight to the wallet, skipping the link screen.
        awaitShown<WalletFragment>()
        assertTrue(prefs.isAuthenticated)
    }

    @Test
    fun walletShowsTheDefaultTenderChosenByTheAccountRules() {
        verified()
        // A prepaid card and a bank account; the rules pick the prepaid card as default.
        PayRoutes.addAccount(guid, "PREPAID", "x1111")
        PayRoutes.addAccount(guid, "ACH", "xxxx2222")
        val wallet = start().let { awaitShown<WalletFragment>() }
        waitFor { prefs.defaultPayment == "Store Value Card" && wallet.viewModel.showActiveAccount }
        assertTrue(prefs.isSVCAvailable && prefs.isACHAvailable && !prefs.isCardAvailable)
        assertEquals("Balance: $ 25.00", wallet.view<TextView>(R.id.tvAccountNumber).text.toString())
        assertEquals("Store Value Card", wallet.view<TextView>(R.id.txtDefaultPayment).text.toString())
        // The accounts request carries the user's guid in its JSON body.
        assertEquals(guid, server.lastRequest("/accounts")!!.json().asJsonObject["GUID"].asString)
    }

    private fun fetchAccounts() {
        val settings = ZTPSettings("market", guid, "4400001", false, token(), "refresh", 0, "Market Pay", "1201", "94105")
        // Runs the repository on its own, without the activity; its result is watched only to know
        // when the preferences are updated.
        val result = com.dornerel.andztp.repository.GetAllAccountsRepository(settings).fetchGetAllAccounts(app)
        waitFor { result.value != null }
    }

    /**
     * Posts straight to the server, outside the app, to make the account with this id the default.
     */
    private fun setDefault(id: String) = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.url("/ztp/market/profile/payment"))
        .post(okhttp3.RequestBody.create(null, "{\"GUID\":\"$guid\",\"updates\":{\"defaultCard\":\"$id\"}}")).build()).execute().close()

    @Test
    fun defaultPaymentRulesWithAndWithoutTenderCards() {
        PayRoutes.addAccount(guid, "ACH", "xxxx2222")
        val card = PayRoutes.addAccount(guid, "CREDIT", "x4242")
        // Set before fetching to show that the fetch clears it.
        prefs.isCardPayment = true
        fetchAccounts()
        // With tender cards on and no default chosen, a bank account plus a card give "ACH" as
        // default.
        assertEquals("ACH", prefs.defaultPayment)
        assertTrue(prefs.isPaymentAvailable && prefs.isACHAvailable && prefs.isCardAvailable)
        assertFalse(prefs.isCardPayment)
        setDefault(card)
        fetchAccounts()
        // Once the server reports the card as default, the card label becomes the default.
        assertEquals("credit or debit Card", prefs.defaultPayment)

        // A global flag; the finally block turns it back on so later tests see the usual value.
        com.dornerel.andztp.util.Utils.FEATURE_FLAG_TENDER_CARDS = false
        try {
            // without tender cards only the first and the last account decide, and a card is no tender
            fetchAccounts()
            assertEquals("Empty Wallet", prefs.defaultPayment)
            assertFalse(prefs.isCardAvailable || prefs.isACHAvailable)
            // addAccount returns the new account's id, which setDefault then makes the default.
            setDefault(PayRoutes.addAccount(guid, "PREPAID", "x1111"))
            fetchAccounts()
            assertEquals("Store Value Card", prefs.defaultPayment)
        } finally {
            com.dornerel.andztp.util.Utils.FEATURE_FLAG_TENDER_CARDS = true
        }
    }

    /** Starts checkout from the wallet and shows the payment code; returns the QR screen. */
    private fun showPaymentCode(): QRCodePayFragment {
        val wallet = awaitShown<WalletFragment>()
        // Checkout is only clicked once an active account is shown.
        waitFor { wallet.viewModel.showActiveAccount }
        click(wallet.view(R.id.btn_readyForCheckout))
        val qr = awaitShown<QRCodePayFragment>()
        // The first Next asks the server for a payment code; the screen is returned once it
        // arrives.
        click(qr.view(R.id.btnNext))
        waitFor { qr.viewModel.paymentQRcode != null }
        return qr
    }

    @Test
    fun payByQrCodeCountsDownPollsAndThanks() {
        verified()
        val account = PayRoutes.addAccount(guid, "ACH", "xxxx2222")
        start()
        val qr = showPaymentCode()
        // The code request names the seeded account in its fd-account-id header.
        assertEquals(account, server.lastRequest("/payment/qrcode")!!.header("fd-account-id"))
        assertNotNull((qr.view<ImageView>(R.id.iv_pay_qr_code)).drawable)
        assertTrue(qr.view<TextView>(R.id.tv_time_min).text.endsWith("MIN"))

        // Moves the main-looper clock 46 s, past the 45 s gap between status polls, so the first
        // poll goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46))
        waitFor { server.lastRequest("/payment/status") != null }
        idle()
        // The payment is still open at that poll, so no thank-you screen yet.
        assertNull(shown<ThankYouFragment>())
        // Completes the payment for this code on the server, so a later poll finds it done.
        assertNotNull(PayRoutes.completePayment(qr.viewModel.paymentQRcode!!, "market", listOf(Triple("Milk", 3.49, 2))))
        // the next poll is 45 s after the last poll's answer, which may be handled only now
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); shown<ThankYouFragment>() != null }
        val thanks = shown<ThankYouFragment>()!!
        click(thanks.view(R.id.btnOk))
        // OK on the thank-you screen returns to the wallet.
        awaitShown<WalletFragment>()
    }

    @Test
    fun aPaymentCodeWithoutAccountShowsTheServiceError() {
        verified()
        PayRoutes.addAccount(guid, "ACH", "xxxx2222")
        start()
        val wallet = awaitShown<WalletFragment>()
        waitFor { wallet.viewModel.showActiveAccount }
        // An account id the server does not know, so the code request fails.
        prefs.prefQrCodeAccountId = "FD-unknown"
        click(wallet.view(R.id.btn_readyForCheckout))
        val qr = awaitShown<QRCodePayFragment>()
        click(qr.view(R.id.btnNext))
        waitFor { qr.viewModel.showError }
        // The failure shows the generic service-problem text and keeps no code.
        assertEquals(app.getString(R.string.ztp_service_problem_text), qr.viewModel.errorString)
        assertNull(qr.viewModel.paymentQRcode)
    }

    @Test
    fun donationThenDiscountThenPaymentCode() {
        verified()
        PayRoutes.addAccount(guid, "CREDIT", "x4242")
        start()
        val wallet = awaitShown<WalletFragment>()
        // the location the wallet asks for finds the store and its charity
        wallet.viewModel.fetchZtpProfile(com.dornerel.andztp.model.ZTPProfileRequest(guid, "4400001", "37.7", "-122.4"), false)
        waitFor { wallet.viewModel.showDonationBottomSheet && wallet.viewModel.showActiveAccount }
        click(wallet.view(R.id.btn_readyForCheckout))
        waitFor { wallet.viewModel.showDonation }
        // The donation lookup uses the store id from the settings.
        assertEquals("1201", server.lastRequest("/donations")!!.query("storeId"))
        assertEquals("Food Bank", wallet.view<TextView>(R.id.txtDonation).text.toString())
        // Picks an amount, then Done moves on to checkout.
        click(wallet.view(R.id.txtDollar3))
        click(wallet.view(R.id.btnDone))
        val qr = awaitShown<QRCodePayFragment>()
        // Donation code, discount code and payment code now follow one another, each reached by
        // Next.
        assertTrue(prefs.isDonationFlow)
        assertEquals(View.VISIBLE, qr.view<View>(R.id.cl_donation_code_qr_code).visibility)
        assertEquals("01881039220000300", qr.viewModel.donationBarCodeDatas)
        click(qr.view(R.id.btnNext))
        assertEquals(View.VISIBLE, qr.view<View>(R.id.cl_discount_code_qr_code).visibility)
        assertNotNull(qr.view<ImageView>(R.id.iv_discount_qr_code).drawable)
        click(qr.view(R.id.btnNext))
        waitFor { qr.viewModel.paymentQRcode != null }
        // The payment code appears only at the third step.
        assertEquals(View.VISIBLE, qr.view<View>(R.id.cl_payment_qr_code).visibility)
    }

    @Test
    fun discountCodeShowsTheClubCardAndCloses() {
        verified()
        start()
        val wallet = awaitShown<WalletFragment>()
        click(wallet.view(R.id.btn_getDiscountCode_bottomSheet))
        val discount = awaitShown<com.dornerel.andztp.ui.DiscountCodeFragment>()
        // The discount code renders although no account was seeded.
        assertNotNull(discount.view<ImageView>(R.id.ivQrCodeDiscountCode).drawable)
        // Closing removes the screen, so no visible DiscountCodeFragment is left.
        click(discount.view(R.id.ivCloseDiscountCode))
        assertNull(shown<com.dornerel.andztp.ui.DiscountCodeFragment>())
    }

    /** An expired access token is first renewed by the authenticator's refresh grant; the receipts are then fetched with the new one. */
    @Test
    fun anExpiredTokenIsRefreshedBeforeTheReceiptsAreFetched() {
        verified()
        // Creates a user on the server's auth routes and signs in to get a real refresh token.
        com.dornerel.authenticator.register(server, "ann@example.com", "Secret123")
        val auth = TokenRepository(app).apply { setClientMap(com.dornerel.authenticator.clientMap(server)) }
        kotlinx.coroutines.runBlocking { auth.authenticate(UserCredentials("ann@example.com", "Secret123")) }
        val refreshToken = auth.refreshToken!!
        // Starts with an access token that expired a minute ago, plus that refresh token.
        start(token(-60), refreshToken)
        // Tab 1 opens receipts; its request must wait for the token refresh.
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.ztpTabBar).getTabAt(1)!!.select()
        idle()
        waitFor { server.lastRequest("/receipts") != null }
        // The token call was a form post carrying that same refresh token.
        assertEquals(refreshToken, server.lastRequest("/v1/token")!!.form()["refresh_token"])
        assertFalse(com.dornerel.andztp.util.Utils.isTokenExpired(activity.settings.accessToken))
        // The receipts request sends the renewed token as a Bearer header.
        assertEquals("Bearer " + activity.settings.accessToken, server.lastRequest("/receipts")!!.header("Authorization"))
    }

    @Test
    fun settingsOpenTheFaqAndTermsPages() {
        verified()
        start()
        // Tab 2 opens settings.
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.ztpTabBar).getTabAt(2)!!.select()
        idle()
        val settings = awaitShown<com.dornerel.andztp.ui.SettingsFragment>()
        click(settings.view(R.id.lytFAQ))
        val faq = awaitShown<ZtpWebviewFragment>()
        // The FAQ page loads from the server's faq path under the market code.
        assertEquals(server.url("/ztp/market/faq"), shadowOf(faq.view<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals("FAQ", activity.supportActionBar!!.title)
        // Back returns to settings, so the terms row is clicked on the same fragment.
        activity.onBackPressed()
        idle()
        click(settings.view(R.id.lytTerms))
        assertEquals(server.url("/ztp/market/terms"), shadowOf(awaitShown<ZtpWebviewFragment>().view<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
    }

    /** The ConnectPay SDK's one Koin graph, made here as the gateway stand-in needs it (plain HTTP); the app's CPSDK reuses it. */
    private fun connectPayGraph() {
        // Closes any earlier Koin application so CPSDK builds a new one.
        com.obrelia.sdk.di.KoinContext.koinApplication?.close()
        com.obrelia.sdk.di.KoinContext.koinApplication = null
        System.setProperty("javax.net.ssl.trustStoreType", "JKS")
        com.obrelia.cpsdk.external.CPSDK(stubserver.CpsdkRoutes.API_KEY, com.obrelia.cpsdk.external.Environment.SANDBOX, app, false,
            com.obrelia.cpsdk.external.ACHConfiguration(stubserver.CpsdkRoutes.API_KEY, stubserver.CpsdkRoutes.API_SECRET, "subscriber", "ach-token"))
        // Overrides the HTTP client to allow plain HTTP, and rebuilds CPApiClient on it so the
        // client is used.
        com.obrelia.sdk.di.KoinContext.koinApplication!!.modules(org.koin.dsl.module(override = true) {
            single { okhttp3.OkHttpClient.Builder().connectionSpecs(listOf(okhttp3.ConnectionSpec.CLEARTEXT)).build() }
            single { com.obrelia.cpsdk.singleton.CPApiClient(get(), get(), get()) }
        })
    }

    /**
     * Add bank account opens the ConnectPay enrolment (the SDK's own screens are cpsdk's to test); the
     * nonce of the enrolment it returns links the enrolled account.
     */
    @Test
    fun bankAccountEnrolledThroughConnectPayIsLinkedByItsNonce() {
        verified()
        val http = okhttp3.OkHttpClient()
        // Posts a raw body straight to the server and returns the reply text.
        val post = { path: String, body: String -> http.newCall(okhttp3.Request.Builder().url(server.url(path))
            .post(okhttp3.RequestBody.create(null, body)).build()).execute().body()!!.string() }
        // Sends and verifies a code outside the app to get a ConnectPay number for this user.
        post("/ztp/market/otp/send", "{\"GUID\":\"$guid\",\"phoneNumber\":\"5550100123\"}")
        val connectPay = com.google.gson.JsonParser.parseString(post("/ztp/market/otp/verify",
            "{\"GUID\":\"$guid\",\"phoneNumber\":\"5550100123\",\"otp\":\"${PayRoutes.codeSentTo("5550100123")}\"}")).asJsonObject["connectPayNumber"].asString
        connectPayGraph()
        try {
            // The number goes on the started activity's settings before enrolment begins.
            start().settings.connectPayNumber = connectPay
            click(awaitShown<WalletFragment>().view(R.id.btn_addPayments_bottomSheet))
            click(awaitShown<AddPaymentsFragment>().view(R.id.btnAddBankAccount))
            var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            waitFor {
                started = shadowOf(activity).nextStartedActivityForResult
                // Polls until the activity has started SDKActivity for a result.
                started?.intent?.component?.className == com.obrelia.sdk.ui.SDKActivity::class.java.name
            }
            // The session-token request carries the ConnectPay number as fdCustomerId.
            assertEquals(connectPay, server.lastRequest("/createsessiontoken")!!.json().asJsonObject["token"].asJsonObject["fdCustomerId"].asString)

            // the gateway enrolled the account and the SDK hands its answer back
            stubserver.CpsdkRoutes.nonces["nonce-1"] = stubserver.CpsdkRoutes.Account("FDA1", com.google.gson.JsonParser.parseString(
                "{\"userIdentificationDetails\":{\"accountNumber\":\"123456789\"}}").asJsonObject, 1 to 2)
            val answer = Intent().putExtra(com.obrelia.sdk.BundleKey.RESULT, "{\"transactionStatus\":\"APPROVED\",\"nonce\":\"nonce-1\"}")
            // Hands the SDK's approved answer with the nonce back to the activity as its result.
            shadowOf(activity).receiveResult(started!!.intent, android.app.Activity.RESULT_OK, answer)
            waitFor { server.lastRequest("/cp/nonce") != null }
            assertEquals(connectPay, server.lastRequest("/cp/nonce")!!.json().asJsonObject["connectPayNumber"].asString)
            val sent = com.google.gson.JsonParser.parseString(post("/ztp/market/accounts", "{\"GUID\":\"$guid\"}")).asJsonObject
            // The stored account keeps only the last four digits: 123456789 becomes xxxxxx6789.
            assertEquals("xxxxxx6789", sent["accounts"].asJsonArray.single().asJsonObject["ach"].asJsonObject["accountNumber"].asString)
            // Redeeming the nonce removes it from the gateway routes.
            assertTrue(stubserver.CpsdkRoutes.nonces.isEmpty())
        } finally {
            // Closes the Koin graph even when an assert fails, so later tests start without it.
            com.obrelia.sdk.di.KoinContext.koinApplication?.close()
            com.obrelia.sdk.di.KoinContext.koinApplication = null
        }
    }

    @Test
    fun addACardFromTheWalletThenItIsListed() {
        verified()
        start()
        val wallet = awaitShown<WalletFragment>()
        click(wallet.view(R.id.btn_addPayments_bottomSheet))
        val payments = awaitShown<AddPaymentsFragment>()
        // Add payments covers the wallet, which stays hidden meanwhile.
        assertFalse(wallet.isVisible)
        click(payments.view(R.id.btnAddCard))
        val card = awaitShown<AddCardFragment>()
        card.view<EditText>(R.id.edtCardNumber).setText("4111 1111 1111 1234")
        // Month 13 is invalid, so saving shows the card error and sends nothing.
        card.view<EditText>(R.id.edtExpiry).setText("13/29")
        card.view<EditText>(R.id.edtCvv).setText("123")
        card.view<EditText>(R.id.edtZip).setText("94105")
        click(card.view(R.id.btnSaveCard))
        assertEquals(app.getString(R.string.ztp_card_invalid), card.view<TextView>(R.id.txtCardError).text.toString())
        assertNull(server.lastRequest("/profile/payment"))

        card.view<EditText>(R.id.edtExpiry).setText("12/29")
        click(card.view(R.id.btnSaveCard))
        awaitShown<AddPaymentsFragment>()
        val sent = server.lastRequest("/profile/payment")!!.json().asJsonObject["updates"].asJsonObject["card"].asJsonObject
        // The spaces typed in the card number are gone from the sent value.
        assertEquals("4111111111111234", sent["cardNumber"].asString)
        val rows = payments.view<RecyclerView>(R.id.rvPayments)
        waitFor { rows.childCount == 1 }
        // The list shows four dots and the card's last four digits.
        assertEquals("•••• 1234", rows.getChildAt(0).findViewById<TextView>(R.id.txtAccountNumber).text.toString())
        activity.onBackPressed()
        idle()
        // Back pops add payments and shows the wallet again.
        assertTrue(wallet.isVisible)
    }
}
