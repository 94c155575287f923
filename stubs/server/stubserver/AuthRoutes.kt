/*
 * Stand-in for the sign-in service and the account services that the authenticator module calls
 * (a plain sign-in stand-in, not the service itself): authn and token (password, refresh-token and
 * session-token grants), registration, MFA sign-up with factor verify and resend, password-reset
 * tokens, and the list of sibling apps that share sign-in. It knows the accounts registered
 * through it and one seed account, [SEED_LOGIN] / [SEED_PASSWORD] (for a start to sign in with);
 * codes and links it "sends" are kept in [outbox] for the reader (a test) to pick up, and sent
 * (printed) through [StubServer.send].
 */
package stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object AuthRoutes : Routes {

    class Account(val login: String, var password: String?, val id: String = "u" + UUID.randomUUID().toString().replace("-", "").take(12)) {
        /** The customer's household id: a number, as the app reads it. */
        val household: String get() = id.drop(1).toLong(16).toString()
    }

    private class Challenge(val login: String, val factorType: String, var code: String, var expiresAt: Long, val stateToken: String)

    private class RecoveryToken(val login: String, val expiresAt: Long)

    private val accounts = ConcurrentHashMap<String, Account>()
    private val sessionTokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val challenges = ConcurrentHashMap<String, Challenge>()
    private val recoveryTokens = ConcurrentHashMap<String, RecoveryToken>()
    private val stateTokens = ConcurrentHashMap<String, String>()

    /** The account with this customer id (the "gid" its tokens carry). */
    fun account(accountId: String): Account? = accounts.values.firstOrNull { it.id == accountId }

    /** The account that signs in with [login]. */
    fun accountByLogin(login: String?): Account? = accounts[key(login)]

    /** What the service would have mailed or texted, by email or phone: the last code or recovery token. */
    val outbox = ConcurrentHashMap<String, String>()

    /** How long issued access tokens live, and how long codes and reset links stay valid. */
    @Volatile var accessTokenLifetimeSeconds = 3600L
    @Volatile var linkLifetimeMillis = 15 * 60 * 1000L

    /** The apps that share sign-in, served as the app-package list. */
    val ssoPackages: MutableList<String> = mutableListOf("com.dornerel.mcommerce.android")

    private val secret = UUID.randomUUID().toString().toByteArray()

    override fun reset() {
        listOf(accounts, sessionTokens, refreshTokens, challenges, recoveryTokens, stateTokens, outbox).forEach { it.clear() }
        accessTokenLifetimeSeconds = 3600L
        linkLifetimeMillis = 15 * 60 * 1000L
        ssoPackages.retainAll(listOf("com.dornerel.mcommerce.android"))
        accounts[SEED_LOGIN] = Account(SEED_LOGIN, SEED_PASSWORD)
    }

    const val SEED_LOGIN = "shopper@example.com"
    const val SEED_PASSWORD = "Secret123"

    init { reset() }

    override fun handle(request: StubRequest): MockResponse? {
        val p = request.path
        return when {
            request.method == "POST" && p.endsWith("/authn") -> authn(request)
            request.method == "POST" && p.endsWith("/v1/token") -> token(request)
            request.method == "POST" && p.endsWith("/customers/register") -> register(request)
            // The registration form's email check: an email is free unless an account holds it.
            request.method == "POST" && p.endsWith("/pennzoil/email/") ->
                StubServer.json(mapOf("ack" to "0", "notInUse" to !accounts.containsKey(key(request.json().asJsonObject.str("emailAddress")))))
            // The phone check: a number is free unless an account signs in with it.
            request.method == "GET" && p.contains("/pennzoil/ccphone/") ->
                StubServer.json(mapOf("ack" to "0", "notInUse" to !accounts.containsKey(key(p.substringAfterLast('/')))))
            request.method == "POST" && p.endsWith("/api/csms/signup") -> signUp(request)
            request.method == "POST" && p.contains("/api/csms/signup/factors/") && p.endsWith("/verify/resend") -> resend(request)
            request.method == "POST" && p.contains("/api/csms/signup/factors/") && p.endsWith("/verify") -> verify(request)
            p.endsWith("/api/csms/pwd/token") -> passwordToken(request)
            request.method == "GET" && p.endsWith("/content/dam/data/mobile/settings/apppackage.json") ->
                StubServer.json(mapOf("android" to ssoPackages.toList()))
            else -> null
        }
    }

    private fun key(login: String?) = (login ?: "").trim().lowercase()

    private fun JsonObject.str(name: String): String? =
        get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun newToken(prefix: String) = prefix + UUID.randomUUID().toString().replace("-", "")

    private fun iso(millis: Long) = java.time.Instant.ofEpochMilli(millis).toString()

    private fun authn(request: StubRequest): MockResponse {
        val body = request.json().asJsonObject
        val account = accounts[key(body.str("username"))]
        if (account?.password == null || account.password != body.str("password")) {
            return StubServer.json(mapOf("errorCode" to "E0000004", "errorSummary" to "Authentication failed"), 401)
        }
        val sessionToken = newToken("s")
        sessionTokens[sessionToken] = account.login
        return StubServer.json(mapOf(
            "status" to "SUCCESS",
            "sessionToken" to sessionToken,
            "expiresAt" to iso(System.currentTimeMillis() + linkLifetimeMillis),
            "_embedded" to mapOf("user" to mapOf("id" to account.id, "profile" to mapOf("login" to account.login)))
        ))
    }

    private fun token(request: StubRequest): MockResponse {
        val form = request.form()
        val login: String? = when (form["grant_type"]) {
            "password" -> {
                // Only checks that a Basic Authorization header is present, so any client id and
                // secret pass; an OAuth 2.0 token endpoint that takes client credentials in a
                // Basic header checks them and rejects a wrong client with invalid_client.
                if (request.header("Authorization")?.startsWith("Basic ") != true) {
                    return StubServer.json(mapOf("error" to "invalid_client", "error_description" to "Client authentication failed"), 401)
                }
                accounts[key(form["username"])]?.takeIf { it.password != null && it.password == form["password"] }?.login
            }
            "refresh_token" -> refreshTokens.remove(form["refresh_token"] ?: "")
            "session_token" -> sessionTokens.remove(form["session_token"] ?: "")
            else -> return StubServer.json(mapOf("error" to "unsupported_grant_type"), 400)
        }
        if (login == null) {
            return StubServer.json(mapOf("error" to "invalid_grant", "error_description" to "The credentials or token are not valid"), 400)
        }
        val refreshToken = newToken("r")
        refreshTokens[refreshToken] = login
        return StubServer.json(mapOf(
            "access_token" to accessToken(login),
            "refresh_token" to refreshToken,
            "token_type" to "Bearer",
            "expires_in" to accessTokenLifetimeSeconds,
            "scope" to (form["scope"] ?: "openid")
        ))
    }

    /** A signed JWT for [login], issued now; uuid and gid are the customer's id, hid its household, aln its club card, which the main program reads. */
    private fun accessToken(login: String): String {
        val now = System.currentTimeMillis() / 1000
        val enc = Base64.getUrlEncoder().withoutPadding()
        val header = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val id = accounts[key(login)]?.id ?: login
        val claims = com.google.gson.Gson().toJson(mapOf("sub" to login, "uuid" to id, "gid" to id,
            "hid" to (accounts[key(login)]?.household ?: id), "aln" to "4" + id.filter(Char::isDigit).padEnd(10, '0').take(10), "iat" to now, "exp" to now + accessTokenLifetimeSeconds, "jti" to UUID.randomUUID().toString()))
        val payload = enc.encodeToString(claims.toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
        return "$header.$payload." + enc.encodeToString(mac.doFinal("$header.$payload".toByteArray()))
    }

    /** The account an access token of this service was issued to, while the token is valid; null for any other token. */
    fun accountOf(token: String?): Account? {
        val parts = token?.split('.')?.takeIf { it.size == 3 } ?: return null
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
        if (Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal("${parts[0]}.${parts[1]}".toByteArray())) != parts[2]) return null
        val claims = com.google.gson.JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        if (claims.get("exp").asLong < System.currentTimeMillis() / 1000) return null
        return accounts[key(claims.get("sub").asString)]
    }

    /** The account of the first valid access token in the request's headers (bearer, cookie or another). */
    fun accountOf(request: StubRequest): Account? {
        val jwt = Regex("[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+")
        val headers = request.recorded.headers
        return (0 until headers.size()).flatMap { i -> jwt.findAll(headers.value(i)).map { it.value }.toList() }
            .firstNotNullOfOrNull { accountOf(it) }
    }

    private fun register(request: StubRequest): MockResponse {
        val body = request.json().asJsonObject
        val login = key(body.str("email"))
        if (login.isEmpty() || body.str("password").isNullOrEmpty()) {
            return StubServer.json(mapOf("errorCode" to "RSS01000E", "message" to "Email and password are required"), 400)
        }
        if (accounts.containsKey(login)) {
            return StubServer.json(mapOf("errorCode" to "RSS01010E", "message" to "This account already exists"), 409)
        }
        accounts[login] = Account(login, body.str("password"))
        return StubServer.json(mapOf("ack" to "0"), 201)
    }

    private fun signUp(request: StubRequest): MockResponse {
        val body = request.json().asJsonObject
        val email = body.str("emailAddress")
        val phone = body.str("phoneNumber")
        val login = key(if (!email.isNullOrBlank()) email else phone)
        if (login.isEmpty()) {
            return StubServer.json(mapOf("errors" to listOf(mapOf("code" to "CSMS0101", "message" to "An email or phone number is required"))), 400)
        }
        val existing = accounts[login]
        val factorId = newToken("f")
        val challenge = Challenge(login, if (!email.isNullOrBlank()) "email" else "sms", code(), System.currentTimeMillis() + linkLifetimeMillis, newToken("st"))
        challenges[factorId] = challenge
        outbox[login] = challenge.code
        StubServer.send(login, challenge.code)
        return StubServer.json(mapOf(
            "stateToken" to challenge.stateToken,
            "expiresAt" to iso(challenge.expiresAt),
            "status" to "MFA_CHALLENGE",
            "factorResult" to "CHALLENGE",
            "actionType" to if (existing != null) "SIGN_IN" else "SIGN_UP",
            "_embedded" to mapOf(
                "user" to mapOf("id" to (existing?.id ?: ""), "profile" to mapOf("login" to login)),
                "factor" to mapOf("id" to factorId, "factorType" to challenge.factorType, "profile" to mapOf("phoneNumber" to phone))
            )
        ))
    }

    private fun code() = (100000 + java.security.SecureRandom().nextInt(900000)).toString()

    private fun factorId(request: StubRequest) = request.path.substringAfter("/factors/").substringBefore("/")

    private fun verify(request: StubRequest): MockResponse {
        val body = request.json().asJsonObject
        val challenge = challenges[factorId(request)]
        fun otpError(code: String, message: String) =
            StubServer.json(mapOf("status" to "MFA_CHALLENGE", "error" to mapOf("code" to code, "message" to message)), 403)
        if (challenge == null || challenge.stateToken != body.str("stateToken")) return otpError("CSMS0121", "Unknown factor")
        if (System.currentTimeMillis() > challenge.expiresAt) return otpError("CSMS0122", "The code has expired")
        if (challenge.code != body.str("passCode")) return otpError("CSMS0120", "Invalid passcode")
        challenges.remove(factorId(request))
        val account = accounts.getOrPut(challenge.login) { Account(challenge.login, null) }
        val sessionToken = newToken("s")
        sessionTokens[sessionToken] = account.login
        return StubServer.json(mapOf(
            "status" to "SUCCESS",
            "sessionToken" to sessionToken,
            "expiresAt" to iso(System.currentTimeMillis() + linkLifetimeMillis),
            "_embedded" to mapOf("user" to mapOf("id" to account.id, "profile" to mapOf("login" to account.login)))
        ))
    }

    private fun resend(request: StubRequest): MockResponse {
        val body = request.json().asJsonObject
        val challenge = challenges[factorId(request)]
        if (challenge == null || challenge.stateToken != body.str("stateToken")) {
            return StubServer.json(mapOf("errorCode" to "CSMS0139", "message" to "The code could not be sent"), 400)
        }
        challenge.code = code()
        challenge.expiresAt = System.currentTimeMillis() + linkLifetimeMillis
        outbox[challenge.login] = challenge.code
        StubServer.send(challenge.login, challenge.code)
        return StubServer.json(mapOf(
            "stateToken" to challenge.stateToken,
            "status" to "MFA_CHALLENGE",
            "factorResult" to "CHALLENGE",
            "_embedded" to mapOf("factor" to mapOf("id" to factorId(request), "factorType" to challenge.factorType))
        ))
    }

    private fun resetError(status: Int, code: String, message: String) =
        StubServer.json(mapOf("errorCode" to code, "error" to message, "externalMessage" to message), status)

    /**
     * DELETE mails a recovery link to a registered email; POST exchanges a recovery token for a
     * state token; PUT sets the new password for a state token.
     */
    private fun passwordToken(request: StubRequest): MockResponse {
        val body = request.json().asJsonObject
        return when (request.method) {
            "DELETE" -> {
                val account = accounts[key(body.str("emailId"))]
                    ?: return resetError(404, "CSMS0045", "There is no account for this email address")
                val token = newToken("rt")
                recoveryTokens[token] = RecoveryToken(account.login, System.currentTimeMillis() + linkLifetimeMillis)
                outbox[account.login] = token
                StubServer.send(account.login, "grocery://open?pushsection=resetpwd&token=$token")
                StubServer.json(mapOf("requestId" to UUID.randomUUID().toString(), "login" to account.login))
            }
            "POST" -> {
                val recovery = recoveryTokens[body.str("recoveryToken") ?: ""]
                    ?: return resetError(403, "CSMS0090", "The reset link is not valid")
                if (System.currentTimeMillis() > recovery.expiresAt) {
                    return resetError(403, "CSMS0090", "The reset link has expired")
                }
                val stateToken = newToken("st")
                stateTokens[stateToken] = recovery.login
                StubServer.json(mapOf("stateToken" to stateToken, "login" to recovery.login,
                    "expiresAt" to iso(recovery.expiresAt)))
            }
            "PUT" -> {
                val login = stateTokens[body.str("stateToken") ?: ""]
                    ?: return resetError(403, "CSMS0090", "The reset link is not valid")
                val password = body.str("newPassword")
                if (password.isNullOrEmpty()) return resetError(400, "CSMS0046", "A new password is required")
                stateTokens.remove(body.str("stateToken"))
                recoveryTokens.remove(body.str("recoveryToken") ?: "")
                accounts[login]?.password = password
                StubServer.json(mapOf("login" to login))
            }
            else -> null
        } ?: StubServer.error(405, "method not allowed")
    }
}
