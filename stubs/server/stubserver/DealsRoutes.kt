/*
 * Stand-in for the offer, clipping, rewards and list servers that the dashboard's Deals, Wallet and
 * My List tabs call (com.gg.uma feature deals, clip, reward, wallet, mylist): the companion gallery
 * offers (xapi/offers/companiongalleryoffer: MainData's offers, each clipped or not for the
 * customer), clipping (Clipping1/services/clip/items: clip type C clips to the account, L puts the
 * clip on the list; clipping a reward redeems it for the rewards it needs, refused when the balance is short),
 * the shopping list (emmd/service/mylist/default/details: the customer's clipped offers and
 * redeemed rewards) and the count of products bought before that My List's shop card shows
 * (emmd/service/gallery/offer/purchasehistory: those of the customer's ShopRoutes orders not cancelled), the
 * promo codes (bin/safeway/promos.json, each with its virtual shelf), the BOGO departments and products
 * of the catalog (aisles/departments and aisles/products with offerType bogo: MainData's BOGO
 * promotions), the rewards scorecard (POST rewards: the rewards balance and points), the rewards catalogue
 * (rewards/service/gallery/offer/gr), the redeemed rewards (rewards/service/mylist/listwithdetails),
 * and the web pages the dashboard opens: a store's weekly ad (weeklyad: MainData's promotions and
 * offers) and the rewards program and FAQ pages.
 * The customer is the one whose sign-in token the request carries (a request without a valid one gets 401, but for
 * the gallery offers: a guest, with no token, gets those of the store asked for, none clipped);
 * each starts with [START_REWARDS] rewards to redeem and [START_POINTS] points towards the next. The
 * gas stations are DashboardRoutes' fuel locator.
 */
package stubserver

import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap

object DealsRoutes : Routes {
    const val START_REWARDS = 4
    const val START_POINTS = 60

    /** A reward of the catalogue: [required] rewards are taken off the balance when it is redeemed (clipped). */
    class Reward(val id: String, val title: String, val description: String, val required: Int, val productId: String?)

    val rewards = listOf(
        Reward("7001", "Free Bananas", "One pound of bananas free", 1, "960100001"),
        Reward("7002", "Free Cola", "One 2 L cola free", 2, "960100013"),
        Reward("7003", "\$5 off your order", "\$5 off an order of \$50 or more", 5, null)
    )

    /** A promo code taken at checkout; its qualifying products are the MainData aisle [shelf] (its virtual shelf). */
    class Promo(val code: String, val title: String, val details: String, val order: Int, val shelf: String)

    val promos = listOf(
        Promo("SAVE10", "\$10 off your first delivery order", "On orders of \$75 or more.", 1, "1_1"),
        Promo("FREEDEL", "Free delivery this week", "No delivery fee on orders of \$30 or more.", 2, "1_4")
    )

    class Customer(val id: String) {
        var rewards = START_REWARDS
        var points = START_POINTS
        /** Clipped offer and redeemed reward ids, with when they were clipped (epoch ms). */
        val clipped: MutableMap<String, Long> = ConcurrentHashMap()
        /** The clips put on the list (clip type L). */
        val onList: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }

    private val customers = ConcurrentHashMap<String, Customer>()

    override fun reset() = customers.clear()

    fun customer(id: String): Customer = customers.getOrPut(id) { Customer(id) }

