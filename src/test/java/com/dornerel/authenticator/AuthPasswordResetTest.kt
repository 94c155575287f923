/*
 * Exercises the password-reset screens against a local StubServer on which one account is
 * registered. A forgot-password request mails a recovery token. The token is validated the way the
 * host does it, and the reset screen then saves a new password and signs in with it. Other tests
 * cover an expired link followed by a re-sent one, trimming of a spaced email, and an unregistered
 * email that gets no link. Every screen reports to one listener that appends a label to calls, so
 * each test asserts both which callbacks fired and in what order.
 */
package com.dornerel.authenticator

import androidx.lifecycle.Observer
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.authenticator.resetpassword.config.ResetPasswordConfig
import com.dornerel.authenticator.resetpassword.model.ResetPasswordRequest
import com.dornerel.authenticator.resetpassword.model.ResetPasswordResponse
import com.dornerel.authenticator.resetpassword.repo.ResetPasswordRepository
import com.dornerel.authenticator.resetpassword.ui.ForgotPasswordFragment
import com.dornerel.authenticator.resetpassword.ui.ResetPasswordExpiredFragment
import com.dornerel.authenticator.resetpassword.ui.ResetPasswordFragment
import com.dornerel.authenticator.resetpassword.ui.ResetPasswordListener
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.authenticator.util.UserSession
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.Banners
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.AuthRoutes
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AuthPasswordResetTest {
    private lateinit var server: StubServer
    private lateinit var host: AuthHostActivity
    /**
     * An ordered record of listener callbacks; tests wait on its size to know when an asynchronous
     * step has finished.
     */
    private val calls = mutableListOf<String>()

    /** The host's side of the password screens. */
    private val listener = object : ResetPasswordListener() {
        override fun onForgotPasswordSuccessListener() { calls += "linkSent" }
        override fun onForgotPasswordUnRegisterUser() { calls += "unregistered" }
        override fun onResetPasswordExpiredSuccessListener() { calls += "newLinkSent" }
        override fun onResetPasswordFailureListener(errorMessage: String?) { calls += "resetFailed" }
        override fun onPostResetPasswordSignInSuccess(token: OktaAccessToken, email: String, password: String) { calls += "signedIn:$email" }
        override fun onPostResetPasswordSignInFail(email: String, message: String) { calls += "signInFailed" }
    }

    @Before
    fun setUp() {
        SoftwareAndroidKeyStore.install()
        server = StubServer().start()
        // Registered before any screen opens, so that forgot-password and the sign-in after a
        // reset find an existing account.
        register(server, "ann@example.com", "Secret123")
        host = AuthHostActivity.start()
        // Stores the client settings once per test, before the reset screen's sign-in with the new
        // password takes place.
        TokenRepository(host).setClientMap(clientMap(server))
    }

    @After
    fun tearDown() {
        UserSession.clearToken()
        server.shutdown()
    }

    /** As the host builds them: its service host, the method of each step and, for the reset, what the link gave. */
    private fun config(method: NetworkModuleHttpMethods, request: ResetPasswordRequest? = null) =
        ResetPasswordConfig(server.url("/").trimEnd('/'), method, listOf(), Banners.ACME, request)

    /**
     * Sends a forgot-password request with the method this step uses (DELETE). It returns after
     * the first callback, which may be either linkSent or unregistered.
     */
    private fun requestLink(email: String) {
        val fragment = ForgotPasswordFragment.newInstance(null, config(NetworkModuleHttpMethods.DELETE), listener)
        host.show(fragment)
        fragment.binding.emailAddress.getEditTextView().setText(email)
        fragment.binding.nextBtn.performClick()
        waitFor("the forgot-password answer") { calls.isNotEmpty() }
    }

    /** What the host does with the link's recovery token. */
    private fun validate(recoveryToken: String): DataWrapper<ResetPasswordResponse> {
        // Filled by the observer. observeForever needs no lifecycle owner, and waitFor runs the
        // main looper so the LiveData value gets delivered.
        var result: DataWrapper<ResetPasswordResponse>? = null
        ResetPasswordRepository().validateRecoveryToken(config(NetworkModuleHttpMethods.POST, ResetPasswordRequest(recoveryToken = recoveryToken)))
            .observeForever(Observer { result = it })
        waitFor("the recovery token check") { result != null }
        // Non-null here, since waitFor fails the test before returning if no result arrives.
        return result!!
    }

    @Test
    fun forgotPasswordThenResetWithTheMailedToken() {
        requestLink("ann@example.com")
        assertEquals(listOf("linkSent"), calls)
        // The recovery token the server mailed for this account, as the link would carry it.
        val recoveryToken = AuthRoutes.outbox.getValue("ann@example.com")

        // The validation answer carries expiresAt and stateToken, and both are passed on in the
        // reset request below.
        val state = validate(recoveryToken).data!!
        // Arguments are positional: banner name, two nulls, the recovery token, the expiry, a
        // null, then the state token; the step uses PUT.
        val fragment = ResetPasswordFragment.newInstance(config(NetworkModuleHttpMethods.PUT,
            ResetPasswordRequest("tomthumb", null, null, recoveryToken, state.expiresAt, null, state.stateToken)), listener)
        host.show(fragment)
        fragment.binding.passwordEditText.getEditTextView().setText("NewSecret456")
        fragment.binding.buttonSave.performClick()
        // Waits for the second callback, because calls already holds linkSent from requestLink.
        waitFor("the sign-in with the new password") { calls.size == 2 }

        assertEquals("signedIn:ann@example.com", calls[1])
        // Forgot-password and reset both post to /pwd/token, and lastRequest returns the latest
        // one, which here is the reset carrying newPassword.
        assertEquals("NewSecret456", server.lastRequest("/pwd/token")!!.json().asJsonObject["newPassword"].asString)
        assertNotEquals(null, UserSession.token)
    }

    @Test
    fun anExpiredLinkIsRefusedAndANewOneCanBeSent() {
        // A lifetime of -1 ms puts each issued link past its expiry, so validation fails with
        // error code CSMS0090.
        AuthRoutes.linkLifetimeMillis = -1
        requestLink("ann@example.com")
        val expired = validate(AuthRoutes.outbox.getValue("ann@example.com"))
        assertEquals(DataWrapper.STATUS.FAILED, expired.status)
        assertEquals("CSMS0090", expired.errorCode)

        // Set back to 60 000 ms so the link sent from the expired screen is still valid when it is
        // validated.
        AuthRoutes.linkLifetimeMillis = 60_000
        val fragment = ResetPasswordExpiredFragment.newInstance("tomthumb", config(NetworkModuleHttpMethods.DELETE), listener)
        host.show(fragment)
        fragment.binding.emailEditText.getEditTextView().setText("ann@example.com")
        fragment.binding.nextButton.performClick()
        // Two callbacks are expected: linkSent from requestLink, then newLinkSent from this
        // screen.
        waitFor("the new link") { calls.size == 2 }

        assertEquals("newLinkSent", calls[1])
        // The outbox now holds the re-sent link's token, which replaced the expired one.
        assertEquals(DataWrapper.STATUS.SUCCESS, validate(AuthRoutes.outbox.getValue("ann@example.com")).status)
    }

    @Test
    fun theFieldStartsEmptyAndAnEmailTypedWithSpacesIsSentWithout() {
        val fragment = ForgotPasswordFragment.newInstance(null, config(NetworkModuleHttpMethods.DELETE), listener)
        host.show(fragment)
        assertEquals("", fragment.binding.emailAddress.getEditTextView().text.toString())
        // The leading and trailing spaces are removed before the request is sent, as the emailId
        // in the request body shows.
        fragment.binding.emailAddress.getEditTextView().setText(" ann@example.com ")
        fragment.binding.nextBtn.performClick()
        waitFor("the forgot-password answer") { calls.isNotEmpty() }

        assertEquals(listOf("linkSent"), calls)
        assertEquals("ann@example.com", server.lastRequest("/pwd/token")!!.json().asJsonObject["emailId"].asString)
    }

    @Test
    fun anUnregisteredEmailGetsNoLink() {
        requestLink("nobody@example.com")

        assertEquals(listOf("unregistered"), calls)
        // The index operator returns null for a missing key rather than throwing like getValue, so
        // this shows that no link was issued.
        assertNull(AuthRoutes.outbox["nobody@example.com"])
    }
}
