/*
 * Stand-in for the customer account services the main program's account screens call: the UCA
 * profile (name, email, phones, stores, delivery addresses, fulfillment preference), password
 * change, email subscriptions, rewards savings, feedback, the delivery subscription (its plans,
 * enrolment, sign-up, cancel reasons and cancel, and the customer's card on file), the payment
 * service's card page, and the static help pages. One customer record per sign-in account's customer
 * id (AuthRoutes; another id gets 404), made on first use from MainData and changed by the calls: a changed email is the profile's, an added
 * address is listed, a saved store is the preference, a cancelled plan shows pending cancellation, a change of plan waits for the current one's end.
 * A guest's store choice (`POST /uca/customers//stores`, no id yet) is checked as a customer's and answered; the device keeps it.
 * Also the zip-code check (XAPI storeresolver) and the drive-up store locator (SLOC) from MainData's stores, and
 * the J4U offer services (gallery, offer definition, clip) on MainData's offers: a clipped offer shows clipped;
 * the clips are the account's one set that DealsRoutes keeps.
 * the promo codes' virtual shelves (a MainData aisle's products), and the catalog's club-card departments and products (those
 * below their base price; the BOGO ones and the promo codes are DealsRoutes').
 */
package stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object AccountRoutes : Routes {
    /** The app's banner as its profile filter names it (the banner display name's host form, Banner.hostName). */
    const val BANNER = "storeg"

    class Address(
        val addressId: String, var address1: String?, var address2: String?, var city: String?, var state: String?,
        var zipCode: String?, var addressType: String, var addressName: String?, var instructions: String?, val storeId: String?
    )

    /** A card entered on the card page, by the uuid the page hands back. */
    class Card(val uuid: String, val customerId: String, val holderName: String, val number: String, val expiry: String,
               val postalCode: String, val purpose: String) {
        val tenderId: String = "T-" + uuid.take(8)
        val token: String get() = "tok" + number.takeLast(4)
    }

    /** A delivery subscription plan (ERUMS subscription/plans). */
    class Plan(val id: Int, val code: String, val planName: String, val fee: Double, val trialDays: Int, val period: String)

    /** The customer's delivery subscription: its plan and opt status (ACTIVE, TRIAL, PENDING_CANCELLATION ...). */
    class Subscription(var plan: Plan, var status: String, var endDate: LocalDate, var tenderId: String?)

    class Customer(val id: String) {
        var firstName = "Pat"
        var lastName = "Shopper"
        /** The sign-in account's email and password where the customer has one (AuthRoutes). */
        var email = AuthRoutes.account(id)?.login ?: "$id@example.com"
        /** Phone numbers by purpose (PRIMARY: the one used in store; CONTACT: delivery contact). */
        val phones = linkedMapOf("PRIMARY" to "9255550111", "CONTACT" to "9255550112")
        var password = "Password1"
        /** FULFILLMENT METHOD: DELIVERY, DUG or J4U (in store). */
        var preference: String? = "J4U"
        var preferredStoreId: String? = MainData.stores.first().storeId
        var dugStoreId: String? = null
        var postalCode: String? = null
        val addresses = mutableListOf<Address>()
        var selectedAddressId: String? = null
        /** Email subscriptions: code to subscribed. */
        val emailSubscriptions = linkedMapOf("EmailSave" to true, "GroceryDel" to true, "J4U" to false, "ProdRecall" to true)
        var subscription: Subscription? = null
        /** The offers the customer clipped (J4U offers/clip), with when: the one set DealsRoutes keeps for the account. */
        val clippedOffers: MutableMap<String, Long> get() = DealsRoutes.customer(AuthRoutes.account(id)!!.login).clipped
    }

    val plans = listOf(
        Plan(1, "MONTHLY", "Monthly Plan", 12.99, 30, "per month"),
        Plan(2, "ANNUAL", "Annual Plan", 99.00, 30, "per year")
    )

    val cancelReasons = listOf("Too expensive", "I don't order often enough", "Delivery times don't suit me", "Other")

    private val customers = ConcurrentHashMap<String, Customer>()
    private val cards = ConcurrentHashMap<String, Card>()
    /** The feedback sent, as sent. */
    val feedback: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())

    override fun reset() {
        customers.clear()
        cards.clear()
        feedback.clear()
    }

    /** The record of a customer who has a sign-in account (AuthRoutes), made on first use; null for any other id. */
    fun profile(customerId: String): Customer? =
        AuthRoutes.account(customerId)?.let { customers.getOrPut(customerId) { Customer(customerId) } }

    fun card(uuid: String): Card? = cards[uuid]

    private val uca = Regex("/uca/customers/([^/]+)/(profile|subscriptions|rewards|addresses|selectedAddress|stores|preferences/deliverySubscriptions)")
    private val tenders = Regex("/(?:uca|cwms)/customers/([^/]+)/tenders")
    private val sub = "/erums/subscription/subscription"

    override fun handle(request: StubRequest): MockResponse? {
        val p = request.path
        val m = request.method
        cartStore.matchEntire(p)?.let { match -> if (m == "POST") return moveCart(match.groupValues[1].toInt(), match.groupValues[2]) }
        // A guest's store and service type (the app sends no customer id yet): checked as a customer's, kept on the device.
        if (p == "/uca/customers//stores" && m == "POST") return saveStore(Customer(""), request.json().asJsonObject)
        uca.matchEntire(p)?.let { match ->
            val c = profile(match.groupValues[1])
                ?: return StubServer.json(mapOf("errorCode" to "UCA-404", "errorMessage" to "No customer ${match.groupValues[1]}"), 404)
            return when (match.groupValues[2] to m) {
                "profile" to "GET" -> StubServer.json(profileJson(c))
                "profile" to "PATCH" -> updateProfile(c, request.json().asJsonObject)
                "subscriptions" to "GET" -> StubServer.json(subscriptionsJson(c))
                "subscriptions" to "PATCH" -> updateSubscriptions(c, request.json().asJsonObject)
                "rewards" to "GET" -> StubServer.json(savings(c))
                "addresses" to "GET" -> StubServer.json(profileJson(c))
                "addresses" to "POST" -> saveAddress(c, request.json().asJsonObject)
                "selectedAddress" to "POST" -> selectAddress(c, request.json().asJsonObject)
                "stores" to "POST" -> saveStore(c, request.json().asJsonObject)
                "preferences/deliverySubscriptions" to "GET" -> StubServer.json(subscriptionDetails(c))
                else -> null
            }
        }
        tenders.matchEntire(p)?.let { match ->
            if (m == "GET") return StubServer.json(mapOf("tenders" to cards.values.filter { it.customerId == match.groupValues[1] }
                .sortedByDescending { it.purpose == "DELIVERY_SUBSCRIPTION" }.map(::tenderJson)))
        }
        return when {
            m == "GET" && p.startsWith("/j4u/api/ecomgallery") -> gallery(request)
            m == "GET" && p.startsWith("/j4u/api/offer/") -> offerDefinition(p.removePrefix("/j4u/api/offer/").substringBefore('/'))
            // The older program's clips carry its own token and go on to ClientRoutes.
            m == "POST" && p == "/j4u/api/offers/clip" && j4uCustomer(request) != null -> clip(request)
            m == "GET" && p.endsWith("/aisles/departments") && request.query("offerType") == "clubcard" ->
                StubServer.json(mapOf("departments" to specialDepartments(request.query("offerType"))))
            m == "GET" && p.endsWith("/aisles/products") && request.query("offerType") == "clubcard" -> specialProducts(request)
            m == "GET" && p.endsWith("/aisles/virtual-shelf-products") -> StubServer.json(mapOf("products" to
                MainData.productsOn(request.query("virtualShelfId") ?: "").map(::catalogProduct)))
            m == "PUT" && p == "/uca/pwd" -> changePassword(request.json().asJsonObject)
            m == "POST" && p == "/uca/feedback/mobile" -> feedback(request)
            m == "GET" && p == "$sub/plans" -> StubServer.json(mapOf("Data" to mapOf("returningCustomer" to false,
                "subscriptions" to plans.map { mapOf("id" to it.id, "code" to it.code, "planName" to it.planName, "caption" to it.planName,
                    "pricingDetailLine1" to "$%.2f".format(it.fee), "pricingDetailLine2" to it.period, "description" to "Free delivery on orders over $30", "selected" to false) })))
            m == "GET" && p.startsWith("$sub/user/getUserEnrollmentDetails/") -> enrollmentDetails(p.removePrefix("$sub/user/getUserEnrollmentDetails/"))
            m == "POST" && p.startsWith("$sub/user/mobile/") -> createSubscription(p.removePrefix("$sub/user/mobile/"), request.json().asJsonObject)
            m == "GET" && p == "$sub/admin/cancel/reasons" -> StubServer.json(mapOf("ack" to 0,
                "Data" to cancelReasons.mapIndexed { i, r -> mapOf("ID" to i + 1, "Reason" to r, "adminOnly" to false) }))
            m == "POST" && p.startsWith("$sub/user/cancel/") -> cancelSubscription(p.removePrefix("$sub/user/cancel/"), request.json().asJsonObject)
            m == "GET" && (p == "/erums/payment" || p.startsWith("/erums/payment/v2/")) -> cardPage(request)
            m == "GET" && p == "/erums/payment/card" -> saveCard(request)
            m == "GET" && p.startsWith("/erums/payment/done") -> page("Card saved", "Your card was saved.")
            m == "GET" && p.startsWith("/erums/checkout/checkout/payment/") -> checkoutPayment(p.substringAfterLast('/'))
            m == "GET" && p in PAGES -> page(PAGES.getValue(p).first, PAGES.getValue(p).second)
            m == "GET" && p.endsWith("/storeresolver/zipcodetoecom") -> zipValidation(request.query("zipcode") ?: request.query("zipCode"))
            m == "GET" && p.endsWith("/storeresolver/all") -> storeResolver(request.query("zipcode"), request.query("radius")?.toDoubleOrNull() ?: 50.0)
            m == "GET" && p.endsWith("api/services/locator/store/pickup") ->
                pickupStores(request.query("zipcode"), request.query("radius")?.toDoubleOrNull() ?: 50.0)
            else -> null
        }
    }

    /** The customer a J4U call is for: the one whose valid access token it carries; null without one. */
    fun j4uCustomer(request: StubRequest): Customer? = AuthRoutes.accountOf(request)?.let { profile(it.id) }

    private fun offerJson(o: MainData.Offer, c: Customer?) = mapOf(
        "offerId" to o.offerId, "offerPgm" to o.program, "brand" to o.brand, "description" to o.description,
        "offerPrice" to "$%.2f OFF".format(o.discount), "priceType" to "AMOUNT_OFF", "price" to o.discount,
        "status" to if (c != null && o.offerId in c.clippedOffers) "C" else "U", "usageType" to "U",
        "minPurchaseQty" to o.minQuantity, "maxPurchaseQty" to MainData.MAX_QUANTITY, "imageId" to o.imageId,
        "startDate" to o.startDate.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli().toString(),
        "endDate" to o.endDate.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli().toString(),
        "offerTs" to o.startDate.toString(), "category" to o.productIds.mapNotNull { MainData.product(it)?.departmentId }.firstOrNull(),
        "upcs" to o.productIds.mapNotNull { MainData.product(it)?.upc }
    )

    /** J4U gallery: the personalized (PD) offers and the others (CC), clipped ones marked "C" for the customer; the anonymous one without PD. */
    private fun gallery(request: StubRequest): MockResponse {
        val c = if (request.path.endsWith("/anonymous")) null
            else j4uCustomer(request) ?: return StubServer.json(mapOf("errorCode" to "J4U-401", "message" to "Sign in for your offers"), 401)
        val (pd, cc) = MainData.offers.filter { !it.endDate.isBefore(LocalDate.now()) }.partition { it.program == "PD" }
        return StubServer.json(mapOf("pd" to if (c == null) emptyList() else pd.map { offerJson(it, c) }, "cc" to cc.map { offerJson(it, c) }))
    }

    private fun offerDefinition(offerId: String): MockResponse {
        val o = MainData.offers.firstOrNull { it.offerId == offerId }
            ?: return StubServer.json(mapOf("errorCode" to "J4U-404", "message" to "No offer $offerId"), 404)
        return StubServer.json(mapOf("offerId" to o.offerId, "offerPgm" to o.program, "offerSubPgm" to "", "imageId" to o.imageId,
            "offerProvider" to o.brand, "extlOfferId" to "X" + o.offerId,
            "hierarchies" to mapOf("categories" to o.productIds.mapNotNull { MainData.product(it)?.departmentId?.let(MainData::aisle)?.name }.distinct(),
                "events" to emptyList<String>()),
            "offerDetail" to mapOf("disclaimer" to "Limit one per transaction. Buy ${o.minQuantity}, save $%.2f.".format(o.discount))))
    }

    /** {items: [{itemId, itemType, clipType C|L}]}: each clip ("C") is kept for the customer; a guest or unknown offer is refused. */
    private fun clip(request: StubRequest): MockResponse {
        val c = j4uCustomer(request) ?: return StubServer.json(mapOf("errorCode" to "J4U-401", "message" to "Sign in to clip offers"), 401)
        val items = request.json().asJsonObject.getAsJsonArray("items") ?: com.google.gson.JsonArray()
        return StubServer.json(mapOf("items" to items.map { it.asJsonObject }.map { item ->
            val id = item.get("itemId")?.asString
            val known = MainData.offers.any { it.offerId == id }
            if (known && item.get("clipType")?.asString == "C") c.clippedOffers.putIfAbsent(id!!, System.currentTimeMillis())
            mapOf("itemId" to id, "itemType" to item.get("itemType")?.asString, "clipType" to item.get("clipType")?.asString,
                "clipId" to if (known) "CL-$id" else null, "checked" to known, "status" to if (known) 1 else 0)
        }))
    }

    /** A product's shelf offer: "clubcard" when it sells below its base price, "bogo" when a BOGO promotion names it. */
    private fun offerType(product: MainData.Product): String? = when {
        MainData.promotionsFor(product.id).any { it.type == "BOGO" } -> "bogo"
        product.price < product.basePrice -> "clubcard"
        else -> null
    }

    private fun specialDepartments(offerType: String?) = MainData.departments.filter { d ->
        MainData.productsOn(d.id).any { offerType(it) == offerType }
    }.map { mapOf("id" to it.id, "name" to it.name, "image" to "/images/aisle/L1_${it.id}", "catalogUrlName" to it.id) }

    private fun catalogProduct(p: MainData.Product) = mapOf("id" to p.id, "bpnId" to p.id, "name" to p.name, "primaryUpc" to p.upc,
        "imageUrl" to p.image, "offerType" to offerType(p), "unitOfMeasure" to p.size,
        "priceInfo" to mapOf("price" to "%.2f".format(p.price), "basePrice" to "%.2f".format(p.basePrice)),
        "department" to MainData.aisle(p.departmentId)?.let { mapOf("id" to it.id, "name" to it.name) },
        "shelf" to MainData.aisle(p.shelfId)?.let { mapOf("id" to it.id, "name" to it.name) })

    /** A department's club-card products, a page at a time (page from 0). */
    private fun specialProducts(request: StubRequest): MockResponse {
        val type = request.query("offerType")
        val all = MainData.productsOn(request.query("departmentId") ?: "").filter { offerType(it) == type }
        val size = request.query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val page = request.query("page")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        return StubServer.json(mapOf("products" to all.drop(page * size).take(size).map(::catalogProduct),
            "pagination" to mapOf("page" to page, "pageSize" to size, "productsCount" to all.size)))
    }

    private val cartStore = Regex(".*/cart/(\\d+)/store/([^/]+)")

    /** A changed store or delivery address moves the cart (ShopRoutes') to the store (ERUMS cart/{cartId}/store/{storeId}), its items with it. */
    private fun moveCart(cartId: Int, storeId: String): MockResponse {
        val old = ShopRoutes.carts[cartId] ?: return StubServer.json(mapOf("errorCode" to "CART-404", "errorMessage" to "No cart $cartId"), 404)
        if (MainData.store(storeId) == null) return StubServer.json(mapOf("errorCode" to "STORE-404", "errorMessage" to "No store $storeId"), 404)
        ShopRoutes.carts[cartId] = ShopRoutes.Cart(cartId, storeId, old.customerId).also { it.items.putAll(old.items); it.contact = old.contact }
        return StubServer.json(mapOf("cartId" to cartId, "storeId" to storeId))
    }

    private val PAGES = mapOf(
        "/help/faq.html" to ("Help / FAQs" to "Answers to common questions about orders, delivery and pickup."),
        "/help/delivery-subscription-faq.html" to ("Delivery subscription FAQs" to "A plan gives free delivery on orders over $30."),
        "/help/contact-us-form.html" to ("Message us" to "Write to us and we will answer by email."),
        "/help/chat.html" to ("Chat" to "An agent will answer here."),
        "/terms-of-use.html" to ("Terms of use" to "Using the app means accepting these terms."),
        "/third-party-policy.html" to ("Third party and open source" to "The app uses open source libraries."),
        "/product-recalls.html" to ("Product recalls" to "No products are recalled at present."),
        "/privacy-policy.html" to ("Privacy policy" to "We keep your data to serve your orders.")
    )

    private fun page(title: String, text: String): MockResponse = MockResponse().setHeader("Content-Type", "text/html")
        .setBody("<html><head><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>")

    private fun purposes(vararg names: String) = names.map { mapOf("name" to it) }

    private fun storeJson(storeId: String, preference: String): Map<String, Any?>? = MainData.store(storeId)?.let {
        mapOf("storeId" to it.storeId, "storePreference" to preference, "banner" to BANNER,
            "address" to mapOf("address1" to it.addressLine1, "city" to it.city, "state" to it.state, "zipCode" to it.zip,
                "phone" to listOf(mapOf("number" to it.phone))))
    }

    private fun addressJson(a: Address) = mapOf(
        "addressId" to a.addressId, "address1" to a.address1, "address2" to a.address2, "city" to a.city, "state" to a.state,
        "zipCode" to a.zipCode, "addressName" to a.addressName, "addressType" to mapOf("name" to a.addressType),
        "notes" to listOf(mapOf("type" to "DELIVERY_INSTRUCTIONS", "value" to (a.instructions ?: ""))),
        "stores" to listOfNotNull(a.storeId?.let { mapOf("storeId" to it, "banner" to BANNER) }), "purposes" to listOf("DELIVERY")
    )

    private fun profileJson(c: Customer) = mapOf(
        "header" to mapOf("aggregateId" to c.id, "aggregateType" to "Customer"),
        "profile" to mapOf(
            "emails" to listOf(mapOf("text" to c.email, "purposes" to purposes("PRIMARY"))),
            "phones" to c.phones.map { (purpose, number) -> mapOf("number" to number, "purposes" to purposes(purpose)) },
            "alternateIds" to listOf(mapOf("type" to "UUID", "value" to c.id)),
            "accountStatuses" to listOf(mapOf("type" to "ONLINE_ENROLLMENT", "value" to "ACTIVE", "source" to mapOf("bannerId" to BANNER))),
            "personalInfo" to mapOf("name" to mapOf("firstName" to c.firstName, "lastName" to c.lastName))
        ),
        "stores" to listOfNotNull(c.preferredStoreId?.let { storeJson(it, "Preferred") }, c.dugStoreId?.let { storeJson(it, "DriveUp") }),
        "addresses" to c.addresses.map(::addressJson),
        "selectedAddresses" to listOfNotNull(c.selectedAddressId?.let { mapOf("addressId" to it, "banner" to BANNER) }),
        "postalCodes" to listOfNotNull(c.postalCode?.let { zip ->
            mapOf("postalCode" to zip, "banner" to BANNER, "stores" to MainData.storesFor(zip).filter { MainData.DELIVERY in it.services }
                .take(1).map { mapOf("storeId" to it.storeId, "banner" to BANNER) })
        }),
        "householdAccount" to mapOf("householdId" to AuthRoutes.account(c.id)?.household),
        "loyaltyPrograms" to listOf(mapOf("name" to "CLUBCARD", "value" to "4" + c.id.filter(Char::isDigit).padEnd(10, '0').take(10))),
        "preferences" to listOfNotNull(c.preference?.let {
            mapOf("banner" to BANNER, "categoryCode" to "FULFILLMENT", "subCategoryCode" to "METHOD", "value" to it)
        })
    )

    /** Email ({emailId, oldEmailId}) or phone ({phone: {number, purpose}}) change; answers the profile part. */
    private fun updateProfile(c: Customer, body: JsonObject): MockResponse {
        body.get("emailId")?.takeIf { !it.isJsonNull }?.asString?.let { email ->
            if (!email.contains('@')) return StubServer.json(mapOf("errorCode" to "UCA-400", "errorMessage" to "Enter a valid email address"), 400)
            if (customers.values.any { it !== c && it.email.equals(email, true) } || AuthRoutes.accountByLogin(email).let { it != null && it.id != c.id })
                return StubServer.json(mapOf("errorCode" to "UCA-409", "errorMessage" to "This email address is already in use"), 409)
            c.email = email
        }
        body.getAsJsonObject("phone")?.let { phone ->
            val number = phone.get("number")?.takeIf { !it.isJsonNull }?.asString?.filter(Char::isDigit)
            if (number == null || number.length != 10) return StubServer.json(mapOf("errorCode" to "UCA-400", "errorMessage" to "Enter a 10-digit phone number"), 400)
            c.phones[phone.get("purpose")?.takeIf { !it.isJsonNull }?.asString?.uppercase() ?: "PRIMARY"] = number
        }
        return StubServer.json(profileJson(c)["profile"])
    }

    /** {emailId, password, oldPassword}: the current password must match. */
    private fun changePassword(body: JsonObject): MockResponse {
        val email = body.get("emailId")?.takeIf { !it.isJsonNull }?.asString
        val c = customers.values.firstOrNull { it.email.equals(email, true) }
            ?: return StubServer.json(mapOf("errorCode" to "UCA-404", "errorMessage" to "No account for this email"), 404)
        val old = body.get("oldPassword")?.takeIf { !it.isJsonNull }?.asString
        val account = AuthRoutes.account(c.id)
        if (old != (account?.password ?: c.password)) return StubServer.json(mapOf("errorCode" to "UCA-401", "errorMessage" to "The current password is not correct"), 401)
        val new = body.get("password")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        if (new.length < 8 || new.none(Char::isDigit)) return StubServer.json(mapOf("errorCode" to "UCA-400", "errorMessage" to "Use at least 8 characters with a number"), 400)
        c.password = new
        account?.password = new
        return StubServer.json(mapOf("ack" to "0", "status" to "SUCCESS"))
    }

    private fun subscriptionsJson(c: Customer) = mapOf("subscriptionDetails" to c.emailSubscriptions.map { (code, on) ->
        mapOf("subscriptionCode" to code, "subscriptionStatusCode" to if (on) "S" else "U")
    })

    private fun updateSubscriptions(c: Customer, body: JsonObject): MockResponse {
        body.getAsJsonArray("subscriptionDetails")?.forEach {
            val o = it.asJsonObject
            val code = o.get("subscriptionCode")?.asString ?: return@forEach
            if (code in c.emailSubscriptions) c.emailSubscriptions[code] = o.get("subscriptionStatusCode")?.asString == "S"
        }
        return StubServer.json(subscriptionsJson(c))
    }

    /** Savings: what the customer's clipped offers take off, this year's and all-time alike. */
    private fun savings(c: Customer): Map<String, Any> {
        val saved = MainData.offers.filter { it.offerId in c.clippedOffers }.sumOf { it.discount }
        return mapOf("savings" to mapOf("currentYearSavings" to saved, "lifetimeSavings" to saved), "j4uId" to c.id)
    }

    /** A new address (no addressId) or an edit: its store is the first store delivering to its zip. */
    private fun saveAddress(c: Customer, body: JsonObject): MockResponse {
        fun s(name: String) = body.get(name)?.takeIf { !it.isJsonNull }?.asString
        val zip = s("zipCode")
        val store = MainData.storesFor(zip).firstOrNull { MainData.DELIVERY in it.services }
            ?: return StubServer.json(mapOf("errorCode" to "NO_STORES_FOUND", "errorMessage" to "We don't deliver to $zip yet"), 400)
        if (s("address1").isNullOrBlank()) return StubServer.json(mapOf("errorCode" to "UCA-400", "errorMessage" to "Enter the street address"), 400)
        val type = body.getAsJsonObject("addressType")?.get("name")?.asString ?: "1"
        val notes = body.getAsJsonArray("notes")?.firstOrNull()?.asJsonObject?.get("value")?.takeIf { !it.isJsonNull }?.asString
        val id = s("addressId")?.takeIf { id -> c.addresses.any { it.addressId == id } } ?: ("A" + (c.addresses.size + 1))
        val address = Address(id, s("address1"), s("address2"), s("city") ?: store.city, s("state") ?: store.state, zip, type,
            s("addressName"), notes, store.storeId)
        c.addresses.removeAll { it.addressId == id }
        c.addresses += address
        if (c.selectedAddressId == null) c.selectedAddressId = id
        return StubServer.json(profileJson(c))
    }

    private fun selectAddress(c: Customer, body: JsonObject): MockResponse {
        val id = body.get("addressId")?.takeIf { !it.isJsonNull }?.asString
        if (c.addresses.none { it.addressId == id }) return StubServer.json(mapOf("errorCode" to "UCA-404", "errorMessage" to "Address $id not found"), 404)
        c.selectedAddressId = id
        return StubServer.json(mapOf("selectedAddresses" to listOf(mapOf("addressId" to id, "banner" to BANNER))))
    }

    /**
     * The fulfillment method with its store: {preferences: [METHOD], stores: [{storeId, storePreference}]} for
     * drive-up or in store, {preferences, postalCodes: [{postalCode}]} for delivery.
     */
    private fun saveStore(c: Customer, body: JsonObject): MockResponse {
        val method = body.getAsJsonArray("preferences")?.firstOrNull()?.asJsonObject?.get("value")?.asString
            ?: return StubServer.json(mapOf("errorCode" to "UCA-400", "errorMessage" to "No preference"), 400)
        body.getAsJsonArray("stores")?.firstOrNull()?.asJsonObject?.let { s ->
            val storeId = s.get("storeId")?.asString
            val store = MainData.store(storeId) ?: return StubServer.json(mapOf("errorCode" to "UCA-404", "errorMessage" to "Store $storeId not found"), 404)
            if (method == "DUG" && MainData.PICKUP !in store.services)
                return StubServer.json(mapOf("errorCode" to "UCA-400", "errorMessage" to "${store.name} has no drive-up"), 400)
            if (s.get("storePreference")?.asString == "DriveUp") c.dugStoreId = store.storeId else c.preferredStoreId = store.storeId
        }
        body.getAsJsonArray("postalCodes")?.firstOrNull()?.asJsonObject?.get("postalCode")?.asString?.let { c.postalCode = it }
        c.preference = method
        return StubServer.json(profileJson(c))
    }

    private fun feedback(request: StubRequest): MockResponse {
        val body = request.json().asJsonObject
        if (body.get("comments")?.takeIf { !it.isJsonNull }?.asString.isNullOrBlank())
            return StubServer.json(mapOf("errorCode" to "UCA-400", "errorMessage" to "Enter your comments"), 400)
        feedback += body
        return StubServer.json("\"received\"")
    }

    private fun subscriptionDetails(c: Customer): Map<String, Any?> {
        val s = c.subscription
        return mapOf("aggregateId" to c.id, "aggregateType" to "Customer", "preferences" to listOfNotNull(s?.let {
            mapOf("categoryCode" to "SUBSCRIPTION", "subCategoryCode" to "DELIVERY", "type" to it.plan.code, "value" to it.plan.code,
                "optChoices" to listOf(mapOf("choice" to it.status, "reasonCode" to if (it.status == "PENDING_CANCELLATION") "CANCEL" else null)),
                "effectiveTimePeriods" to listOf(mapOf("type" to if (it.status == "TRIAL") "TRIAL" else "PAID",
                    "startDate" to LocalDate.now().toString(), "endDate" to it.endDate.toString())),
                "offer" to mapOf("fee" to mapOf("currency" to "USD", "amount" to it.plan.fee)))
        }))
    }

    /** {customerId}/{planCode}: Fresh until a plan was held, then the plan's status. */
    private fun enrollmentDetails(rest: String): MockResponse {
        val (customerId, code) = rest.split('/').let { it[0] to it.getOrNull(1) }
        val plan = plans.firstOrNull { it.code == code || it.id.toString() == code }
            ?: return StubServer.json(mapOf("errorCode" to "SUB-404", "errorMessage" to "No plan $code"), 404)
        val s = (profile(customerId) ?: return StubServer.json(mapOf("errorCode" to "SUB-404", "errorMessage" to "No customer $customerId"), 404)).subscription
        return StubServer.json(mapOf("gid" to customerId, "newSubscriber" to (s == null), "subscriptionCode" to plan.code,
            "status" to when (s?.status) { null -> "Fresh"; "SUSPENDED" -> "Suspended"; "CANCELLED" -> "Cancelled"; else -> "Active" },
            "pricingDetailLine1" to "$%.2f".format(plan.fee), "pricingDetailLine2" to plan.period, "subscriptionCaption" to plan.planName, "subscriptionTermsId" to 1,
            "renewalDate" to (s?.endDate ?: LocalDate.now().plusDays(plan.trialDays.toLong())).toString()))
    }

    /**
     * {activationType}/{gid} with {subscriptionCode, termsVersionId, creditCardInfo}: the card must be one
     * entered on the card page (its token) and the CVV three or four digits.
     */
    private fun createSubscription(rest: String, body: JsonObject): MockResponse {
        val (type, customerId) = rest.split('/').let { it[0] to it.getOrNull(1).orEmpty() }
        val c = profile(customerId) ?: return StubServer.json(mapOf("errorCode" to "SUB-404", "errorMessage" to "No customer $customerId"), 404)
        val plan = plans.firstOrNull { it.code == body.get("subscriptionCode")?.asString }
            ?: return StubServer.json(mapOf("errorCode" to "SUB-404", "errorMessage" to "No such plan"), 404)
        val cc = body.getAsJsonObject("creditCardInfo")
        val token = cc?.get("ccToken")?.takeIf { !it.isJsonNull }?.asString
        val card = cards.values.firstOrNull { it.customerId == customerId && it.token == token }
            ?: return StubServer.json(mapOf("errorCode" to "SUB-CARD", "errorMessage" to "Add a card for the subscription"), 400)
        val cvv = cc?.get("cvv")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        if (cvv.length !in 3..4 || cvv.any { !it.isDigit() }) return StubServer.json(mapOf("errorCode" to "SUB-CVV", "errorMessage" to "Enter the card's security code"), 400)
        val fresh = c.subscription == null
        val switched = c.subscription?.plan?.let { it != plan } == true
        // A change of plan takes effect when the current plan ends (the current plan and its status stay till then); the new plan renews then.
        val end = if (fresh) LocalDate.now().plusDays(plan.trialDays.toLong()) else if (switched) c.subscription!!.endDate
            else LocalDate.now().plusMonths(if (plan.code == "ANNUAL") 12 else 1)
        if (switched) c.subscription!!.tenderId = card.tenderId
        else c.subscription = Subscription(plan, if (fresh) "TRIAL" else "ACTIVE", end, card.tenderId)
        val fee = "%.2f".format(plan.fee)
        val endStamp = end.atStartOfDay().toString() + ":00"
        // A change of plan answers with the new plan as the pending one.
        return StubServer.json(mapOf("Data" to mapOf("gid" to customerId, "subscriptionCode" to plan.code, "fee" to fee,
            "enrollmentDate" to LocalDate.now().toString(), "curentPlanExpiryDate" to endStamp, "initialTrialInDays" to if (fresh) plan.trialDays else 0,
            "renewalDate" to endStamp, "subscriptionType" to plan.code, "pendingSubsCode" to plan.code.takeIf { switched }, "pendingFee" to fee.takeIf { switched },
            "newSubscriber" to fresh, "autoRenew" to true, "isPlanChangeAvailable" to (plans.size > 1), "activationType" to type, "banner" to BANNER, "cwmsTenders" to tenderJson(card))))
    }

    private fun cancelSubscription(customerId: String, body: JsonObject): MockResponse {
        val s = profile(customerId)?.subscription ?: return StubServer.json(mapOf("errorCode" to "SUB-404", "errorMessage" to "No subscription to cancel"), 404)
        val reason = body.get("reasonCode")?.takeIf { !it.isJsonNull }?.asInt
        if (reason == null || reason !in 1..cancelReasons.size) return StubServer.json(mapOf("errorCode" to "SUB-400", "errorMessage" to "Choose a reason"), 400)
        s.status = "PENDING_CANCELLATION"
        return StubServer.json(mapOf("Data" to mapOf("gid" to customerId, "curentPlanExpiryDate" to s.endDate.atStartOfDay().toString() + ":00",
            "fee" to "%.2f".format(s.plan.fee), "subscriptionCode" to s.plan.code, "subscriptionType" to s.plan.code, "autoRenew" to false)))
    }

    private fun tenderJson(card: Card) = mapOf("id" to card.tenderId, "type" to "CREDITCARD", "holderName" to card.holderName,
        "expiryDate" to card.expiry, "token" to card.token, "cardType" to cardType(card.number), "maskedNumber" to "************" + card.number.takeLast(4),
        "postalCode" to card.postalCode, "primaryPurpose" to card.purpose)

    private fun cardType(number: String) = when (number.firstOrNull()) { '4' -> "visa"; '5' -> "mastercard"; '3' -> "american-express"; else -> "discover" }

    /** The customer's card for shopping (entered on the card page from checkout), as checkout lists a payment; null: none. */
    fun checkoutCard(customerId: String?): Map<String, Any?>? = cards.values.firstOrNull { it.customerId == customerId && it.purpose in setOf("CHECKOUT", "SHOP") }
        ?.let { mapOf("tenderId" to it.tenderId, "token" to it.token, "type" to "CREDITCARD", "subType" to cardType(it.number),
            "expiryDate" to it.expiry, "cardHolderName" to it.holderName, "billingZipCode" to it.postalCode) }

    /** The card form; purpose and customer come from the page's query (V2: guid in the path). */
    private fun cardPage(request: StubRequest): MockResponse {
        val customer = request.query("customer") ?: request.query("guid") ?: request.path.substringAfterLast('/')
        val purpose = request.query("purpose") ?: "CHECKOUT"
        return MockResponse().setHeader("Content-Type", "text/html").setBody(
            "<html><body><h1>Card details</h1><form method=\"get\" action=\"/erums/payment/card\">" +
                "<input type=\"hidden\" name=\"customer\" value=\"$customer\"/><input type=\"hidden\" name=\"purpose\" value=\"$purpose\"/>" +
                "<input name=\"holderName\" placeholder=\"Name on card\"/><input name=\"number\" placeholder=\"Card number\"/>" +
                "<input name=\"expiry\" placeholder=\"MM/YY\"/><input name=\"postalCode\" placeholder=\"Zip code\"/>" +
                "<button type=\"submit\">Save card</button></form></body></html>")
    }

    /** Luhn-checked number, MM/YY expiry not past: the card is kept and the page goes on with its uuid. */
    private fun saveCard(request: StubRequest): MockResponse {
        val number = request.query("number").orEmpty().filter(Char::isDigit)
        val expiry = request.query("expiry").orEmpty()
        val luhn = number.reversed().mapIndexed { i, ch -> (ch - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum() % 10 == 0
        val exp = Regex("(\\d{2})/(\\d{2})").matchEntire(expiry)?.let { LocalDate.of(2000 + it.groupValues[2].toInt(), it.groupValues[1].toInt().coerceIn(1, 12), 1).plusMonths(1) }
        if (number.length < 13 || !luhn || exp == null || exp.isBefore(LocalDate.now())) return page("Card details", "The card number or expiry date is not valid.")
        val purpose = request.query("purpose") ?: "CHECKOUT"
        val card = Card(UUID.randomUUID().toString(), request.query("customer").orEmpty(), request.query("holderName").orEmpty(), number, expiry,
            request.query("postalCode").orEmpty(), purpose)
        cards.values.removeIf { it.customerId == card.customerId && it.purpose == purpose }
        cards[card.uuid] = card
        return MockResponse().setResponseCode(302).setHeader("Location", "/erums/payment/done?uuid=${card.uuid}")
    }

    /** The store that serves [zip] (XAPI storeresolver): its services and whether the zip gets deliveries; 404 for a zip no store serves. */
    private fun zipValidation(zip: String?): MockResponse {
        val stores = MainData.storesFor(zip)
        val store = stores.firstOrNull() ?: return StubServer.json(mapOf("errorCode" to "ZIP-404", "errorMessage" to "We don't serve $zip yet"), 404)
        return StubServer.json(mapOf("ecom" to mapOf("storeId" to store.storeId, "banner" to BANNER, "phone" to store.phone,
            "address" to mapOf("addressLine1" to store.addressLine1, "city" to store.city, "state" to store.state, "zip" to zip),
            "city" to store.city, "state" to store.state, "isDeliveryStore" to (MainData.DELIVERY in store.services),
            "doesZipcodeDeliver" to stores.any { MainData.DELIVERY in it.services },
            "isDUGStore" to (MainData.PICKUP in store.services), "isPickupStore" to (MainData.PICKUP in store.services),
            "isPremiumStore" to store.isPremiumStore, "isHybridStore" to store.isHybridStore, "is3PLStore" to store.is3PLStore)))
    }

    /**
     * Each channel's stores for [zip] (XAPI storeresolver/all): the store that delivers there, and the in-store and
     * pickup stores within [radius] miles of the zip's home store, nearest first; 404 for a zip no store serves.
     */
    private fun storeResolver(zip: String?, radius: Double): MockResponse {
        val home = MainData.storesFor(zip).firstOrNull()
            ?: return StubServer.json(mapOf("errorCode" to "ZIP-404", "errorMessage" to "We don't serve $zip yet"), 404)
        fun near(service: String) = MainData.stores.filter { service in it.services }.map { it to miles(home.lat, home.lng, it.lat, it.lng) }
            .filter { it.second <= radius }.sortedBy { it.second }.map { (s, d) -> mapOf("locationId" to s.storeId,
                "distance" to Math.round(d * 10) / 10.0, "polarisBannerName" to BANNER, "storeRewards" to mapOf("storeId" to s.storeId),
                "address" to mapOf("line1" to s.addressLine1, "city" to s.city, "state" to s.state, "zipcode" to s.zip)) }
        val delivery = MainData.storesFor(zip).firstOrNull { MainData.DELIVERY in it.services }
        return StubServer.json(mapOf(
            "delivery" to mapOf("ack" to "0", "stores" to delivery?.let { mapOf("banner" to BANNER, "locationId" to it.storeId,
                "locationZipcode" to it.zip, "polarisBannerName" to BANNER) }),
            "instore" to near(MainData.IN_STORE).let { mapOf("ack" to "0", "count" to it.size, "stores" to it) },
            "pickup" to near(MainData.PICKUP).let { mapOf("ack" to "0", "count" to it.size, "stores" to it) }))
    }

    /**
     * The drive-up stores within [radius] miles of the zip's home store (SLOC pickup locator), nearest first;
     * a 404 with resultCount 0 when there are none.
     */
    private fun pickupStores(zip: String?, radius: Double): MockResponse {
        val home = MainData.storesFor(zip).firstOrNull()
        val found = if (home == null) emptyList() else MainData.stores.filter { MainData.PICKUP in it.services }
            .map { it to miles(home.lat, home.lng, it.lat, it.lng) }.filter { it.second <= radius }.sortedBy { it.second }
        if (found.isEmpty()) return StubServer.json(mapOf("ack" to "1", "resultCount" to 0,
            "errors" to listOf(mapOf("message" to "No drive-up stores near $zip"))), 404)
        return StubServer.json(mapOf("ack" to "0", "resultCount" to found.size, "stores" to mapOf("content" to found.map { (s, d) ->
            mapOf("locationId" to s.storeId, "distance" to Math.round(d * 10) / 10.0, "polarisBannerName" to BANNER,
                "address" to mapOf("addressLine1" to s.addressLine1, "city" to s.city, "state" to s.state, "zip" to s.zip))
        })))
    }

    private fun checkoutPayment(uuid: String): MockResponse {
        val card = cards[uuid] ?: return StubServer.json(mapOf("errorCode" to "PAY-404", "errorMessage" to "No card $uuid"), 404)
        return StubServer.json(mapOf("tenderId" to card.tenderId, "token" to card.token, "type" to cardType(card.number), "brand" to cardType(card.number), "uid" to card.uuid,
            "customerId" to card.customerId, "banner" to BANNER, "saveCardFlag" to true, "last4" to card.number.takeLast(4),
            "bin" to card.number.take(6), "masked" to "************" + card.number.takeLast(4)))
    }
}
