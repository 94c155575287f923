/*
 * Checks that picking another app's account on the account-list screen signs in with that
 * account's refresh token. siblingAccount gets a real refresh token from the server by signing in
 * through TokenRepository, then clears the local copy and the session. After that, only the
 * returned AppsAccount holds the token. pick shows the list with one account, presses select and
 * waits for the listener. The listener's outcomes and the host's callbacks together show success
 * or failure.
 */
package com.dornerel.authenticator

import androidx.databinding.DataBindingUtil
import com.dornerel.authenticator.databinding.AndAuthAppToAppAccountListBinding
import com.dornerel.authenticator.sso.config.SSOAccountListSettings
import com.dornerel.authenticator.sso.model.AppsAccount
import com.dornerel.authenticator.sso.repository.SSOPreferences
import com.dornerel.authenticator.sso.ui.SSOAccountListFragment
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.authenticator.token.model.UserCredentials
import com.dornerel.authenticator.util.UserSession
import com.dornerel.coreui.util.Banners
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AuthSsoAccountListTest {
    private lateinit var server: StubServer
    private lateinit var host: AuthHostActivity
    /**
     * Labels from the screen's authenticate listener, kept apart from the host's own calls.
     */
    private val outcomes = mutableListOf<String>()
    private val listener = object : SSOAccountListFragment.SSOAuthenticateListener {
        override fun authenticated() { outcomes += "authenticated" }
        override fun notAuthenticated() { outcomes += "notAuthenticated" }
    }

    @Before
    fun setUp() {
        SoftwareAndroidKeyStore.install()
        server = StubServer().start()
        host = AuthHostActivity.start()
    }

    @After
    fun tearDown() {
        UserSession.clearToken()
        server.shutdown()
    }

    /** A sibling app's signed-in account, as its provider hands it over: a live refresh token. */
    private fun siblingAccount(): AppsAccount {
        register(server, "ann@example.com", "Secret123")
        val sibling = TokenRepository(host).apply { setClientMap(clientMap(server)) }
        // The sign-in runs synchronously here, and its refresh token is then taken from the
        // repository.
        runBlocking { sibling.authenticate(UserCredentials("ann@example.com", "Secret123")) }
        val refreshToken = sibling.refreshToken
        // Clears the stored refresh token and the session, so the pick starts signed out and what
        // is asserted afterwards comes from the pick alone.
        sibling.clearRefreshToken()
        UserSession.clearToken()
        // Positional fields: email, the app list, a false flag and the live refresh token.
        return AppsAccount("ann@example.com", mutableListOf("acme"), false, refreshToken)
    }

    private fun pick(account: AppsAccount) {
        // Settings for one banner with its flag set to true and the test server's client map.
        val settings = SSOAccountListSettings(Banners.ACME, true, clientMap(server))
        val fragment = SSOAccountListFragment.newInstance(listOf(account), settings, listener)
        host.show(fragment)
        // With one account in the list, the select button signs in with that account.
        DataBindingUtil.findBinding<AndAuthAppToAppAccountListBinding>(fragment.requireView())!!.selectbtn.performClick()
        waitFor("the account sign-in") { outcomes.isNotEmpty() }
    }

    @Test
    fun thePickedSiblingAccountSignsInWithItsRefreshToken() {
        val account = siblingAccount()

        pick(account)

        assertEquals(listOf("authenticated"), outcomes)
        // The host sees the selection first and then the signed-in account, in that order.
        assertEquals(listOf("accountSelected:ann@example.com", "accountSignedIn:ann@example.com"), host.calls)
        // The token request's refresh_token form field equals the picked account's token, showing
        // the exchange used it.
        assertEquals(account.refreshToken, server.lastRequest("/v1/token")!!.form()["refresh_token"])
        assertEquals("ann@example.com", SSOPreferences(host).localEmail)
    }

    @Test
    fun aRevokedAccountIsNotSignedIn() {
        // "r-revoked" was not issued by the server in this test, so the token exchange is refused.
        pick(AppsAccount("bob@example.com", mutableListOf("acme"), false, "r-revoked"))

        assertEquals(listOf("notAuthenticated"), outcomes)
        assertEquals("accountSignInFailed", host.calls.last())
        // Nothing is stored after the failure, neither a refresh token nor a session token.
        assertNull(TokenRepository(host).refreshToken)
        assertNull(UserSession.token)
    }
}