    override fun handle(request: StubRequest): MockResponse? {
        val p = request.path
        val get = request.method == "GET"
        return when {
            get && p.endsWith("/offers/companiongalleryoffer") -> customer(request)?.let(::companionOffers) ?: if (hasToken(request)) signIn()
                else MainData.store(request.query("storeId"))?.let { companionOffers(null) } ?: StubServer.error(404, "no store ${request.query("storeId")}")
            request.method == "POST" && p.endsWith("/Clipping1/services/clip/items") -> clip(customer(request) ?: return signIn(), request)
            get && p.endsWith("/emmd/service/mylist/default/details") -> shoppingList(customer(request) ?: return signIn(), request.query("storeId"))
            get && p.endsWith("/emmd/service/gallery/offer/purchasehistory") -> AuthRoutes.accountOf(request)?.let { a -> StubServer.json(mapOf("resultCount" to
                synchronized(ShopRoutes.orders) { ShopRoutes.orders.values.filter { it.customerId == a.id && it.status != "CANCELLED" }.flatMap { o -> o.items.map { it.itemId } }.distinct().size })) } ?: signIn()
            get && p.endsWith("/bin/safeway/promos.json") -> StubServer.json(promos.map(::promoJson))
            get && p.endsWith("/aisles/departments") && request.query("offerType") == "bogo" -> bogoDepartments()
            get && p.endsWith("/aisles/products") && request.query("offerType") == "bogo" -> bogoProducts(request)
            request.method == "POST" && p.endsWith("/rewards") -> scorecard(customer(request) ?: return signIn(), request)
            get && p.endsWith("/rewards/service/gallery/offer/gr") -> customer(request)?.let { c ->
                StubServer.json(mapOf("grOffers" to rewards.mapIndexed { i, r -> rewardJson(r, c, i) })) } ?: signIn()
            get && p.endsWith("/rewards/service/mylist/listwithdetails") -> redeemed(customer(request) ?: return signIn())
            get && p.endsWith("/weeklyad") -> weeklyAd(request.query("storeId"))
            get && p.endsWith("/rewards/program-details") -> page("Rewards program", "Every \$100 you spend earns a reward to redeem.")
            get && p.endsWith("/rewards/faq") -> page("Rewards FAQ", "Rewards are earned with the club card and expire after a month.")
            else -> null
        }
    }

    /** The customer whose valid access token the request carries (bearer or cookie); null without one. */
    private fun customer(request: StubRequest): Customer? = AuthRoutes.accountOf(request)?.let { customer(it.login) }

    /** Whether the request carries a sign-in token (its bearer value), known or not; a guest's is empty. */
    private fun hasToken(request: StubRequest) = request.header("Authorization")?.removePrefix("Bearer ")?.trim().let { !it.isNullOrEmpty() && it != "null" }

    private fun signIn() = StubServer.json(mapOf("errorCode" to "401", "message" to "Sign in first"), 401)

    private fun millis(date: LocalDate) = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli().toString()

    private fun status(c: Customer?, id: String) = if (c != null && id in c.clipped) "C" else "U"

    private fun offerJson(offer: MainData.Offer, c: Customer?): Map<String, Any?> {
        val product = MainData.product(offer.productIds.first())
        val department = product?.let { MainData.aisle(it.departmentId)?.name }
        return mapOf(
            "offerId" to offer.offerId, "name" to offer.description, "description" to offer.description,
            "brand" to offer.brand, "offerPrice" to "\$%.2f OFF".format(offer.discount), "offerPgm" to offer.program,
            "couponType" to if (offer.program == "PD") "pd" else "cc",
            "startDate" to millis(offer.startDate), "endDate" to millis(offer.endDate), "offerTs" to millis(offer.startDate),
            "imageId" to offer.imageId, "image" to "/images/offer/${offer.imageId}", "usageType" to "O",
            "category" to department, "categories" to listOfNotNull(department), "events" to emptyList<String>(),
            "status" to status(c, offer.offerId), "purchaseInd" to "B", "deleted" to false
        )
    }

    /** The offers, each clipped or not for [c]; a guest ([c] null) gets the store's offers, none clipped. */
    private fun companionOffers(c: Customer?) =
        StubServer.json(mapOf("companionGalleryOfferList" to MainData.offers.map { offerJson(it, c) }))

