/*
 * Stand-in for the pay service (ZTP) that com.dornerel.andztp calls: profile and accounts, phone
 * verification by a texted code, cards and ConnectPay bank accounts, payment QR codes and their
 * status, donations, receipts, and the FAQ and terms pages. It keeps each user's state by GUID. A
 * payment code is paid at the register by POST .../payment/complete (or completePayment), which
 * makes the receipt and the status that the app polls.
 */
package stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

object PayRoutes : Routes {

    class Account(val fdAccountId: String, val type: String, val number: String, var status: String = "ACTIVE")

    class Payment(val code: String, val guid: String, val accountId: String, val expiry: OffsetDateTime, val store: Store?, var paid: Boolean = false)

    class User(val guid: String) {
        var phone: String? = null
        var clubCard: String? = null
        var connectPayNumber: String? = null
        var defaultCard: String? = null
        var store: Store? = null
        val accounts = mutableListOf<Account>()
    }

    class Store(val storeId: String, val name: String, val lat: Double, val lon: Double, val charity: String?, val plu: String?,
                val address: Map<String, String>)

    private val stores = listOf(
        Store("1201", "Main Street", 37.77, -122.42, "Food Bank", "8810",
            mapOf("line1" to "1 Main Street", "city" to "San Francisco", "state" to "CA", "zipcode" to "94105")),
        Store("1202", "Harbor Plaza", 36.11, -115.17, null, null,
            mapOf("line1" to "20 Harbor Plaza", "city" to "Las Vegas", "state" to "NV", "zipcode" to "89109"))
    )
    private val users = mutableMapOf<String, User>()
    private val codes = mutableMapOf<String, String>()
    private val payments = mutableListOf<Payment>()
    private val receipts = mutableListOf<JsonObject>()
    private val ids = AtomicInteger(1000)

    /** The last code texted to each phone number (what the user would read on the phone). */
    @Synchronized
    fun codeSentTo(phone: String): String? = codes[phone]

    @Synchronized
    override fun reset() {
        users.clear(); codes.clear(); payments.clear(); receipts.clear()
    }

    private fun user(guid: String?) = users.getOrPut(guid ?: "") { User(guid ?: "") }

    private val route = Regex("/ztp/([^/]+)/(.+)")

    @Synchronized
    override fun handle(request: StubRequest): MockResponse? {
        val match = route.matchEntire(request.path) ?: return null
        val banner = match.groupValues[1]
        val body = if (request.method == "GET") JsonObject() else request.json().asJsonObject
        val guid = body.get("GUID")?.asString ?: request.header("guid")
        return when ("${request.method} ${match.groupValues[2]}") {
            "POST profile" -> profile(user(guid), body)
            "POST accounts" -> StubServer.json(accounts(user(guid)))
            "POST otp/send" -> sendCode(body)
            "POST otp/verify" -> verifyCode(user(guid), body)
            "POST profile/payment" -> updateProfile(user(guid), body)
            "POST cp/session" -> cpSession(user(guid), request)
            "POST cp/nonce" -> linkBankAccount(user(guid), body)
            "DELETE cp/nonce" -> unlinkBankAccount(user(guid), body)
            "GET donations" -> donations(request.query("storeId"))
            "GET payment/qrcode" -> paymentCode(user(guid), request.header("fd-account-id"))
            "GET payment/status" -> paymentStatus(guid)
            "POST payment/complete" -> complete(body, banner)
            "GET receipts" -> receiptsOf(request.query("clubcard"), request.query("id"))
            "GET faq" -> page("Frequently asked questions", "Pay at checkout by showing the payment code to the cashier.")
            "GET terms" -> page("Terms of use", "Payments are taken from the account chosen in the wallet.")
            else -> null
        }
    }

    private fun ok(vararg fields: Pair<String, Any?>) = StubServer.json(mapOf("ack" to "SUCCESS", *fields))

    private fun refuse(status: Int, code: String, message: String) =
        StubServer.json(mapOf("ack" to "FAILURE", "errors" to listOf(mapOf("code" to code, "message" to message))), status)

