/*
 * Signs in through LoginFragment against a local StubServer on which one account is registered,
 * covering a good password, a wrong password and malformed input. signIn starts a fresh host
 * activity, fills in the form, presses login and waits for the first login callback. A good
 * password leaves the same token in the host and in UserSession, and the refresh token in both the
 * token and SSO preferences. A wrong password stores nothing and never reaches the token endpoint.
 * Invalid input sets field errors and sends no request at all.
 */
package com.dornerel.authenticator

import com.dornerel.authenticator.signin.ui.LoginFragment
import com.dornerel.authenticator.sso.repository.SSOPreferences
import com.dornerel.authenticator.token.data.OktaPreferences
import com.dornerel.authenticator.util.UserSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AuthSignInTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        SoftwareAndroidKeyStore.install()
        server = StubServer().start()
        register(server, "ann@example.com", "Secret123")
    }

    @After
    fun tearDown() {
        UserSession.clearToken()
        server.shutdown()
    }

    private fun signIn(password: String): Pair<AuthHostActivity, LoginFragment> {
        val host = AuthHostActivity.start()
        val fragment = LoginFragment.newInstance(signInConfiguration(server), host)
        host.show(fragment)
        fragment.binding.editTextEmail.setText("ann@example.com")
        fragment.binding.editTextPassword.setText(password)
        fragment.binding.buttonLogin.performClick()
        // Matches either "loginSuccess:" or "loginFailed:", so the wait ends whichever way the
        // sign-in goes.
        waitFor("the sign-in callback") { host.calls.any { it.startsWith("login") } }
        return host to fragment
    }

    @Test
    fun aGoodPasswordSignsInAndStoresTheTokens() {
        val (host, _) = signIn("Secret123")

        assertEquals(listOf("loginSuccess:ann@example.com"), host.calls)
        assertFalse(host.token!!.isExpired())
        // The token handed to the host and the one kept in UserSession have the same raw value.
        assertEquals(host.token!!.getRawValue(), UserSession.token!!.getRawValue())
        val refreshToken = OktaPreferences(host).refreshToken!!
        // Checks that the stored value has the form of a refresh token as the test server issues
        // them, starting with "r".
        assertTrue(refreshToken.startsWith("r"))
        val sso = SSOPreferences(host)
        assertEquals("ann@example.com", sso.localEmail)
        // The SSO preferences keep the same refresh token and email that sign-in stored.
        assertEquals(refreshToken, sso.localRefreshToken)
        val tokenRequest = server.lastRequest("/v1/token")!!
        assertEquals("password", tokenRequest.form()["grant_type"])
        // The token request uses the password grant and sends its client credentials in a Basic
        // Authorization header.
        assertTrue(tokenRequest.header("Authorization")!!.startsWith("Basic "))
    }

    @Test
    fun aWrongPasswordIsRefusedAndNothingIsStored() {
        val (host, fragment) = signIn("Wrong4567")

        val message = host.getString(R.string.auth_signin_401)
        assertEquals(listOf("loginFailed:$message"), host.calls)
        assertEquals(message, fragment.vm.signInError)
        assertNull(OktaPreferences(host).refreshToken)
        assertNull(UserSession.token)
        // No /v1/token request was made, so the refusal came at the earlier authentication step,
        // before any token exchange.
        assertNull(server.lastRequest("/v1/token"))
    }

    @Test
    fun anInvalidEmailIsNotSent() {
        val host = AuthHostActivity.start()
        val fragment = LoginFragment.newInstance(signInConfiguration(server), host)
        host.show(fragment)
        // "ann" is not a valid email and "short" fails the password length rule, so both field
        // errors are set.
        fragment.binding.editTextEmail.setText("ann")
        fragment.binding.editTextPassword.setText("short")
        fragment.binding.buttonLogin.performClick()

        assertEquals(host.getString(R.string.auth_email_error), fragment.vm.usernameError)
        assertEquals(host.getString(R.string.auth_password_length_error), fragment.vm.passwordError)
        // No request reached /authn, because validation stopped the submit before any network
        // call.
        assertNull(server.lastRequest("/authn"))
    }
}