    /**
     * Clips each item: an offer of MainData, or a reward of the catalogue, which is redeemed once for
     * its rewards (an item answers with errorMsg when the balance does not reach). Type L puts it on the list.
     */
    private fun clip(c: Customer, request: StubRequest): MockResponse {
        val items = request.json().asJsonObject.getAsJsonArray("items") ?: return StubServer.error(400, "no items")
        val now = System.currentTimeMillis()
        val answered = items.map { it.asJsonObject }.map { item ->
            val id = item.get("itemId")?.asString.orEmpty()
            val type = item.get("clipType")?.asString
            val reward = rewards.firstOrNull { it.id == id }
            val error = when {
                reward == null && MainData.offers.none { it.offerId == id } -> "Offer $id not found"
                reward != null && id !in c.clipped && c.rewards < reward.required -> "Not enough rewards to redeem this one"
                else -> null
            }
            if (error == null) synchronized(c) {
                if (id !in c.clipped) {
                    c.clipped[id] = now
                    if (reward != null) c.rewards -= reward.required
                }
                if (type == "L") c.onList += id
            }
            mapOf(
                "clipType" to type, "itemId" to id, "itemType" to item.get("itemType")?.asString,
                "status" to if (error == null) 1 else 0, "clipId" to if (error == null) "clip-$id" else null,
                "clipTs" to now.toString(), "checked" to false, "errorCd" to error?.let { "CLIP-1" }, "errorMsg" to error
            )
        }
        return StubServer.json(mapOf("items" to answered))
    }

    /** The list: the customer's clipped offers and redeemed rewards, latest first. */
    private fun shoppingList(c: Customer, storeId: String?): MockResponse {
        val list = c.clipped.entries.sortedByDescending { it.value }.mapIndexedNotNull { i, (id, ts) ->
            val offer = MainData.offers.firstOrNull { it.offerId == id }
            val reward = rewards.firstOrNull { it.id == id }
            val title = offer?.description ?: reward?.title ?: return@mapIndexedNotNull null
            val end = offer?.endDate ?: LocalDate.now().plusDays(30)
            val program = offer?.program ?: "GR"
            mapOf(
                "shoppingItemId" to "item-$id", "checked" to false, "updateDate" to ts.toString(), "endDate" to millis(end),
                "itemType" to program, "title" to title, "description" to (offer?.brand ?: reward?.description),
                "quantityDesc" to "1", "addedDate" to ts.toString(), "offerId" to id,
                "categoryName" to offer?.let { MainData.product(it.productIds.first())?.let { p -> MainData.aisle(p.departmentId)?.name } },
                "priceValue" to offer?.let { "\$%.2f OFF".format(it.discount) }, "displayOrder" to i, "storeId" to storeId,
                "created" to true, "deleted" to false, "updated" to false,
                "detail" to mapOf(
                    "image" to offer?.let { "/images/offer/${it.imageId}" }, "offerPrice" to offer?.let { "\$%.2f OFF".format(it.discount) },
                    "brand" to offer?.brand, "offerTs" to ts.toString(), "startDate" to offer?.let { millis(it.startDate) },
                    "status" to "C", "offerPgm" to program, "usageType" to "O", "endDate" to millis(end)
                )
            )
        }
        return StubServer.json(mapOf("shoppingList" to list))
    }

    private fun promoJson(p: Promo) = mapOf(
        "promoCode" to p.code, "title" to p.title, "subTitle" to p.details, "offerDetailsCopy" to p.details,
        "ctaText" to "Copy code", "startDate" to promoDate(LocalDate.now().minusDays(2)),
        "endDate" to promoDate(LocalDate.now().plusDays(12)), "displayOrder" to p.order, "mobileOrder" to p.order,
        "mobileTargets" to "all", "fileReference" to "/images/promo/${p.code}", "virtualShelf" to "/shop/virtual-shelf/${p.shelf}"
    )