    /** The store nearest to the given location (none without one), the user's phone and tenders. */
    private fun profile(user: User, body: JsonObject): MockResponse {
        user.clubCard = body.get("clubcard")?.asString ?: user.clubCard
        val lat = body.get("latitude")?.asString?.toDoubleOrNull()
        val lon = body.get("longitude")?.asString?.toDoubleOrNull()
        val store = if (lat == null || lon == null) null else stores.minByOrNull { (it.lat - lat) * (it.lat - lat) + (it.lon - lon) * (it.lon - lon) }
        user.store = store
        val data = mapOf(
            "GUID" to user.guid,
            "phoneNumber" to user.phone,
            "ztpPayment" to user.accounts.any { it.status == "ACTIVE" },
            "upaySource" to "ztp",
            "ztpTenders" to listOf("ACH", "PREPAID", "CREDIT"),
            "store" to store?.let {
                mapOf("storeId" to it.storeId, "storeName" to it.name, "isZTPStore" to true,
                    "donation" to listOfNotNull(it.charity?.let { c -> mapOf("charity_name" to c, "plu" to it.plu, "store_id" to it.storeId) }))
            }
        )
        return ok("data" to data)
    }

    private fun accounts(user: User) = mapOf(
        "ack" to "SUCCESS",
        "defaultCard" to user.defaultCard,
        "accounts" to user.accounts.map { a ->
            mapOf("fdAccountId" to a.fdAccountId, "type" to a.type, "status" to a.status, "connectPayNo" to user.connectPayNumber,
                when (a.type) {
                    "ACH" -> "ach" to mapOf("accountNumber" to a.number, "cardType" to "CHECKING")
                    "CREDIT" -> "credit" to mapOf("alias" to a.number, "cardType" to "VISA")
                    else -> "prepaid" to mapOf("alias" to a.number, "balance" to mapOf("currentBalance" to 25.0))
                })
        }
    )

    /** Adds an account; the first active one becomes the default. */
    @Synchronized
    fun addAccount(guid: String, type: String, number: String): String {
        val user = user(guid)
        val account = Account("FD" + ids.incrementAndGet(), type, number)
        user.accounts += account
        if (user.defaultCard == null) user.defaultCard = account.fdAccountId
        return account.fdAccountId
    }

    private fun sendCode(body: JsonObject): MockResponse {
        val phone = body.get("phoneNumber")?.asString ?: ""
        if (!phone.matches(Regex("\\d{10}"))) return refuse(400, "INVALID_PHONE", "A 10 digit phone number is needed")
        codes[phone] = (1000 + ids.incrementAndGet() * 7919 % 9000).toString()
        StubServer.send(phone, codes[phone]!!)
        return ok()
    }

    private fun verifyCode(user: User, body: JsonObject): MockResponse {
        val phone = body.get("phoneNumber")?.asString ?: ""
        if (codes[phone] == null || codes[phone] != body.get("otp")?.asString) return refuse(401, "INVALID_OTP", "The code does not match")
        codes.remove(phone)
        user.phone = phone
        if (user.connectPayNumber == null) user.connectPayNumber = "CP" + ids.incrementAndGet()
        return ok("connectPayNumber" to user.connectPayNumber)
    }

    /** A new card is stored masked, the card number itself is not kept; defaultCard moves the default. */
    private fun updateProfile(user: User, body: JsonObject): MockResponse {
        val updates = body.getAsJsonObject("updates") ?: JsonObject()
        updates.getAsJsonObject("card")?.let { card ->
            val number = card.get("cardNumber")?.asString ?: ""
            if (number.length < 13) return refuse(400, "INVALID_CARD", "The card number is too short")
            addAccount(user.guid, "CREDIT", "x" + number.takeLast(4))
        }
        updates.get("defaultCard")?.asString?.let { id ->
            if (user.accounts.none { it.fdAccountId == id }) return refuse(404, "NO_ACCOUNT", "No such account")
            user.defaultCard = id
        }
        return ok()
    }

