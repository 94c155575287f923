/*
 * Runs the SDK's workflows end to end against a local StubServer, whose CpsdkRoutes answer like
 * the gateway and keep enrolments in memory. Each test gets a token, asks the SDK for a workflow,
 * starts that workflow's SDKActivity from a host activity, fills and presses its views, then reads
 * the result dialog and the activity result. setUp builds the SDK's Koin graph only when none
 * exists yet, pointing it at the stub through a system property and a cleartext HTTP client; later
 * tests reuse that graph. The main looper is idled in loops, because answers arrive from
 * background threads.
 */
package com.obrelia.cpsdk

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dornerel.core.component.configuration.ServerSetting
import com.obrelia.cpsdk.external.ACHConfiguration
import com.obrelia.cpsdk.external.AccountValidation
import com.obrelia.cpsdk.external.BothEnrollment
import com.obrelia.cpsdk.external.CloseAccount
import com.obrelia.cpsdk.external.ManualDeposit
import com.obrelia.cpsdk.external.ManualEnrollment
import com.obrelia.cpsdk.external.PWMBEnrollment
import com.obrelia.cpsdk.external.UpdateEnrollment
import com.obrelia.cpsdk.external.CPConfiguration
import com.obrelia.cpsdk.external.CPSDK
import com.obrelia.cpsdk.external.CPSDKError
import com.obrelia.cpsdk.external.CPSDKResult
import com.obrelia.cpsdk.external.ConfigurationCallback
import com.obrelia.cpsdk.external.Environment
import com.obrelia.cpsdk.external.Workflow
import com.obrelia.cpsdk.external.parseOnActivityResult
import com.obrelia.cpsdk.singleton.AesBuilder
import com.obrelia.cpsdk.singleton.Base64Provider
import com.obrelia.cpsdk.singleton.CPApiClient
import com.obrelia.sdk.di.KoinContext
import com.obrelia.sdk.di.get
import com.obrelia.sdk.ui.SDKActivity
import com.rengwuxian.materialedittext.MaterialEditText
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.CpsdkRoutes
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class CpsdkWorkflowTest {
    /**
     * A fresh SDK instance for each test, all sharing the one Koin graph.
     */
    private lateinit var sdk: CPSDK
    /**
     * The customer the tokens are issued for, and the key of this customer's accounts in
     * CpsdkRoutes.enrolments.
     */
    private val customer = "customer-1"

    companion object {
        /** One gateway stand-in for the SDK's one Koin graph, which keeps its environment. */
        private val server: StubServer by lazy { StubServer().start() }
    }

    @Before
    fun setUp() {
        // Clears recorded requests and stub state, so lastRequest and enrolments reflect this test
        // alone.
        server.requests.clear()
        CpsdkRoutes.reset()
        val ach = ACHConfiguration(CpsdkRoutes.API_KEY, CpsdkRoutes.API_SECRET, "subscriber", "ach-token")
        if (KoinContext.koinApplication == null) {
            // CPSDK puts SpongyCastle first among the JCA providers; its PKCS12 store cannot open the
            // JVM's password-less trust store the way Android's own store opens, so the JVM's JKS reader does.
            System.setProperty("javax.net.ssl.trustStoreType", "JKS")
            // setProperty returns the old value, which is restored after the constructor, so the
            // stub's URL is in place only while the graph is built.
            val previous = System.setProperty(ServerSetting.PROPERTY, server.url("/"))
            // Building the first CPSDK creates the Koin graph that every later instance shares.
            CPSDK(CpsdkRoutes.API_KEY, Environment.SANDBOX, RuntimeEnvironment.getApplication(), false, ach)
            if (previous == null) System.clearProperty(ServerSetting.PROPERTY) else System.setProperty(ServerSetting.PROPERTY, previous)
            // The SDK's own client speaks TLS only; the stand-in gateway listens on plain loopback HTTP.
            KoinContext.koinApplication!!.modules(module(override = true) {
                // override = true lets these definitions replace the graph's own, and CPApiClient
                // is redefined so that it is built with this cleartext client.
                single { OkHttpClient.Builder().connectionSpecs(listOf(ConnectionSpec.CLEARTEXT)).build() }
                single { CPApiClient(get(), get(), get()) }
            })
        }
        // The instance this test drives, made after the graph exists.
        sdk = CPSDK(CpsdkRoutes.API_KEY, Environment.SANDBOX, RuntimeEnvironment.getApplication(), false, ach)
    }

    /**
     * Advances the main looper's clock 150 ms at a time and sleeps 10 ms of real time so
     * background replies can land, until done holds or the wall-clock limit passes. A timeout is
     * not an error here; the caller's next assertion fails instead. With done always false, it is
     * a fixed wait of about millis.
     */
    private fun idleUntil(millis: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150))
            Thread.sleep(10)
        }
        // A final idle runs whatever the last reply posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun configuration(pageId: String): CPConfiguration {
        // Uses the environment held by the shared graph, so the token request goes to the same
        // gateway the SDK uses.
        val env = get<CPConfigurationInternal>().environment
        // The token is fetched synchronously with execute(); the !! below fails the test if the
        // stub omits tokenId or publicKey.
        val token = get<CPApiClient>().getToken(CpsdkRoutes.API_KEY, CpsdkRoutes.API_SECRET, customer, env, get<Base64Provider>())
            .execute().body
        return CPConfiguration(pageId, customer, token.tokenId!!, token.publicKey!!, CpsdkRoutes.API_KEY)
    }

    /**
     * Records whichever answer the SDK gives, success or error, for idleUntil to poll.
     */
    private class Callback<T : Workflow> : ConfigurationCallback<T> {
        var workflow: T? = null
        var error: CPSDKError? = null
        override fun onSuccess(workflow: T) { this.workflow = workflow }
        override fun onError(sdkError: CPSDKError) { error = sdkError }
    }

    /** Runs [call] with a fresh callback until the SDK answers, then opens the workflow's SDKActivity from a host screen. */
    private fun <T : Workflow> open(call: (ConfigurationCallback<T>) -> Unit): ActivityController<SDKActivity> {
        val callback = Callback<T>()
        call(callback)
        idleUntil { callback.workflow != null || callback.error != null }
        // Throws with the SDK's error when no workflow arrived.
        val workflow = callback.workflow ?: throw AssertionError("no workflow: ${callback.error}")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        workflow.start(host)
        // Robolectric records the intent that start() used without launching anything, so the
        // activity is built from that intent by hand.
        val started = shadowOf(host).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(SDKActivity::class.java, started.intent).setup()
        // Gives the activity time to load its first screen.
        idleUntil(600) { false }
        return controller
    }

    /**
     * Walks the view tree depth first from the decor view, root before children, and collects each
     * view of the given type.
     */
    private fun <T : View> SDKActivity.all(type: Class<T>, root: View = window.decorView): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(root) }?.cast(root)) +
            (root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(type, group.getChildAt(it)) } }.orEmpty()

    private fun SDKActivity.fill(vararg values: Pair<String, String>) {
        val fields = all(MaterialEditText::class.java)
        // first throws NoSuchElementException if no field carries the tag.
        values.forEach { (id, value) -> fields.first { it.tag == id }.setText(value) }
    }

    private fun SDKActivity.press(id: Int) {
        // More than one view can carry the same id, so the last one shown in tree order is the one
        // pressed.
        all(View::class.java).last { it.id == id && it.isShown }.performClick()
        idleUntil(600) { false }
    }

    /** Presses the result dialog's button and reads the activity result as the host's onActivityResult would. */
    private fun finish(activity: SDKActivity): CPSDKResult {
        // the progress dialog may still show while the answer is on its way
        idleUntil { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.nextButton) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.nextButton).performClick()
        // The activity's result is only complete once it is finishing.
        idleUntil { activity.isFinishing }
        val result = shadowOf(activity)
        return parseOnActivityResult(com.obrelia.sdk.Constant.SDK_REQUEST_CODE, result.resultCode, result.resultIntent)!!
    }

    @Test
    fun manualEnrollmentStoresTheAccountAndReturnsItsResult() {
        val controller = open<ManualEnrollment> { sdk.manualEnrollment(configuration("manual-enrollment"), null, it) }
        val activity = controller.get()
        activity.press(R.id.nextButton)
        activity.fill("accountNumber" to "123456789", "routingNumber" to "021000021", "firstName" to "Ann", "lastName" to "Ray")
        activity.press(R.id.nextButton)
        activity.all(android.widget.CheckBox::class.java).single().isChecked = true
        activity.press(R.id.nextButton)
        val result = finish(activity)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("APPROVED", result.result?.transactionStatus)
        // The stub stores exactly one account for the customer, with the entered number and status
        // PENDING_VALIDATION.
        val account = CpsdkRoutes.enrolments[customer]!!.single()
        assertEquals("123456789", account.accountNumber)
        assertEquals("PENDING_VALIDATION", account.status)
        assertNotNull(server.lastRequest("/consumerprofile/enrollment"))
    }

    @Test
    fun payWithMyBankEnrollmentTakesTheAccountFromTheBankLogin() {
        val activity = open<PWMBEnrollment> { sdk.pwmbEnrollment(configuration("pwmb-enrollment"), null, it) }.get()
        activity.press(R.id.nextButton)
        // The form with firstName appears only after the bank step has answered.
        idleUntil { activity.all(MaterialEditText::class.java).any { it.tag == "firstName" } }
        activity.press(R.id.nextButton)
        activity.all(android.widget.CheckBox::class.java).single().isChecked = true
        activity.press(R.id.nextButton)

        assertEquals("APPROVED", finish(activity).result?.transactionStatus)
        val account = CpsdkRoutes.enrolments[customer]!!.single()
        // The account number and the ACTIVE status come from the stub's bank login, not from typed
        // input.
        assertEquals("000123456789", account.accountNumber)
        assertEquals("ACTIVE", account.status)
    }

    @Test
    fun bothEnrollmentOffersTheManualPath() {
        val activity = open<BothEnrollment> { sdk.bothEnrollment(configuration("both-enrollment"), null, it) }.get()
        // The manual form is hidden at first and is shown only after otherButton is pressed.
        val manualForm = { activity.all(MaterialEditText::class.java).any { it.tag == "accountNumber" && it.isShown } }
        assertFalse(manualForm())
        activity.press(R.id.otherButton)
        assertTrue(manualForm())
    }

    /** An account enrolled earlier, with deposits of 0.12 and 0.34. */
    private fun enrolled(deposits: Pair<Int, Int> = 12 to 34): CpsdkRoutes.Account {
        // Account details in the shape the stub stores; connectPayPaymentNumber "CP1" is what
        // later tests type to find it.
        val fields = com.google.gson.JsonParser.parseString(
            """{"userIdentificationDetails":{"accountNumber":"987654321","routingNumber":"021000021","connectPayPaymentNumber":"CP1"}}"""
        ).asJsonObject
        // Replaces the customer's accounts with just this one, so each test starts from a single
        // enrolment.
        return CpsdkRoutes.Account("FDA1", fields, deposits).also { CpsdkRoutes.enrolments[customer] = mutableListOf(it) }
    }

    @Test
    fun manualDepositValidatesTheAccountWithTheDepositedAmounts() {
        val account = enrolled()
        val activity = open<ManualDeposit> { sdk.manualDeposit(configuration("manual-deposit"), null, it) }.get()
        // The typed amounts match the stored 12 and 34 cents, which turns the account ACTIVE.
        activity.fill("accountNumber" to "987654321", "firstDepositedAmount" to "0.12", "secondDepositedAmount" to "0.34")
        activity.press(R.id.nextButton)

        assertEquals("APPROVED", finish(activity).result?.transactionStatus)
        assertEquals("ACTIVE", account.status)
    }

    @Test
    fun manualDepositAcceptsAmountsThatFloatsRoundDown() {
        val account = enrolled(10 to 53)
        val activity = open<ManualDeposit> { sdk.manualDeposit(configuration("manual-deposit"), null, it) }.get()
        // 0.10 and 0.53 are the amounts the test name refers to; the stub holds them as 10 and 53
        // cents, and the workflow must still approve.
        activity.fill("accountNumber" to "987654321", "firstDepositedAmount" to "0.10", "secondDepositedAmount" to "0.53")
        activity.press(R.id.nextButton)

        assertEquals("APPROVED", finish(activity).result?.transactionStatus)
        assertEquals("ACTIVE", account.status)
    }

    @Test
    fun accountValidationLoadsTheEnrolledAccount() {
        enrolled()
        val activity = open<AccountValidation> { sdk.accountValidation(configuration("account-validation"), null, it) }.get()
        activity.fill("connectPayPaymentNumber" to "CP1")
        activity.press(R.id.nextButton)

        val result = finish(activity)
        assertEquals("APPROVED", result.result?.transactionStatus)
        // Validation goes through the gateway's load route.
        assertNotNull(server.lastRequest("/consumerprofile/load"))
    }

    @Test
    fun updateEnrollmentPrefillsTheAccountAndStoresTheChange() {
        // an account saved with no phone number
        val account = enrolled().also { it.fields.add("userPhone", com.google.gson.JsonArray()) }
        val activity = open<UpdateEnrollment> { sdk.updateEnrollment(configuration("update-enrollment"), null, it) }.get()
        // The form opens prefilled from the stored account.
        assertEquals("987654321", activity.all(MaterialEditText::class.java).first { it.tag == "accountNumber" }.text.toString())
        activity.fill("routingNumber" to "011000015")
        activity.press(R.id.nextButton)

        assertEquals("APPROVED", finish(activity).result?.transactionStatus)
        // The new routing number is written back into the stored fields.
        assertEquals("011000015", account.fields.getAsJsonObject("userIdentificationDetails").get("routingNumber").asString)
    }

    /** The same request is enciphered apart each time it is sent. */
    @Test
    fun theSameRequestIsNeverEncipheredAlike() {
        val aes = get<AesBuilder>()
        // Two encryptions of the same text must yield different ciphertexts.
        assertNotEquals(aes.aesEncrypt("{\"type\":\"ACH\"}"), aes.aesEncrypt("{\"type\":\"ACH\"}"))
    }

    @Test
    fun closeAccountClosesTheEnrolment() {
        val account = enrolled()
        val activity = open<CloseAccount> { sdk.closeAccount(configuration("close-account"), null, it) }.get()
        activity.fill("connectPayPaymentNumber" to "CP1")
        activity.press(R.id.nextButton)

        assertEquals("APPROVED", finish(activity).result?.transactionStatus)
        // Closing marks the stored enrolment CLOSED.
        assertEquals("CLOSED", account.status)
    }

    @Test
    fun gatewayErrorsReachTheCallback() {
        // Same page and customer, but with a token id the stub rejects.
        val expired = configuration("manual-enrollment").copy(tokenId = "expired-token")
        val callback = Callback<ManualEnrollment>()
        sdk.manualEnrollment(expired, null, callback)
        idleUntil { callback.error != null }
        // A gateway refusal arrives as NETWORK_ERROR, with the gateway's JSON in the message,
        // parsed by getCPSDKResponse.
        assertEquals(CPSDKErrorCode.NETWORK_ERROR, callback.error?.code)
        assertEquals("Session token is missing or expired", getCPSDKResponse(callback.error?.message)?.responseVerbiage)

        // A page the gateway does not know is refused with the gateway's answer.
        val unknown = Callback<ManualEnrollment>()
        sdk.manualEnrollment(configuration("no-such-page"), null, unknown)
        idleUntil { unknown.error != null || unknown.workflow != null }
        assertEquals("Unknown page no-such-page", getCPSDKResponse(unknown.error?.message)?.responseVerbiage)

        // A page made for another workflow is refused before any screen opens.
        val mismatch = Callback<ManualEnrollment>()
        // A valid "close-account" page passed to manualEnrollment fails with PAGE_JSON_MISMATCH.
        sdk.manualEnrollment(configuration("close-account"), null, mismatch)
        idleUntil { mismatch.error != null }
        assertEquals(CPSDKErrorCode.PAGE_JSON_MISMATCH, mismatch.error?.code)
    }

    @Test
    fun updateWithoutAnAccountOnFileShowsTheGatewayAnswerOnLaunch() {
        val activity = open<UpdateEnrollment> { sdk.updateEnrollment(configuration("update-enrollment"), null, it) }.get()

        // No form is filled; the declined answer is already waiting in the result dialog.
        val result = finish(activity)
        assertEquals("DECLINED", result.result?.transactionStatus)
        assertEquals("No account on file", result.result?.responseVerbiage)
    }

    @Test
    fun aSecondProgressCallKeepsTheOneDialogThatDismissCloses() {
        val activity = open<ManualEnrollment> { sdk.manualEnrollment(configuration("manual-enrollment"), null, it) }.get()
        activity.showProgress()
        // The second call keeps the one dialog, so a single dismissProgress leaves none showing.
        activity.showProgress()
        activity.dismissProgress()
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }
}