    /** The promo service's date form, e.g. "Dec 13, 2026 09:00:00 AM" (Pacific time). */
    private fun promoDate(date: LocalDate) =
        date.atTime(9, 0).format(java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy HH:mm:ss a", java.util.Locale.US))

    private val bogoProductIds get() = MainData.promotions.filter { it.type == "BOGO" }.flatMap { it.productIds }

    private fun bogoDepartments(): MockResponse {
        val departments = bogoProductIds.mapNotNull { MainData.product(it)?.departmentId }.distinct().mapNotNull { MainData.aisle(it) }
        return StubServer.json(mapOf("departments" to departments.map {
            mapOf("id" to it.id, "name" to it.name, "hasProducts" to true, "sortOrder" to it.sortOrder, "isABogoDept" to 1)
        }))
    }

    private fun bogoProducts(request: StubRequest): MockResponse {
        val department = request.query("departmentId")
        val products = bogoProductIds.mapNotNull { MainData.product(it) }.filter { department == null || it.departmentId == department }
        return StubServer.json(mapOf(
            "pagination" to mapOf("page" to 0, "pageSize" to products.size, "productsCount" to products.size),
            "productErrors" to emptyList<Any>(),
            "products" to products.map { product ->
                val promo = MainData.promotionsFor(product.id).first { it.type == "BOGO" }
                mapOf(
                    "id" to product.id, "bpnId" to product.id, "name" to product.name, "primaryUpc" to product.upc,
                    "imageUrl" to product.image, "unitOfMeasure" to product.size, "unitQuantity" to product.size,
                    "displayType" to "1", "inventoryAvailable" to 1, "promoDescription" to promo.text,
                    "promoEndDate" to promo.endDate.toString(), "promoType" to promo.type,
                    "priceInfo" to mapOf("price" to product.price.toString(), "basePrice" to product.basePrice.toString(),
                        "pricePer" to product.price.toString())
                )
            }
        ))
    }

    private fun scorecard(c: Customer, request: StubRequest): MockResponse {
        val hhid = request.json().asJsonObject.get("hhid")?.asString
        return StubServer.json(mapOf(
            "hhId" to hhid, "status" to "SUCCESS",
            "scorecards" to listOf(mapOf(
                "asOfDate" to LocalDate.now().toString(), "programType" to "BASEPOINTS", "rewardBalance" to c.rewards,
                "dollar" to c.points, "willExpire" to 0,
                "rewards" to listOf(mapOf("type" to "BASEPOINTS", "value" to c.rewards,
                    "validityEndDate" to LocalDate.now().plusMonths(1).toString()))
            ))
        ))
    }

    private fun rewardJson(r: Reward, c: Customer, order: Int): Map<String, Any?> {
        val end = millis(LocalDate.now().plusDays(30))
        return mapOf(
            "groceryRewardId" to r.id, "title" to r.title, "description" to r.description, "rewardsRequired" to r.required,
            "offerPrice" to r.title, "offerPgm" to "GR", "usageType" to "O", "category" to "Rewards", "specialRank" to order,
            "image" to r.productId?.let { "/images/product/$it" }, "startDate" to millis(LocalDate.now().minusDays(1)),
            "endDate" to end, "displayStartDate" to millis(LocalDate.now().minusDays(1)), "displayEndDate" to end,
            "status" to status(c, r.id), "events" to emptyList<String>()
        )
    }

    private fun page(title: String, text: String): MockResponse = MockResponse().setHeader("Content-Type", "text/html")
        .setBody("<html><head><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>")

    /** The store's weekly ad: this week's shelf promotions and coupons. */
    private fun weeklyAd(storeId: String?): MockResponse {
        val store = MainData.store(storeId) ?: return StubServer.error(404, "no store $storeId")
        val lines = MainData.promotions.map { promo -> promo.productIds.mapNotNull { MainData.product(it)?.name }.joinToString() + ": " + promo.text } +
            MainData.offers.map { it.description }
        return page("Weekly ad: ${store.name}", lines.joinToString("</p><p>"))
    }

    private fun redeemed(c: Customer): MockResponse {
        val list = rewards.filter { it.id in c.clipped }.sortedByDescending { c.clipped[it.id] }.map { r ->
            rewardJson(r, c, 0) + mapOf("groceryRewardId" to r.id.toInt(), "isAddedToMyList" to (r.id in c.onList),
                "clipTs" to c.clipped[r.id].toString(), "redemptions" to emptyList<String>())
        }
        return StubServer.json(mapOf("ack" to "0", "resultCount" to list.size, "myGroceryRewardsList" to list))
    }
}
