/*
 * Checks how TokenRepository supplies an access token against a stub OAuth server: when it keeps
 * the token, when it renews it with the refresh grant, and when it fails. Each test starts with a
 * registered account and a repository pointed at that server. UserSession holds the current token
 * as shared static state, which every test reads and tearDown clears. Most tests sign in first,
 * then call getAccessToken and inspect both the result and the last request sent to /v1/token.
 */
package com.dornerel.authenticator

import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.authenticator.token.model.UserCredentials
import com.dornerel.authenticator.util.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.AuthRoutes
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AuthTokenTest {
    private lateinit var server: StubServer
    private lateinit var repository: TokenRepository

    @Before
    fun setUp() {
        SoftwareAndroidKeyStore.install()
        server = StubServer().start()
        // Registers the account that signIn later authenticates with; a test that never signs in
        // starts with no token and no refresh token.
        register(server, "ann@example.com", "Secret123")
        repository = TokenRepository(RuntimeEnvironment.getApplication())
        repository.setClientMap(clientMap(server))
    }

    @After
    fun tearDown() {
        // UserSession is static, so a token left here would carry over into the next test.
        UserSession.clearToken()
        server.shutdown()
    }

    private fun signIn() = runBlocking { repository.authenticate(UserCredentials("ann@example.com", "Secret123")) }

    @Test
    fun anExpiredTokenIsRenewedWithTheRefreshGrant() {
        // A negative lifetime makes the issued token already expired, which forces the renewal
        // path. The lifetime is set back to 3600 before renewing so that the new token is fresh.
        AuthRoutes.accessTokenLifetimeSeconds = -60
        signIn()
        val firstRefreshToken = repository.refreshToken
        assertTrue(UserSession.isTokenExpired())
        AuthRoutes.accessTokenLifetimeSeconds = 3600

        val result = runBlocking { repository.getAccessToken(false) }

        assertNull(result.error)
        assertFalse(UserSession.isTokenExpired())
        assertSame(UserSession.token, result.outputContent)
        val sent = server.lastRequest("/v1/token")!!.form()
        assertEquals("refresh_token", sent["grant_type"])
        assertEquals(firstRefreshToken, sent["refresh_token"])
        // The server hands out a new refresh token with each grant, so the stored one must have
        // changed.
        assertNotEquals(firstRefreshToken, repository.refreshToken)
    }

    @Test
    fun aTokenIssuedLongAgoThatHasExpiredIsRenewed() {
        signIn()
        val now = System.currentTimeMillis() / 1000
        // Encodes text as unpadded base64url, the form used for each dot-separated part of a JWT.
        val part = { json: String -> java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray()) }
        // Builds a token whose payload says it was issued two hours ago and expired one hour ago;
        // with now = 10000 that is iat 2800 and exp 6400. Expiry therefore has to be read from the
        // exp claim.
        UserSession.token = OktaAccessToken(part("""{"alg":"none"}""") + "." + part("""{"iat":${now - 7200},"exp":${now - 3600}}""") + ".x")
        // Counts the token requests made so far, so that the assertion below proves exactly one
        // more was sent.
        val requests = server.requests.count { it.path.endsWith("/v1/token") }

        runBlocking { repository.getAccessToken(false) }

        assertEquals(requests + 1, server.requests.count { it.path.endsWith("/v1/token") })
        assertFalse(UserSession.isTokenExpired())
    }

    @Test
    fun aFreshTokenIsKeptWithoutARequest() {
        signIn()
        val token = UserSession.token
        // Counts all requests, not just token requests, so any network call at all would fail the
        // test.
        val requests = server.requests.size

        val result = runBlocking { repository.getAccessToken(false) }

        assertSame(token, result.outputContent)
        assertEquals(requests, server.requests.size)
    }

    @Test
    fun aRefusedRefreshTokenEndsTheSession() {
        // No token is set, and the server does not know this refresh token.
        repository.refreshToken = "r-unknown"

        val result = runBlocking { repository.getAccessToken(true) }

        // A refused refresh reports the server's 400 with the app's own authorization message, and
        // it also clears the session token.
        assertEquals(400, result.error!!.httpStatus)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.auth_token_authorization_error_message), result.error!!.errorString)
        assertNull(UserSession.token)
    }

    @Test
    fun withoutARefreshTokenNothingIsSent() {
        val result = runBlocking { repository.getAccessToken(true) }

        // With no refresh token the call fails with status 1001 and never reaches the server.
        assertEquals(1001, result.error!!.httpStatus)
        assertTrue(server.requests.none { it.path.endsWith("/v1/token") })
    }

    @Test
    fun anMfaUserRenewsWithTheMfaClientAndNoSecret() {
        signIn()
        repository.setIsMfaUser(true)
        // Uses the MFA client settings with only the client id replaced, so the request can be
        // traced to this client.
        val mfaClient = clientMap(server, isMfaUser = true).copy(clientId = "mfa-client")

        runBlocking { repository.getAccessToken(true, mfaClient) }

        val sent = server.lastRequest("/v1/token")!!
        assertEquals("mfa-client", sent.form()["client_id"])
        // No client secret is sent, so the Authorization header is empty.
        assertEquals("", sent.header("Authorization"))
        assertFalse(UserSession.isTokenExpired())
    }
}
