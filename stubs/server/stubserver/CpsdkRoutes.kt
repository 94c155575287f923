/*
 * Stand-in for the ConnectPay gateway behind the bank-account SDK (com.obrelia.cpsdk): session
 * tokens signed with the subscriber's HMAC secret, each token with its own RSA key pair; the hosted
 * page configurations; and the consumer-profile and online-bank-login calls, which speak the SDK's
 * payload encryption (the AES key and IV come RSA-encrypted with the token's public key, the data
 * AES/CBC-encrypted with them; the answer comes back encrypted with the same key and IV). It keeps
 * the enrolments: accounts with their micro-deposits, validation state, updates and closings.
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

object CpsdkRoutes : Routes {
    private const val BASE = "/gateway/v2/connectpay"
    const val API_KEY = "stub-api-key"
    const val API_SECRET = "stub-api-secret"

    private class Session(val tokenId: String, val keys: KeyPair, val fdCustomerId: String)

    /** One enrolled bank account of a customer. */
    class Account(val fdAccountID: String, val fields: JsonObject, val deposits: Pair<Int, Int>) {
        var status = "PENDING_VALIDATION"
        val accountNumber: String get() = fields.path("userIdentificationDetails", "accountNumber")
    }

    /** A bank the online login reaches: the account it answers with. */
    private val bankAccount = JsonObject().apply {
        add("userIdentificationDetails", JsonObject().apply {
            addProperty("accountNumber", "000123456789"); addProperty("routingNumber", "021000021")
        })
        add("userDetails", JsonObject().apply {
            addProperty("firstName", "Pat"); addProperty("lastName", "Lee"); addProperty("email", "pat@example.com")
        })
        add("userAddressDetails", JsonObject().apply {
            addProperty("street", "1 Main St"); addProperty("city", "Springfield")
            addProperty("state", "CA"); addProperty("postalCode", "94000")
        })
    }

    private val gson = Gson()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val bankLogins = ConcurrentHashMap<String, String>()

    /** fdCustomerID -> the customer's accounts, in enrolment order. */
    val enrolments = ConcurrentHashMap<String, MutableList<Account>>()

    /** Nonce of an enrolment -> the enrolled account; the merchant's server redeems it once. */
    val nonces = ConcurrentHashMap<String, Account>()

    /** Hosted page id -> page configuration (JSON). */
    val pages = ConcurrentHashMap<String, String>()

    override fun reset() {
        sessions.clear(); bankLogins.clear(); enrolments.clear(); pages.clear(); nonces.clear()
        pages.putAll(CpsdkPages.all())
    }

    override fun handle(request: StubRequest): MockResponse? {
        if (!request.path.startsWith(BASE)) return null
        val path = request.path.removePrefix(BASE)
        if (path == "/security/createsessiontoken" && request.method == "POST") return createToken(request)
        val session = request.header("Authorization")?.removePrefix("Bearer ")?.let { sessions[it] }
            ?: return refuse(401, "401", "Session token is missing or expired")
        if (path == "/hosted-pages/pages" && request.method == "GET") {
            return StubServer.json(mapOf("_links" to pages.keys.map {
                mapOf("href" to "$BASE/hosted-pages/pages/$it/contents", "rel" to "contents", "pageId" to it, "method" to "GET")
            }))
        }
        Regex("/hosted-pages/pages/([^/]+)/contents").matchEntire(path)?.let { match ->
            val page = pages[match.groupValues[1]] ?: return refuse(404, "404", "Unknown page ${match.groupValues[1]}")
            return StubServer.json(mapOf("pageJson" to page))
        }
        val operation: (JsonObject) -> JsonObject = when ("${request.method} $path") {
            "POST /consumerprofile/enrollment" -> ::enroll
            "PATCH /consumerprofile/validate" -> ::validate
            "PATCH /consumerprofile/update" -> ::update
            "DELETE /consumerprofile/close" -> ::close
            "POST /consumerprofile/load", "POST /security/getdata" -> ::load
            "POST /consumerprofile/account-tokens" -> ::accountTokens
            "POST /onlinebanklogin/establish" -> ::establish
            "POST /onlinebanklogin/validate" -> ::bankValidate
            else -> return null
        }
        val payload = request.json().asJsonObject
        val key: ByteArray
        val iv: ByteArray
        val data: JsonObject
        try {
            val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, session.keys.private) }
            key = hex(String(rsa.doFinal(b64(payload.get("componentX").asString))))
            iv = hex(String(rsa.doFinal(b64(payload.get("componentY").asString))))
            data = JsonParser.parseString(String(aes(Cipher.DECRYPT_MODE, key, iv, b64(payload.get("componentDelta").asString))))
                .asJsonObject
        } catch (e: Exception) {
            return refuse(400, "400", "Payload cannot be decrypted")
        }
        val customer = data.getAsJsonObject("customer")?.get("fdCustomerID")?.asString.orEmpty().ifEmpty { session.fdCustomerId }
        data.add("customer", JsonObject().apply { addProperty("fdCustomerID", customer) })
        val answer = operation(data)
        answer.add("customer", data.get("customer"))
        answer.addProperty("referenceTransactionID", UUID.randomUUID().toString())
        val encrypted = Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, iv, gson.toJson(answer).toByteArray()))
        return StubServer.json(mapOf("componentDelta" to encrypted))
    }

    private fun createToken(request: StubRequest): MockResponse {
        val timestamp = request.header("Timestamp").orEmpty()
        val bodyHash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(request.body.toByteArray()))
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(API_SECRET.toByteArray(), "HmacSHA256")) }
        val expected = "HMAC " + Base64.getEncoder().encodeToString(mac.doFinal("$API_KEY:$timestamp:$bodyHash".toByteArray()))
        if (request.header("Api-Key") != API_KEY || request.header("Authorization") != expected) {
            return refuse(401, "401", "Signature does not match")
        }
        val fdCustomerId = request.json().asJsonObject.getAsJsonObject("token")?.get("fdCustomerId")?.asString.orEmpty()
        val session = Session(UUID.randomUUID().toString(), KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair(), fdCustomerId)
        sessions[session.tokenId] = session
        return StubServer.json(mapOf(
            "tokenId" to session.tokenId, "publicKey" to Base64.getEncoder().encodeToString(session.keys.public.encoded),
            "algorithm" to "RSA/NONE/PKCS1Padding", "issuedOn" to System.currentTimeMillis(), "expiresInSeconds" to 900,
            "status" to "ACTIVE", "transactionStatus" to "APPROVED", "transactionStatusCode" to "0"))
    }

    private fun enroll(data: JsonObject): JsonObject {
        val fields = data.getAsJsonArray("account")?.firstOrNull()?.asJsonObject ?: JsonObject()
        val accountNumber = fields.path("userIdentificationDetails", "accountNumber")
        val routingNumber = fields.path("userIdentificationDetails", "routingNumber")
        if (!accountNumber.matches(Regex("\\d{4,17}"))) return declined("accountNumber", "Invalid account number")
        if (!validRoutingNumber(routingNumber)) return declined("routingNumber", "Invalid routing number")
        val account = Account("FDA" + UUID.randomUUID().toString().take(8), fields, Random.nextInt(1, 100) to Random.nextInt(1, 100))
        if (bankLogins.containsKey(findValue(fields, "onlineBankTransactionId").orEmpty())) account.status = "ACTIVE"
        enrolments.getOrPut(data.customerId()) { mutableListOf() } += account
        val nonce = UUID.randomUUID().toString()
        nonces[nonce] = account
        return approved("Account enrolled", account).apply { addProperty("nonce", nonce) }
    }

    /** The answer the deposit form sends: last four digits of the account times the sum of the two deposits in cents. */
    private fun validate(data: JsonObject): JsonObject {
        val account = accountFor(data) ?: return declined("fdAccountID", "No account to validate")
        val answer = data.getAsJsonArray("account")?.firstOrNull()?.asJsonObject?.let { findValue(it, "authenticationAnswer") }
        val expected = account.accountNumber.takeLast(4).toInt() * (account.deposits.first + account.deposits.second)
        if (answer != expected.toString()) return declined("authenticationAnswer", "Deposited amounts do not match")
        account.status = "ACTIVE"
        return approved("Account validated", account)
    }

    private fun update(data: JsonObject): JsonObject {
        val account = accountFor(data) ?: return declined("fdAccountID", "No account to update")
        val changes = data.getAsJsonArray("account")?.firstOrNull()?.asJsonObject ?: JsonObject()
        merge(account.fields, changes)
        return approved("Account updated", account)
    }

    private fun close(data: JsonObject): JsonObject {
        val account = accountFor(data) ?: return declined("fdAccountID", "No account to close")
        account.status = "CLOSED"
        return approved("Account closed", account)
    }

    private fun load(data: JsonObject): JsonObject {
        val accounts = enrolments[data.customerId()].orEmpty().filter { it.status != "CLOSED" }
        if (accounts.isEmpty()) return declined("fdCustomerID", "No account on file")
        return approved("Account loaded", *accounts.toTypedArray())
    }

    private fun accountTokens(data: JsonObject): JsonObject {
        val accounts = enrolments[data.customerId()].orEmpty().filter { it.status == "ACTIVE" }
        return approved("Account tokens", *accounts.toTypedArray()).apply {
            add("account", JsonArray().apply {
                accounts.forEach { add(gson.toJsonTree(mapOf("fdAccountID" to it.fdAccountID,
                    "token" to mapOf("tokenType" to "CLAIM_CHECK_NONCE", "tokenId" to it.fdAccountID.reversed())))) }
            })
        }
    }

    private fun establish(data: JsonObject): JsonObject {
        val transactionId = UUID.randomUUID().toString()
        bankLogins[transactionId] = data.customerId()
        return approved("Bank login established").apply {
            add("teleCheckDetails", gson.toJsonTree(mapOf("transactionId" to transactionId, "merchantId" to "stub-merchant",
                "merchantReference" to transactionId.take(8), "paymentType" to "Deferred", "requestSignature" to transactionId.reversed(),
                "returnUrl" to data.path("returnUrl"), "accessId" to "stub-access")))
        }
    }

    private fun bankValidate(data: JsonObject): JsonObject {
        val transactionId = data.getAsJsonArray("account")?.firstOrNull()?.asJsonObject?.let { findValue(it, "onlineBankTransactionId") }
        if (transactionId == null || bankLogins[transactionId] != data.customerId()) {
            return declined("onlineBankTransactionId", "Unknown bank login")
        }
        return approved("Bank login validated").apply {
            add("account", JsonArray().apply { add(bankAccount.deepCopy().apply { addProperty("onlineBankTransactionId", transactionId) }) })
        }
    }

    /** The account named by fdAccountID; a request that names none acts on the customer's last account. */
    private fun accountFor(data: JsonObject): Account? {
        val accounts = enrolments[data.customerId()].orEmpty().filter { it.status != "CLOSED" }
        val requested = data.getAsJsonArray("account")?.firstOrNull()?.asJsonObject?.let { findValue(it, "fdAccountID") }
        if (requested.isNullOrEmpty()) return accounts.lastOrNull()
        return accounts.firstOrNull { it.fdAccountID == requested }
    }

    private fun approved(verbiage: String, vararg accounts: Account) = JsonObject().apply {
        addProperty("transactionStatus", "APPROVED")
        addProperty("transactionStatusCode", 0)
        addProperty("transactionStatusDescription", verbiage)
        addProperty("responseVerbiage", verbiage)
        if (accounts.isNotEmpty()) add("account", JsonArray().apply {
            accounts.forEach { account ->
                add(account.fields.deepCopy().apply {
                    addProperty("fdAccountID", account.fdAccountID); addProperty("type", "ACH")
                    addProperty("accountStatus", account.status); addProperty("accountStatusDesc", account.status)
                })
            }
        })
    }

    private fun declined(field: String, reason: String) = JsonObject().apply {
        addProperty("transactionStatus", "DECLINED")
        addProperty("transactionStatusCode", 400)
        addProperty("transactionStatusDescription", reason)
        addProperty("responseVerbiage", reason)
        add("errorDetails", gson.toJsonTree(listOf(mapOf("errorCode" to 400, "errorField" to field, "errorReason" to reason))))
    }

    private fun refuse(status: Int, code: String, message: String) = StubServer.json(mapOf("code" to code, "message" to message,
        "transactionStatus" to "ERROR", "transactionStatusCode" to status, "transactionStatusDescription" to message,
        "responseVerbiage" to message), status)

    /** ABA routing number: nine digits whose weighted sum (3, 7, 1, ...) is a multiple of ten. */
    fun validRoutingNumber(number: String): Boolean {
        if (!number.matches(Regex("\\d{9}"))) return false
        val weights = intArrayOf(3, 7, 1, 3, 7, 1, 3, 7, 1)
        return number.mapIndexed { i, c -> (c - '0') * weights[i] }.sum() % 10 == 0
    }

    private fun merge(target: JsonObject, changes: JsonObject) {
        for ((name, value) in changes.entrySet()) {
            val current = target.get(name)
            if (value.isJsonObject && current != null && current.isJsonObject) merge(current.asJsonObject, value.asJsonObject)
            else target.add(name, value)
        }
    }

    /** The first value named [name] anywhere in [json]. */
    private fun findValue(json: JsonObject, name: String): String? {
        json.get(name)?.takeIf { it.isJsonPrimitive }?.let { return it.asString }
        return json.entrySet().asSequence().mapNotNull { (_, v) -> if (v.isJsonObject) findValue(v.asJsonObject, name) else null }.firstOrNull()
    }

    private fun JsonObject.path(vararg names: String): String {
        var node: JsonObject = this
        names.dropLast(1).forEach { node = node.getAsJsonObject(it) ?: return "" }
        return node.get(names.last())?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
    }

    private fun JsonObject.customerId() = getAsJsonObject("customer")?.get("fdCustomerID")?.asString.orEmpty()

    private fun aes(mode: Int, key: ByteArray, iv: ByteArray, input: ByteArray): ByteArray =
        Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv)) }.doFinal(input)

    private fun b64(text: String): ByteArray = Base64.getDecoder().decode(text)

    private fun hex(text: String): ByteArray = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}