    /** Opens a ConnectPay session for the user's ConnectPay number at the gateway, signed with the merchant's secret. */
    private fun cpSession(user: User, request: StubRequest): MockResponse {
        val customer = user.connectPayNumber ?: return refuse(400, "NO_CONNECTPAY", "The phone is not verified")
        val body = "{\"token\":{\"fdCustomerId\":\"$customer\"}}"
        val timestamp = System.currentTimeMillis().toString()
        val hash = java.util.Base64.getEncoder().encodeToString(java.security.MessageDigest.getInstance("SHA-256").digest(body.toByteArray()))
        val mac = javax.crypto.Mac.getInstance("HmacSHA256").apply { init(javax.crypto.spec.SecretKeySpec(CpsdkRoutes.API_SECRET.toByteArray(), "HmacSHA256")) }
        val signature = "HMAC " + java.util.Base64.getEncoder().encodeToString(mac.doFinal("${CpsdkRoutes.API_KEY}:$timestamp:$hash".toByteArray()))
        val gateway = request.url.newBuilder().encodedPath("/gateway/v2/connectpay/security/createsessiontoken").query(null).build()
        val answer = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(gateway).header("Api-Key", CpsdkRoutes.API_KEY)
            .header("Timestamp", timestamp).header("Authorization", signature)
            .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body)).build()).execute()
        val token = com.google.gson.JsonParser.parseString(answer.body()!!.string()).asJsonObject
        if (!answer.isSuccessful) return refuse(502, "GATEWAY", "The gateway refused the session")
        return ok("configId" to "manual-enrollment", "fdCustomerId" to customer, "tokenId" to token["tokenId"].asString,
            "publicKey" to token["publicKey"].asString, "apiKey" to CpsdkRoutes.API_KEY)
    }

    /** Redeems the gateway's enrolment nonce: the enrolled bank account joins the user's accounts. */
    private fun linkBankAccount(user: User, body: JsonObject): MockResponse {
        val enrolled = body.get("nonce")?.asString?.let { CpsdkRoutes.nonces.remove(it) }
        if (enrolled == null || body.get("connectPayNumber")?.asString != user.connectPayNumber) {
            return refuse(400, "INVALID_NONCE", "The enrolment nonce is not valid for this user")
        }
        return ok("fdAccountId" to addAccount(user.guid, "ACH", "xxxxxx" + enrolled.accountNumber.takeLast(4)))
    }

    private fun unlinkBankAccount(user: User, body: JsonObject): MockResponse {
        val id = body.get("fdAccountId")?.asString
        if (!user.accounts.removeIf { it.fdAccountId == id }) return refuse(404, "NO_ACCOUNT", "No such account")
        if (user.defaultCard == id) user.defaultCard = user.accounts.firstOrNull()?.fdAccountId
        return ok()
    }

    private fun donations(storeId: String?): MockResponse {
        val store = stores.firstOrNull { it.storeId == storeId }
        return ok("data" to listOfNotNull(store?.charity?.let { mapOf("charity_name" to it, "plu" to store.plu, "store_id" to store.storeId) }))
    }

    /** A code for the active account named by fd-account-id at the store of the user's profile, valid for five minutes. */
    private fun paymentCode(user: User, accountId: String?): MockResponse {
        if (user.accounts.none { it.fdAccountId == accountId && it.status == "ACTIVE" }) {
            return refuse(400, "NO_ACCOUNT", "No active account to pay with")
        }
        val payment = Payment("ZTP-" + ids.incrementAndGet() + "-" + user.guid, user.guid, accountId!!, OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(5), user.store)
        payments += payment
        return StubServer.json(mapOf("paymentQrCode" to payment.code, "expiryDateTime" to payment.expiry.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)))
    }

    /** 2000 once the user's latest code was paid, 3000 while it waits at the register. */
    private fun paymentStatus(guid: String?): MockResponse {
        val payment = payments.lastOrNull { it.guid == guid } ?: return refuse(404, "NO_PAYMENT", "No payment code was issued")
        return if (payment.paid) StubServer.json(mapOf("code" to 2000, "message" to "Payment complete"))
        else StubServer.json(mapOf("code" to 3000, "message" to "Waiting for the register"))
    }

    private fun complete(body: JsonObject, banner: String): MockResponse {
        val items = body.getAsJsonArray("items")?.map { it.asJsonObject }.orEmpty()
        val receipt = completePayment(body.get("paymentQrCode")?.asString ?: "", banner,
            items.map { Triple(it.get("name").asString, it.get("price").asDouble, it.get("quantity")?.asInt ?: 1) })
            ?: return refuse(404, "NO_PAYMENT", "The code is unknown, paid or expired")
        return ok("receiptId" to receipt)
    }

    /** The register takes the payment of [code] for [items] (name, unit price, quantity); returns the receipt id. */
    @Synchronized
    fun completePayment(code: String, banner: String, items: List<Triple<String, Double, Int>>): String? {
        val payment = payments.firstOrNull { it.code == code && !it.paid && it.expiry.isAfter(OffsetDateTime.now(ZoneOffset.UTC)) } ?: return null
        payment.paid = true
        val user = user(payment.guid)
        val account = user.accounts.first { it.fdAccountId == payment.accountId }
        val total = items.sumOf { it.second * it.third }
        val now = OffsetDateTime.now(ZoneOffset.UTC)
        val money = { v: Double -> String.format(Locale.US, "%.2f", v) }
        val id = "R" + ids.incrementAndGet()
        receipts += com.google.gson.Gson().toJsonTree(mapOf(
            "_id" to id, "id" to id, "transactionId" to id, "banner" to banner, "clubCard" to user.clubCard,
            "dateString" to now.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), "timeString" to now.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US)),
            "posDateTime" to now.toString(), "finalTotal" to money(total), "regularPriceTotal" to money(total), "discountTotal" to "0.00",
            "itemCount" to items.sumOf { it.third }, "storeId" to payment.store?.storeId, "address" to payment.store?.address,
            "tax" to mapOf("amount" to "0.00"), "loyalty" to mapOf("pointsAwarded" to total.toInt().toString()), "basketDiscounts" to emptyList<Any>(),
            "items" to items.map { mapOf("name" to it.first, "quantity" to it.third.toString(), "regularPrice" to money(it.second), "reducedPrice" to money(it.second * it.third), "discount" to "0.00", "department" to "Grocery", "weightItem" to false) },
            "tenders" to listOf(mapOf("amount" to money(total), "type" to account.type, "cardNumber" to account.number)),
            "generalSupportText" to "Store support", "generalSupportContact" to "5550100", "paymentSupportText" to "Payment support", "paymentSupportContact" to "5550101"
        )).asJsonObject
        return id
    }

    /** The register takes the latest code still waiting (the one the user shows) for [items]; returns the receipt id. */
    @Synchronized
    fun completeLatest(banner: String, items: List<Triple<String, Double, Int>>): String? =
        payments.lastOrNull { !it.paid }?.let { completePayment(it.code, banner, items) }

    private fun receiptsOf(clubCard: String?, id: String?): MockResponse {
        if (id != null) {
            val receipt = receipts.firstOrNull { it.get("id").asString == id } ?: return refuse(404, "NO_RECEIPT", "No such receipt")
            return StubServer.json(mapOf("receipts" to listOf(receipt)))
        }
        val list = receipts.filter { it.get("clubCard")?.asString == clubCard }.reversed()
        return StubServer.json(mapOf("receipts" to list.map { r ->
            mapOf("_id" to r.get("_id").asString, "banner" to r.get("banner").asString, "dateString" to r.get("dateString").asString,
                "finalTotal" to r.get("finalTotal").asString, "posDateTime" to r.get("posDateTime").asString)
        }))
    }

    private fun page(title: String, text: String) = MockResponse().setHeader("Content-Type", "text/html")
        .setBody("<html><head><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>")
}
