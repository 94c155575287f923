/*
 * Stand-in for the older tab program's servers (com.dornerel.client): sign-in (form post answering
 * "token.id=..."), the user profile and its club card update, the offer hierarchies, the coupon
 * center and personalized deals with their details and images, clipping, personalized content,
 * deal match, a store's weekly specials, the store locator with a geocoder, and the shopping list
 * sync, and the plain content pages (about, help, terms, privacy, coupon policy, feedback). It keeps each user's clipped offers and synced list, and answers from the request and the
 * small seed catalogue below.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.Deflater

object ClientRoutes : Routes {
    class Account(val email: String, val password: String, var clubCard: String, var phone: String, val storeId: String) {
        val guid: String = UUID.nameUUIDFromBytes(email.toByteArray()).toString()
        val clipped = mutableSetOf<String>()
        val list = mutableListOf<JsonObject>()
        var nextItemId = 1
    }

    class Offer(val id: String, val kind: String, val title: String, val product: String, val price: String, val category: Int)

    class Store(
        val id: String, val name: String, val address: String, val city: String, val state: String, val zip: String,
        val lat: Double, val lon: Double, val pharmacy: Boolean, val fuel: Boolean,
    )

    private const val DAY = 24 * 60 * 60 * 1000L
    val CATEGORIES = mapOf(1 to "Dairy", 2 to "Bakery", 3 to "Produce", 4 to "Pantry")
    val OFFERS = listOf(
        Offer("MF100", "mfg", "Save on milk", "Any gallon of milk", "$1.00", 1),
        Offer("MF101", "mfg", "Save on bread", "Whole wheat loaf", "$0.75", 2),
        Offer("MF102", "mfg", "Save on apples", "Three pound bag", "$1.50", 3),
        Offer("PD200", "pd", "Your price on cheese", "Cheddar block", "$2.99", 1),
        Offer("PD201", "pd", "Your price on pasta", "Spaghetti, 1 lb", "$0.99", 4),
    )
    val STORES = listOf(
        Store("1001", "Main Street Market", "100 MAIN ST", "SPRINGFIELD", "IL", "62701", 39.7990, -89.6440, true, true),
        Store("1002", "West Side Market", "2200 WEST AVE", "SPRINGFIELD", "IL", "62704", 39.7720, -89.6820, false, false),
        Store("2001", "Lakeside Market", "10 LAKE SHORE DR", "CHICAGO", "IL", "60601", 41.8860, -87.6200, true, false),
    )
    private val WEEKLY = mapOf(
        "1001" to listOf(Triple("WS300", "Strawberries", "Produce"), Triple("WS301", "Orange juice", "Dairy")),
        "1002" to listOf(Triple("WS310", "Bagels", "Bakery")),
    )

    /** The plain pages the More tab, About and Terms and Policies open. */
    private val PAGES = mapOf(
        "/j4u/content/about.html" to "About us", "/j4u/content/help.html" to "Help and Support",
        "/j4u/content/privacy.html" to "Privacy Policy", "/j4u/content/terms.html" to "Terms of Use",
        "/j4u/content/coupon-policy.html" to "Coupon Policy", "/j4u/content/feedback.html" to "Feedback",
    )

    val accounts = mutableListOf<Account>()
    private val tokens = mutableMapOf<String, Account>()

    override fun reset() {
        accounts.clear()
        tokens.clear()
        accounts += Account("shopper@example.com", "secret123", "41234567890", "5550100", "1001")
        accounts += Account("newcard@example.com", "secret123", "", "", "1002")
    }

    init {
        reset()
    }

    private fun user(req: StubRequest): Account? = tokens[req.header("SWY_SSO_TOKEN") ?: ""]

    private fun date(ms: Long) = "/Date($ms)/"

    override fun handle(request: StubRequest): MockResponse? {
        val p = request.path
        return when {
            p == "/j4u/auth/authenticate" && request.method == "POST" -> signIn(request)
            // The request's key parameter is never read here, while the Geocoding API answers
            // REQUEST_DENIED when no valid key is sent.
            p == "/maps/api/geocode/json" -> geocode(request.query("address") ?: "")
            p == "/j4u/storelocator/stores" -> stores(request)
            p.startsWith("/j4u/images/") -> image(p.removePrefix("/j4u/images/").removeSuffix(".gif"))
            p in PAGES -> MockResponse().setHeader("Content-Type", "text/html")
                .setBody("<html><body><h1>${PAGES[p]}</h1><p>${PAGES[p]} of the program.</p></body></html>")
            p.startsWith("/j4u/api/weeklyspecials/") -> weeklySpecials(request, p.removePrefix("/j4u/api/weeklyspecials/"))
            !p.startsWith("/j4u/api/") -> null
            else -> user(request)?.let { signedIn(request, it) } ?: StubServer.error(401, "token not valid")
        }
    }

    private fun signIn(request: StubRequest): MockResponse {
        val form = request.form()
        val account = accounts.firstOrNull { it.email.equals(form["username"], ignoreCase = true) }
        if (account == null || account.password != form["password"]) {
            return MockResponse().setResponseCode(401).setBody("InvalidPassword")
        }
        val token = UUID.randomUUID().toString()
        tokens[token] = account
        return MockResponse().setBody("token.id=$token")
    }

    private fun signedIn(request: StubRequest, account: Account): MockResponse? {
        val p = request.path.removePrefix("/j4u/api/")
        return when {
            p == "profile" -> StubServer.json(mapOf("ack" to "0", "userAccount" to profile(account)))
            p == "profile/clubcard" && request.method == "POST" -> updateCard(request, account)
            p.startsWith("hierarchies/") -> hierarchy(p.removePrefix("hierarchies/"), account)
            p == "offers/mfg" || p == "offers/pd" -> StubServer.json(
                mapOf("offers" to OFFERS.filter { it.kind == p.removePrefix("offers/") }.map { offerJson(it, account) }))
            p.startsWith("offers/id/") -> OFFERS.firstOrNull { it.id == p.removePrefix("offers/id/") }
                ?.let { StubServer.json(offerJson(it, account)) } ?: StubServer.error(404, "no such offer")
            p == "offers/clip" && request.method == "POST" -> clip(request, account)
            p == "pdcontent" -> personalizedContent(account)
            p == "dealmatch" -> StubServer.json(mapOf("dealMatches" to emptyList<Any>()))
            p.startsWith("shoppinglist/") -> syncList(request, account, p.removePrefix("shoppinglist/"))
            else -> null
        }
    }

    private fun profile(a: Account) = mapOf(
        "address1" to "1 Elm St", "address2" to "", "city" to "Springfield", "clubCardNumber" to a.clubCard,
        "coremaClubCardNumber" to "", "country" to "US", "emailOffers" to "N", "firstName" to a.email.substringBefore('@'),
        "GUID" to a.guid, "HHID" to "", "lastName" to "", "password" to "", "phoneNumber" to a.phone,
        "priceZone" to "1", "referralCode" to "", "securityAnswer" to "", "securityQuestion" to "", "state" to "IL",
        "storeID" to a.storeId, "title" to "", "userId" to a.email, "zipCode" to STORES.first { it.id == a.storeId }.zip,
    )

    /** A card number is 11 or 12 digits; a phone number 7 to 10 digits. */
    private fun updateCard(request: StubRequest, account: Account): MockResponse {
        val fields = request.json().asJsonArray.firstOrNull()?.asJsonObject ?: JsonObject()
        val card = fields.get("clubCardNumber")?.asString
        val phone = fields.get("phoneNumber")?.asString
        val valid = (card != null || phone != null) && (card == null || card.matches(Regex("\\d{11,12}"))) &&
            (phone == null || phone.matches(Regex("\\d{7,10}")))
        if (!valid) return StubServer.json(mapOf("ack" to "1", "message" to "card or phone not valid"))
        card?.let { account.clubCard = it }
        phone?.let { account.phone = it }
        return StubServer.json(mapOf("ack" to "0"))
    }

    private fun hierarchy(kind: String, account: Account): MockResponse {
        val counts: (Int) -> Int = when (kind) {
            "mfg", "pd" -> { code -> OFFERS.count { it.kind == kind && it.category == code } }
            "shoppinglist" -> { code -> account.list.count { it.get("categoryName")?.asString == CATEGORIES[code] } }
            else -> return StubServer.error(404, "no such hierarchy")
        }
        return StubServer.json(mapOf("categories" to CATEGORIES.map { (code, name) ->
            mapOf("code" to code, "name" to name, "count" to counts(code)) }))
    }

    private fun offerJson(o: Offer, account: Account): Map<String, Any> {
        val now = System.currentTimeMillis()
        val detail = mutableMapOf("titleDsc1" to o.title, "prodDsc1" to o.product, "disclaimer" to "One per customer.")
        detail[if (o.kind == "mfg") "savingsValue" else "priceValue1"] = o.price
        return mapOf(
            "offerId" to o.id, "offerTs" to now, "usageType" to "O", "imageId" to "img-${o.id}",
            "offerStartDt" to date(now - 2 * DAY), "offerEndDt" to date(now + 14 * DAY),
            "status" to if (o.id in account.clipped) "C" else "U",
            "hierarchies" to mapOf("categories" to listOf(o.category)), "offerDetail" to detail,
        )
    }

    private fun clip(request: StubRequest, account: Account): MockResponse {
        val ids = request.json().asJsonObject.getAsJsonArray("offers")?.map { it.asString } ?: emptyList()
        val unknown = ids.filter { id -> OFFERS.none { it.id == id } }
        if (ids.isEmpty() || unknown.isNotEmpty()) return StubServer.error(404, "unknown offers $unknown")
        account.clipped += ids
        return StubServer.json(mapOf("ack" to "0", "clipped" to account.clipped.sorted()))
    }

    private fun personalizedContent(account: Account): MockResponse {
        val store = STORES.first { it.id == account.storeId }
        val captured = date(System.currentTimeMillis() - DAY)
        return StubServer.json(mapOf(
            "storeInfo" to mapOf("bannerNm" to store.name, "address1" to store.address, "city" to store.city,
                "state" to store.state, "zipCode" to store.zip, "captureDt" to captured),
            "competitorInfo" to mapOf("name" to "Another Market", "address1" to "5 Oak St", "city" to store.city,
                "state" to store.state, "zipCode" to store.zip, "captureDt" to captured),
        ))
    }

    private fun weeklySpecials(request: StubRequest, storeId: String): MockResponse {
        val base = request.url.newBuilder().encodedPath("/").query(null).build().toString().trimEnd('/')
        val fmt = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }
        val now = System.currentTimeMillis()
        return StubServer.json(mapOf("weeklySpecials" to (WEEKLY[storeId] ?: emptyList()).map { (id, title, category) ->
            mapOf(
                "vertisId" to id, "title" to title, "categories" to listOf(category), "storeId" to storeId,
                "itemImage" to "$base/j4u/images/img-$id.gif", "price" to "2 for $5", "morePrice" to "",
                "htmldescription" to "<b>$title</b>", "link" to "$base/weeklyad/$storeId", "vertisDescription" to "$title this week",
                "startDateString" to fmt.format(now - DAY), "endDateString" to fmt.format(now + 6 * DAY),
                "startDate" to date(now - DAY), "endDate" to date(now + 6 * DAY),
            )
        }))
    }

    /** GET answers the list; POST merges the items sent (new ones have no id or -1) and answers the result. */
    private fun syncList(request: StubRequest, account: Account, guid: String): MockResponse {
        if (guid != account.guid) return StubServer.error(403, "not this user's list")
        if (request.method == "POST") {
            for (element in request.json().asJsonArray) {
                val item = element.asJsonObject
                val id = item.get("shoppingItemId")?.asInt ?: -1
                val existing = account.list.firstOrNull { it.get("shoppingItemId").asInt == id }
                when {
                    item.get("deleted")?.asBoolean == true -> existing?.let { account.list.remove(it) }
                    existing != null -> for (key in listOf("checked", "displayOrder", "categoryName")) {
                        item.get(key)?.let { existing.add(key, it) }
                    }
                    else -> account.list += JsonObject().apply {
                        addProperty("shoppingItemId", account.nextItemId++)
                        for (key in listOf("displayOrder", "checked", "categoryName", "itemType", "textItem", "offerId")) {
                            add(key, item.get(key) ?: com.google.gson.JsonPrimitive(""))
                        }
                        addProperty("deleted", false)
                        addProperty("storeId", "")
                    }
                }
            }
        }
        val now = date(System.currentTimeMillis())
        return StubServer.json(JsonObject().apply {
            add("shoppingList", JsonArray().apply { account.list.forEach { add(it.deepCopy().apply { addProperty("updateDate", now) }) } })
        }.toString())
    }

    private fun stores(request: StubRequest): MockResponse {
        val lat = request.query("lat")?.toDoubleOrNull() ?: return StubServer.error(400, "lat missing")
        val lon = request.query("lon")?.toDoubleOrNull() ?: return StubServer.error(400, "lon missing")
        val count = request.query("count")?.toIntOrNull() ?: 5
        return StubServer.json(mapOf("stores" to STORES.map { it to miles(lat, lon, it.lat, it.lon) }.sortedBy { it.second }
            .take(count).map { (s, d) ->
                mapOf(
                    "externalStoreId" to s.id, "name" to s.name, "address" to s.address, "city" to s.city, "state" to s.state,
                    "postCode" to s.zip, "distance" to String.format(Locale.US, "%.1f", d), "latitude" to s.lat.toString(),
                    "longitude" to s.lon.toString(), "phone" to "217555${s.id}",
                    "metaData" to mapOf(
                        "storeDetails" to "Bakery, Deli", "storeHours" to "6am - 11pm",
                        "pharmacyPhoneNumber" to if (s.pharmacy) "217556${s.id}" else "",
                        "pharmacyHours" to if (s.pharmacy) "9am - 9pm" else "",
                        "pharmacyFaxNumber" to if (s.pharmacy) "217557${s.id}" else "",
                        "fuelStationPhoneNumber" to if (s.fuel) "217558${s.id}" else "",
                    ),
                )
            }))
    }

    /** A ZIP code or a city of the seed stores; the city's stores' midpoint. */
    private fun geocode(address: String): MockResponse {
        // Only an exact ZIP of a seed store or a seed city name matches, ignoring case.
        // "springfield" finds stores 1001 and 1002, but a full address such as "Springfield, IL"
        // gives ZERO_RESULTS here, where the Geocoding API would resolve it.
        val matches = STORES.filter { it.zip == address.trim() || it.city.equals(address.trim(), ignoreCase = true) }
        if (matches.isEmpty()) return StubServer.json(mapOf("status" to "ZERO_RESULTS", "results" to emptyList<Any>()))
        // The location is the plain average of the matched stores' coordinates, not the Geocoding
        // API's own point for the place. For Springfield that is lat (39.7990 + 39.7720) / 2 =
        // 39.7855 and lng (-89.6440 + -89.6820) / 2 = -89.663.
        val location = mapOf("lat" to matches.map { it.lat }.average(), "lng" to matches.map { it.lon }.average())
        // There is only one result, and it holds nothing but geometry.location, while Geocoding
        // API results also carry fields such as formatted_address, address_components and
        // place_id.
        return StubServer.json(mapOf("status" to "OK", "results" to listOf(mapOf("geometry" to mapOf("location" to location)))))
    }

    /** A 48x48 PNG in a colour of its own for each known image id. */
    private fun image(imageId: String): MockResponse {
        val known = OFFERS.any { "img-${it.id}" == imageId } || WEEKLY.values.flatten().any { "img-${it.first}" == imageId }
        if (!known) return StubServer.error(404, "no such image")
        val rgb = imageId.hashCode()
        val size = 48
        val raw = ByteArrayOutputStream()
        repeat(size) {
            raw.write(0)
            repeat(size) { raw.write(rgb shr 16 and 0xff); raw.write(rgb shr 8 and 0xff); raw.write(rgb and 0xff) }
        }
        val png = ByteArrayOutputStream()
        png.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            val body = type.toByteArray() + data
            png.write(Buffer().writeInt(data.size).readByteArray())
            png.write(body)
            png.write(Buffer().writeInt(CRC32().apply { update(body) }.value.toInt()).readByteArray())
        }
        chunk("IHDR", Buffer().writeInt(size).writeInt(size).writeByte(8).writeByte(2).writeByte(0).writeByte(0).writeByte(0).readByteArray())
        val deflater = Deflater().apply { setInput(raw.toByteArray()); finish() }
        val compressed = ByteArray(raw.size() + 64).let { it.copyOf(deflater.deflate(it)) }
        chunk("IDAT", compressed)
        chunk("IEND", ByteArray(0))
        return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png.toByteArray()))
    }
}
