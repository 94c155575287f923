/*
 * Stand-in for the catalog and search servers the shopping screens call, answering from
 * MainData's aisles and products: the store hierarchy (xapi/search/store-hierarchy), products by
 * aisle or by keyword (xapi/search/products: category-id, or q matched against the product, shelf
 * and department names; sort, start and rows applied), similar products (xapi/v1/aisles/
 * similar-products: the other products of the same shelf) and one product's details
 * (catalog products/{id}), the popular searches (bin/safeway/popular-searches.json: the names of
 * MainData's shelves) and search suggestions (suggest: the product and shelf names holding the
 * typed text). Prices are MainData's.
 * The carts (ERUMS cart, cart/customer/{id}, cart/{cartId}, cart/{cartId}/items; a cart asked for with
 * neither id is the one changed last, or a new one) are kept here: a
 * cart holds what was added, with its quantities, notes and substitution choices, and its summary
 * is worked out from MainData's prices; a quantity of 0 or a DELETE removes the item.
 * checkout/nonSnapItems lists the items of the cart changed last that SNAP EBT doesn't pay for
 * (MainData's products not marked snap), and its PUT takes the items' new quantities into that cart (0 removes one); DELETE
 * checkout/{cartId}/item/{itemId} takes one out of the cart and lists the rest.
 * Checkout (GET checkout) shows the cart changed last, what is due (its items less codes and credit), its SNAP and non-SNAP totals, the
 * store taking SNAP EBT if it hands out pickups, its pickup points, its slot (its own booking, else the customer's
 * prebooked slot at its store), with the contact saved for it (PUT
 * checkout/orderInfo: names, phone, delivery notes, text updates), its promo codes (POST checkout/promotion: one
 * of promoCodes whose minimum the cart reaches; DELETE checkout/promotion/{cartId}/{code}) and the
 * credit on account used (POST checkout/applyCoa: up to CREDIT_ON_ACCOUNT and the cart's total); placing the order (orders/placeOrder) turns
 * that cart, with its codes and credit, into an order and empties it; an order's total is its items less its codes'
 * dollars off. Orders are the customer's who placed them: the order history (orders/summary, for the signed-in
 * customer) lists their orders, current first, and cancelling one (DELETE orders/{orderId}) moves it to the past ones,
 * marked CANCELLED; the order summary (ordersummary/customer/{id}) counts them, and those cancelled.
 * Editing an order (POST orders/{storeId}/{orderId}) opens an edit of its items, codes and credit, changed by
 * .../orderItems/{itemId} (POST a quantity, DELETE), .../promotions (POST, DELETE .../{code}) and .../payments/coa under the checkout's
 * rules, kept on the order by confirming (PUT orders/{storeId}/{orderId}) and dropped by DELETE orders/{orderId}/edits.
 * Purchase history (purchases/pastpurchases/{guid}, purchases/purchasehistory/products/{hhid}:
 * every product of the customer's orders placed and not cancelled, with the quantity bought and the store's
 * services that sell it; purchases/lastorder/{guid}: the items of the latest such order).
 * Missing-item refunds (itemsrefund/orderhistory: the customerguid's orders placed and not cancelled;
 * itemsrefund/orderId: an order's items, those refunded marked REFUNDED; itemsrefund/refund:
 * refunds the items asked for, once each, and answers the amount).
 * Popular items (content/.../mostpopular.json: the product ids, most ordered here first) and
 * products by id or UPC (catalog filter/products; a UPC asked with the catalog's two leading zeros
 * is answered under that same code).
 * Time slots (slots/availableSlots/{storeId}, checkout/slots) are the store's hours of the asked
 * day whose cut-off (two hours before) is still ahead, in one- and two-hour windows (slots/availabilityForecast: for slotDays days from slotDate,
 * which windows still have a free slot), without those another cart or customer booked; booking one
 * (slots/book/{slotId}, checkout/slot/booking/{cartId}/{slotId}) takes it, and a slot already
 * taken is refused. A store's first free slot from now is slots/firstSlots/{storeId}; the slot the
 * customer prebooked there, slots/reservationDetails/{storeId} (412: none). Search's pixel events
 * (pix) are taken and answered empty: the app only logs the answer.
 */
package stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object ShopRoutes : Routes {
    private val productPath = Regex(".*/products/([^/]+)")

    /** The store hierarchy lists each MainData shelf as an aisle too; its id carries this prefix. */
    private const val AISLE_PREFIX = "aisle-"

    /** One item of a cart: MainData's product id, quantity, note and substitution preference. */
    class CartItem(val itemId: String, var qty: Int, var comments: String?, var substitution: String?)

    /** The promo codes applied at checkout (or to an order), and the credit on account used for the order. */
    open class Charges {
        val promoCodes: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())
        @Volatile var appliedCoa = 0.0

        /** Takes the codes and credit of [from]. */
        fun set(from: Charges) = apply {
            synchronized(promoCodes) { promoCodes.clear(); promoCodes += from.promoCodes }
            appliedCoa = from.appliedCoa
        }
    }

    class Cart(val cartId: Int, val storeId: String, val customerId: String?) : Charges() {
        val items: MutableMap<String, CartItem> = LinkedHashMap()
        /** The checkout's contact: orderDeliveryInformation as the app sent it. */
        @Volatile var contact: Map<String, Any?> = emptyMap()
    }

    /** A checkout promo code: its text, the dollars it takes off and the cart total it needs. */
    class PromoCode(val description: String, val dollarOff: Double, val minimum: Double)

    val promoCodes = mapOf(
        "SAVE5" to PromoCode("\$5 off an order of \$30 or more", 5.0, 30.0),
        "WELCOME10" to PromoCode("\$10 off your order", 10.0, 0.0)
    )

    /** Each shopper's credit on account (store credit from earlier refunds). */
    const val CREDIT_ON_ACCOUNT = 25.0
    private val nonSnapItemPath = Regex(".*/checkout/(\\d+)/item/([^/]+)")
    private val promoDeletePath = Regex(".*/checkout/promotion/(\\d+)/([^/]+)")

    class Order(val orderId: String, val storeId: String, val serviceType: String, @Volatile var slotId: String?,
                @Volatile var items: List<CartItem>, val createdTime: String, val customerId: String? = null) {
        @Volatile var status = "CREATED"
        @Volatile var version = 1
        /** The item codes (MainData product ids) refunded as missing. */
        val refunded: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())
        /** The order's promo codes and credit, and those of its edit under way (kept till confirmed or discarded). */
        val charges = Charges()
        @Volatile var edit: Charges? = null
        /** The items of its edit under way (kept till confirmed or discarded). */
        @Volatile var editItems: MutableList<CartItem>? = null
        /** Who placed it and where it goes (placeOrder's customerInfo). */
        @Volatile var customerInfo: Map<String, Any?>? = null
        /** The card that pays it (placeOrder's payment with a card token), null: none. */
        @Volatile var payment: Map<String, Any?>? = null
        /** Whether the pickup is to be wheelchair accessible (placeOrder's wheelchairAccessible; null: not asked). */
        @Volatile var wheelchairAccessible: Boolean? = null
    }

    /** The orders placed, by order id, in the order they were placed. */
    val orders: MutableMap<String, Order> = java.util.Collections.synchronizedMap(LinkedHashMap())
    /** The server's date-time form: LocalDateTime.toString drops ":00" seconds, which the app can't parse. */
    private val DATE_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    private val nextOrderId = AtomicInteger(70001)
    private val orderPath = Regex(".*/orders/(\\d+)")
    private val editOrderPath = Regex(".*/orders/([^/]+)/(\\d+)")
    private val latestStatusPath = Regex(".*/order/lateststatus/(\\d+)")
    private val orderSummaryPath = Regex(".*/ordersummary/customer/([^/]+)")
    private val orderSlotsPath = Regex(".*/orders/([^/]+)/(\\d+)/(slots|reserve|edits)")
    private val reschedulePath = Regex(".*/orders/reschedule/(\\d+)/([^/]+)")
    private val editsPath = Regex(".*/orders/(\\d+)/edits")
    private val orderChargesPath = Regex(".*/orders/([^/]+)/(\\d+)/(promotions|payments/coa)(/[^/]+)?")
    private val orderItemPath = Regex(".*/orders/([^/]+)/(\\d+)/orderItems/([^/]+)")
    @Volatile private var lastCartId: Int? = null

    /** Booked slot ids, each with who booked it (a cart id, or the prebooking customer). */
    val bookedSlots: MutableMap<String, String> = ConcurrentHashMap()
    private val slotsPath = Regex(".*/slots/availableSlots/([^/]+)")
    private val bookPath = Regex(".*/slots/book/([^/]+)")
    private val firstSlotsPath = Regex(".*/firstSlots/([^/]+)")
    private val reservedPath = Regex(".*/slots/reservationDetails/([^/]+)")
    private val checkoutBookPath = Regex(".*/checkout/slot/booking/(\\d+)/([^/]+)")
    private val reservedSlotOfCart: MutableMap<Int, String> = ConcurrentHashMap()

    /** The carts by cart id. */
    val carts: MutableMap<Int, Cart> = ConcurrentHashMap()
    private val nextCartId = AtomicInteger(5001)
    private val cartPath = Regex(".*/cart/(\\d+)(/items)?")
    private val customerCartPath = Regex(".*/cart/customer/([^/]+)")

    override fun reset() {
        orders.clear()
        bookedSlots.clear()
        reservedSlotOfCart.clear()
        nextOrderId.set(70001)
        lastCartId = null
        carts.clear()
        nextCartId.set(5001)
    }

    override fun handle(request: StubRequest): MockResponse? {
        cartRequest(request)?.let { return it }
        orderRequest(request)?.let { return it }
        refundRequest(request)?.let { return it }
        if (request.method == "POST" && request.path.endsWith("/filter/products")) return filterProducts(request)
        slotRequest(request)?.let { return it }
        if (request.method != "GET") return null
        val p = request.path
        return when {
            p.endsWith("/xapi/search/store-hierarchy") -> StubServer.json(storeHierarchy())
            p.contains("/purchases/") -> purchases(p, request.query("storeId"))
            p.endsWith("/mostpopular.json") -> StubServer.json(mapOf("productIDs" to popularIds()))
            p.endsWith("/popular-searches.json") -> StubServer.json(mapOf("popularSearches" to
                MainData.aisles.filter { it.parentId != null }.map { it.name }))
            p.endsWith("/suggest") -> StubServer.json(suggest(request.query("q").orEmpty()))
            p.endsWith("/xapi/search/products") -> StubServer.json(search(request))
            p.endsWith("/pix") -> StubServer.json(emptyMap<String, Any>())
            p.endsWith("/xapi/v1/aisles/similar-products") -> StubServer.json(similar(request))
            else -> productPath.matchEntire(p)?.let { productDetails(it.groupValues[1]) }
        }
    }

    private fun storeHierarchy() = mapOf("departments" to MainData.departments.map { department ->
        val shelves = MainData.shelves(department.id)
        mapOf(
            "departmentId" to department.id, "departmentName" to department.name,
            "productCount" to MainData.productsOn(department.id).size.toString(),
            "aisles" to shelves.map { shelf ->
                val count = MainData.productsOn(shelf.id).size.toString()
                mapOf("aisleId" to AISLE_PREFIX + shelf.id, "aisleName" to shelf.name, "productCount" to count,
                    "shelves" to listOf(mapOf("shelfId" to shelf.id, "shelfName" to shelf.name, "productCount" to count)))
            })
    })

    /** Products of an aisle (category-id) or matching every word of q, sorted and paged. */
    private fun search(request: StubRequest): Map<String, Any> {
        val category = request.query("category-id").orEmpty().removePrefix(AISLE_PREFIX)
        val words = request.query("q").orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
        var found = when {
            category.isNotEmpty() -> MainData.productsOn(category)
            words.isNotEmpty() -> MainData.products.filter { product ->
                val text = listOf(product.name, MainData.aisle(product.shelfId)?.name, MainData.aisle(product.departmentId)?.name)
                    .joinToString(" ").lowercase()
                words.all { it in text }
            }
            else -> emptyList()
        }
        found = sort(found, request.query("sort").orEmpty())
        return page(found, request)
    }

    /** MainData's products, the most ordered (in orders not cancelled) first. */
    internal fun popularIds(): List<String> {
        val placed = synchronized(orders) { orders.values.filter { it.status != "CANCELLED" } }
        val ordered = placed.flatMap { it.items }.groupBy { it.itemId }.mapValues { (_, list) -> list.sumOf { it.qty } }
        return MainData.products.sortedByDescending { ordered[it.id] ?: 0 }.map { it.id }
    }

    private fun filterProducts(request: StubRequest): MockResponse {
        val body = request.json().asJsonObject
        val ids = body.getAsJsonArray("ids")?.map { it.asString }.orEmpty()
        val found = ids.mapNotNull { id ->
            val product = MainData.product(id) ?: MainData.product(id.removePrefix("00")) ?: return@mapNotNull null
            catalogProduct(product, if (MainData.product(id) == null) id else product.upc)
        }
        return StubServer.json(mapOf("products" to found, "productErrors" to emptyList<Any>()))
    }

    private fun catalogProduct(product: MainData.Product, upc: String): Map<String, Any?> {
        val shelf = MainData.aisle(product.shelfId)
        val department = MainData.aisle(product.departmentId)
        return mapOf(
            "id" to product.id, "bpnId" to product.id, "name" to product.name, "primaryUpc" to upc,
            "imageUrl" to product.image, "unitOfMeasure" to product.size, "unitQuantity" to product.size,
            "displayType" to "1", "restrictedValue" to 0, "inventoryAvailable" to if (product.inStock) 1 else 0,
            "priceInfo" to mapOf("price" to product.price.toString(), "basePrice" to product.basePrice.toString(),
                "pricePer" to product.price.toString()),
            "shelf" to mapOf("id" to shelf?.id, "name" to shelf?.name),
            "aisle" to mapOf("id" to shelf?.id, "name" to shelf?.name),
            "department" to mapOf("id" to department?.id, "name" to department?.name)
        )
    }

    /** The customer's purchases, named by the path's last part: their id, or their household id (AuthRoutes). */
    private fun purchases(path: String, storeId: String?): MockResponse? {
        val who = path.substringAfterLast('/')
        val placed = synchronized(orders) { orders.values.filter { o -> o.status != "CANCELLED" &&
            (o.customerId == who || o.customerId?.let(AuthRoutes::account)?.household == who) } }
        val items = when {
            path.contains("/purchases/lastorder/") -> placed.lastOrNull()?.items.orEmpty()
            path.contains("/purchases/pastpurchases/") || path.contains("/purchases/purchasehistory/products/") ->
                placed.flatMap { it.items }.groupBy { it.itemId }.map { (id, list) -> CartItem(id, list.sumOf { it.qty }, null, null) }
            else -> return null
        }
        // The store sells each product in every service it offers.
        val channels = MainData.store(storeId)?.hours?.keys.orEmpty()
        val eligibility = mapOf("delivery" to (MainData.DELIVERY in channels), "pickUp" to (MainData.PICKUP in channels),
            "inStore" to (MainData.IN_STORE in channels))
        return StubServer.json(mapOf("purchases" to items.mapNotNull { item ->
            val product = MainData.product(item.itemId) ?: return@mapNotNull null
            val shelf = MainData.aisle(product.shelfId)
            mapOf("id" to product.id, "pid" to product.id, "upc" to product.upc, "name" to product.name,
                "price" to product.price, "basePrice" to product.basePrice, "pricePer" to product.price,
                "unitQuantity" to product.size, "previousPurchaseQty" to item.qty, "maxPurchaseQty" to product.maxQuantity,
                "aisleId" to product.shelfId, "aisleName" to shelf?.name, "shelfName" to shelf?.name,
                "departmentName" to MainData.aisle(product.departmentId)?.name, "displayType" to 1, "status" to "ACTIVE",
                "inventoryAvailable" to if (product.inStock) 1 else 0, "channelEligibility" to eligibility)
        }))
    }

    /** Up to ten names of products and shelves that hold the typed text, shelves first. */
    private fun suggest(q: String): Map<String, Any> {
        val text = q.trim().lowercase()
        val names = if (text.isEmpty()) emptyList() else
            (MainData.aisles.filter { it.parentId != null }.map { it.name } + MainData.products.map { it.name })
                .filter { text in it.lowercase() }.distinct().take(10)
        return mapOf("response" to mapOf("q" to q, "numFound" to names.size,
            "suggestions" to names.map { mapOf("q" to it.lowercase(), "dq" to it, "filters" to emptyList<Any>()) }))
    }

    private fun similar(request: StubRequest): Map<String, Any> {
        val product = MainData.product(request.query("bpn"))
            ?: return page(emptyList(), request)
        return page(MainData.productsOn(product.shelfId).filter { it.id != product.id }, request)
    }

    private fun sort(products: List<MainData.Product>, sort: String): List<MainData.Product> = when {
        sort.startsWith("name") -> products.sortedBy { it.name }
        sort.startsWith("price asc") -> products.sortedBy { it.price }
        sort.startsWith("price desc") -> products.sortedByDescending { it.price }
        sort.startsWith("clubCardPromo") -> products.sortedWith(compareByDescending<MainData.Product> { it.price < it.basePrice }.thenBy { it.price })
        else -> products
    }

    private fun page(products: List<MainData.Product>, request: StubRequest): Map<String, Any> {
        val start = request.query("start")?.toIntOrNull() ?: 0
        val rows = request.query("rows")?.toIntOrNull()?.takeIf { it > 0 } ?: products.size
        val docs = products.drop(start).take(rows).mapIndexed { i, product -> doc(product, start + i + 1) }
        return mapOf("response" to mapOf("numFound" to products.size, "start" to start, "docs" to docs))
    }

    internal fun doc(product: MainData.Product, rank: Int): Map<String, Any?> {
        val shelf = MainData.aisle(product.shelfId)
        return mapOf(
            "pid" to product.id, "id" to product.id, "upc" to product.upc, "name" to product.name,
            "price" to product.price, "basePrice" to product.basePrice, "pricePer" to product.price,
            "unitOfMeasure" to product.size, "unitQuantity" to product.size, "displayType" to 1,
            "aisleId" to product.shelfId, "aisleName" to shelf?.name, "shelfName" to shelf?.name,
            "departmentName" to MainData.aisle(product.departmentId)?.name, "salesRank" to rank,
            "restrictedValue" to 0, "inventoryAvailable" to if (product.inStock) 1 else 0
        )
    }

    private fun productDetails(id: String): MockResponse {
        val product = MainData.product(id) ?: return StubServer.error(404, "no product $id")
        return StubServer.json(mapOf("productDetail" to catalogProduct(product, product.upc)))
    }

    private fun cartRequest(request: StubRequest): MockResponse? {
        val p = request.path
        val storeId = request.query("storeId").orEmpty()
        customerCartPath.matchEntire(p)?.let {
            if (request.method != "GET") return null
            val customerId = it.groupValues[1]
            // else the cart the signed-in app opened or changed last without naming its customer (GET /cart)
            val cart = carts.values.firstOrNull { c -> c.customerId == customerId }
                ?: lastCartId?.let { carts[it] }?.takeIf { c -> c.customerId == null } ?: newCart(storeId, customerId)
            lastCartId = cart.cartId
            return StubServer.json(cartJson(cart))
        }
        if (p.endsWith("/cart") && request.method == "GET") {
            // no customer or cart id: the cart changed last, else a new one for the store
            val cart = lastCartId?.let { carts[it] } ?: newCart(storeId, null)
            lastCartId = cart.cartId
            return StubServer.json(cartJson(cart))
        }
        if (p.endsWith("/cart") && request.method == "PUT") {
            val cart = newCart(storeId, null)
            update(cart, request.json().asJsonObject, remove = false)
            return StubServer.json(cartJson(cart))
        }
        val match = cartPath.matchEntire(p) ?: return null
        val cart = carts[match.groupValues[1].toInt()] ?: return StubServer.error(404, "no cart ${match.groupValues[1]}")
        val isItems = match.groupValues[2].isNotEmpty()
        return when {
            !isItems && request.method == "GET" -> StubServer.json(cartJson(cart))
            isItems && request.method == "POST" -> { update(cart, request.json().asJsonObject, remove = false); StubServer.json(cartJson(cart)) }
            isItems && request.method == "DELETE" -> { update(cart, request.json().asJsonObject, remove = true); StubServer.json(cartJson(cart)) }
            else -> null
        }
    }

    private fun refundRequest(request: StubRequest): MockResponse? {
        if (request.method != "POST" || !request.path.contains("/itemsrefund/")) return null
        val body = request.json().asJsonObject
        val who = body.get("customerguid")?.takeIf { !it.isJsonNull }?.asString
        val placed = synchronized(orders) { orders.values.filter { it.status != "CANCELLED" && it.customerId == who } }
        return when {
            request.path.endsWith("/itemsrefund/orderhistory") -> StubServer.json(mapOf(
                "totalOrders" to placed.size, "totalRefunds" to placed.sumOf { it.refunded.size },
                "orderDetails" to placed.reversed().map { order -> mapOf(
                    "orderId" to order.orderId, "storeNumber" to order.storeId, "deliveryType" to "Attended",
                    "orderStatus" to order.status, "deliveryDate" to order.createdTime.take(10), "currency" to "USD",
                    "refundCount" to order.refunded.size, "isRefundEligible" to (order.refunded.size < order.items.size),
                    "orderTotal" to String.format(java.util.Locale.US, "%.2f", total(order))) }))
            request.path.endsWith("/itemsrefund/orderId") -> {
                val order = orders[body.get("orderId")?.asString] ?: return StubServer.error(404, "no order")
                StubServer.json(mapOf("orderId" to order.orderId, "storeNumber" to order.storeId, "orderStatus" to order.status,
                    "deliveryDate" to order.createdTime.take(10), "deliveryType" to "Attended", "currency" to "USD",
                    "grossOrderTotal" to total(order), "refundCount" to order.refunded.size, "totalOrderItems" to order.items.size,
                    "creditCard" to mapOf("amount" to total(order), "cardType" to "VISA", "tokenNumber" to "1111"),
                    "orderItems" to order.items.map { missingItem(order, it) }))
            }
            request.path.endsWith("/itemsrefund/refund") -> {
                val order = orders[body.get("orderId")?.asString] ?: return StubServer.error(404, "no order")
                val asked = body.getAsJsonArray("refundItems")?.mapNotNull { it.asJsonObject.get("itemCode")?.asString }.orEmpty()
                val items = order.items.filter { MainData.product(it.itemId)?.upc in asked && order.refunded.add(it.itemId) }
                if (items.isEmpty()) return StubServer.error(400, "nothing to refund")
                val amount = items.sumOf { it.qty * (MainData.product(it.itemId)?.price ?: 0.0) }
                StubServer.json(mapOf("isRefundSuccessful" to true, "orderId" to order.orderId, "grossRefundAmount" to amount,
                    "ccrefundAmount" to amount, "coarefundAmount" to 0.0, "grossFinalPriceBeforeTax" to amount, "grossTaxes" to 0.0,
                    "creditCard" to mapOf("amount" to amount, "cardType" to "VISA", "tokenNumber" to "1111"),
                    "refundOrderItemsCount" to items.size, "refundOrderItems" to items.map { missingItem(order, it) }))
            }
            else -> null
        }
    }

    private fun missingItem(order: Order, item: CartItem): Map<String, Any?> {
        val product = MainData.product(item.itemId)
        val price = product?.price ?: 0.0
        return mapOf("itemCode" to product?.upc, "itemName" to product?.name, "itemDescription" to product?.name,
            "quantity" to item.qty, "quantityType" to "EA", "itemPrice" to price, "finalItemPrice" to price,
            "itemTotal" to item.qty * price, "itemTax" to 0.0, "itemTotalTax" to 0.0, "isTaxable" to false,
            "status" to if (item.itemId in order.refunded) "REFUNDED" else "ACTIVE")
    }

    private fun orderRequest(request: StubRequest): MockResponse? {
        val p = request.path
        orderSummaryPath.matchEntire(p)?.let {
            val all = synchronized(orders) { orders.values.filter { o -> o.customerId == it.groupValues[1] } }
            return StubServer.json(mapOf("customerId" to it.groupValues[1], "OrderSummary" to mapOf(
                "createdOrders" to all.size, "cancelledOrders" to all.count { o -> o.status == "CANCELLED" })))
        }
        latestStatusPath.matchEntire(p)?.let {
            val order = orders[it.groupValues[1]] ?: return StubServer.error(404, "no order ${it.groupValues[1]}")
            return StubServer.json(mapOf("orderNumber" to order.orderId, "storeNumber" to order.storeId, "event" to order.status,
                "serviceType" to order.serviceType, "deliveryType" to "Attended", "activeOrder" to (order.status != "CANCELLED"),
                "orderEdit" to (order.status == "CREATED")))
        }
        reschedulePath.matchEntire(p)?.let {
            if (request.method != "POST") return null
            val order = orders[it.groupValues[1]] ?: return StubServer.error(404, "no order ${it.groupValues[1]}")
            if (order.status != "PENDING-RESCHEDULE") return StubServer.error(400, "order ${order.orderId} is not waiting for a new time")
            return moveToSlot(order, it.groupValues[2], "reschedule") ?: run {
                order.status = "CREATED"
                StubServer.json(rescheduleJson(order))
            }
        }
        orderSlotsPath.matchEntire(p)?.let {
            val order = orders[it.groupValues[2]] ?: return StubServer.error(404, "no order ${it.groupValues[2]}")
            return when {
                it.groupValues[3] == "edits" && request.method == "GET" -> StubServer.json(rescheduleJson(order))
                it.groupValues[3] == "slots" && request.method == "GET" -> {
                    val date = request.query("slotDate")?.let { d -> runCatching { java.time.LocalDate.parse(d) }.getOrNull() } ?: java.time.LocalDate.now()
                    val free = daySlots(order.storeId, date, request.query("deliveryType") ?: "ATTENDED")
                        .filter { slot -> bookedSlots[slot["slotId"]].let { o -> o == null || o == "order-${order.orderId}" } }
                        .map { slot -> if (slot["slotId"] == order.slotId) slot + ("reservedByCurrentUser" to true) else slot }
                    StubServer.json(mapOf("availableSlots" to listOf(mapOf(date.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")) to mapOf("slots" to free)))))
                }
                it.groupValues[3] == "reserve" && request.method == "POST" -> {
                    val slotId = request.json().asJsonObject.get("slotId")?.asString ?: return StubServer.error(400, "no slotId")
                    moveToSlot(order, slotId, "reserve") ?: StubServer.json(mapOf("reservedSlot" to order.slotId?.let { id -> slot(id) },
                        "orderSummary" to editOrderJson(order)["orderSummary"]))
                }
                else -> null
            }
        }
        orderItemPath.matchEntire(p)?.let {
            val order = orders[it.groupValues[2]] ?: return StubServer.error(404, "no order ${it.groupValues[2]}")
            val items = order.editItems ?: return StubServer.error(400, "order ${order.orderId} is not being edited")
            val body = if (request.method == "DELETE") null else request.json().asJsonObject
            val qty = body?.get("quantity")?.takeIf { q -> !q.isJsonNull }?.asDouble?.toInt() ?: 0
            MainData.product(it.groupValues[3]) ?: return StubServer.error(404, "no product ${it.groupValues[3]}")
            synchronized(items) {
                val old = items.firstOrNull { i -> i.itemId == it.groupValues[3] }
                when {
                    qty <= 0 -> items.removeAll { i -> i === old }
                    old == null -> items.add(CartItem(it.groupValues[3], qty, body?.get("comments")?.takeIf { c -> !c.isJsonNull }?.asString, null))
                    else -> old.qty = qty
                }
                Unit
            }
            return StubServer.json(editOrderJson(order))
        }
        orderChargesPath.matchEntire(p)?.let {
            val order = orders[it.groupValues[2]] ?: return StubServer.error(404, "no order ${it.groupValues[2]}")
            val edit = order.edit ?: return StubServer.error(400, "order ${order.orderId} is not being edited")
            val code = it.groupValues[4].removePrefix("/")
            return when {
                it.groupValues[3] == "promotions" && request.method == "POST" && code.isEmpty() ->
                    applyPromo(edit, request.json().asJsonObject, itemsTotal(order, edit)) ?: StubServer.json(editOrderJson(order))
                it.groupValues[3] == "promotions" && request.method == "DELETE" -> { edit.promoCodes -= code; StubServer.json(editOrderJson(order)) }
                it.groupValues[3] == "payments/coa" && request.method == "POST" ->
                    applyCredit(edit, request.json().asJsonObject.get("redeemAmount"), total(order, edit)) ?: StubServer.json(editOrderJson(order))
                else -> null
            }
        }
        return when {
            p.endsWith("/checkout") && request.method == "GET" -> {
                val cart = lastCartId?.let { carts[it] } ?: return StubServer.error(404, "no cart to check out")
                // the customer's prebooked slot at the cart's store is the cart's when it has none of its own
                val who = request.header("Authorization") ?: "customer"
                if (reservedSlotOfCart[cart.cartId] == null) bookedSlots.filterValues { it == who }.keys
                    .firstOrNull { slot(it)?.get("storeId") == cart.storeId }?.let { reservedSlotOfCart[cart.cartId] = it }
                StubServer.json(checkoutJson(cart, request.query("fulfillmentType") ?: MainData.DELIVERY, AccountRoutes.j4uCustomer(request)?.id))
            }
            p.endsWith("/orders/placeOrder") && request.method == "POST" -> placeOrder(request)
            p.endsWith("/checkout/promotion") && request.method == "POST" -> {
                val body = request.json().asJsonObject
                val cart = body.get("cartId")?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull()?.let { carts[it] } ?: return StubServer.error(404, "no cart")
                applyPromo(cart, body, cartTotal(cart)) ?: StubServer.json(checkoutJson(cart, MainData.DELIVERY))
            }
            request.method == "DELETE" && promoDeletePath.matches(p) -> promoDeletePath.matchEntire(p)!!.let {
                val cart = carts[it.groupValues[1].toInt()] ?: return StubServer.error(404, "no cart ${it.groupValues[1]}")
                cart.promoCodes -= it.groupValues[2]
                StubServer.json(checkoutJson(cart, MainData.DELIVERY))
            }
            p.endsWith("/checkout/applyCoa") && request.method == "POST" -> {
                val body = request.json().asJsonObject
                val cart = body.get("cartId")?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull()?.let { carts[it] } ?: return StubServer.error(404, "no cart")
                applyCredit(cart, body.get("appliedCoa"), cartTotal(cart)) ?: StubServer.json(checkoutJson(cart, MainData.DELIVERY))
            }
            p.endsWith("/checkout/orderInfo") && request.method == "PUT" -> {
                val body = request.json().asJsonObject
                val cart = body.get("cartId")?.asString?.toIntOrNull()?.let { carts[it] } ?: lastCartId?.let { carts[it] }
                    ?: return StubServer.error(404, "no cart")
                val info = body.getAsJsonObject("orderDeliveryInformation") ?: return StubServer.error(400, "no contact")
                // what the update leaves out stays as it was, the names at first the customer's
                val customer = AccountRoutes.j4uCustomer(request)
                cart.contact = mapOf("firstName" to customer?.firstName, "lastName" to customer?.lastName).filterValues { it != null } +
                    cart.contact + info.entrySet().filter { !it.value.isJsonNull }.associate { (k, v) ->
                        k to if (v.isJsonPrimitive && v.asJsonPrimitive.isBoolean) v.asBoolean else v.asString }
                StubServer.json(checkoutJson(cart, MainData.DELIVERY))
            }
            p.endsWith("/checkout/nonSnapItems") && request.method == "PUT" ->
                updateNonSnapItems(lastCartId?.let { carts[it] } ?: return StubServer.error(404, "no cart"), request)
            p.endsWith("/checkout/nonSnapItems") && request.method == "GET" ->
                nonSnapItems(lastCartId?.let { carts[it] } ?: return StubServer.error(404, "no cart"))
            request.method == "DELETE" && nonSnapItemPath.matches(p) -> nonSnapItemPath.matchEntire(p)!!.let {
                val cart = carts[it.groupValues[1].toInt()] ?: return StubServer.error(404, "no cart ${it.groupValues[1]}")
                synchronized(cart) { cart.items.remove(it.groupValues[2]) }
                nonSnapItems(cart)
            }
            p.endsWith("/orders/summary") && request.method == "GET" -> {
                val customer = AccountRoutes.j4uCustomer(request) ?: return StubServer.error(401, "sign in for your orders")
                val all = synchronized(orders) { orders.values.filter { it.customerId == customer.id } }.reversed()
                val (past, current) = all.partition { it.status == "CANCELLED" }
                StubServer.json(mapOf("orderCount" to current.size,
                    "currentOrders" to current.map { orderDetails(it) }, "pastOrders" to past.map { orderDetails(it) }))
            }
            request.method == "DELETE" && editsPath.matches(p) -> editsPath.matchEntire(p)!!.let {
                val order = orders[it.groupValues[1]] ?: return StubServer.error(404, "no order ${it.groupValues[1]}")
                order.edit = null
                order.editItems = null
                StubServer.json(mapOf("orderId" to order.orderId.toInt(), "message" to "Changes to order ${order.orderId} discarded"))
            }
            (request.method == "POST" || request.method == "PUT") && editOrderPath.matches(p) -> editOrderPath.matchEntire(p)!!.let {
                val order = orders[it.groupValues[2]] ?: return StubServer.error(404, "no order ${it.groupValues[2]}")
                if (order.status == "CANCELLED") return StubServer.error(400, "order ${order.orderId} is cancelled")
                if (request.method == "POST") {
                    order.edit = order.edit ?: Charges().set(order.charges)
                    order.editItems = order.editItems ?: order.items.map { i -> CartItem(i.itemId, i.qty, i.comments, i.substitution) }.toMutableList()
                    StubServer.json(editOrderJson(order))
                } else {
                    order.edit?.let { edit -> order.charges.set(edit) }
                    order.editItems?.let { edited -> order.items = edited.toList() }
                    order.edit = null
                    order.editItems = null
                    order.version++
                    val slot = order.slotId?.let { slot(it) }
                    StubServer.json(mapOf("orderSummary" to editOrderJson(order)["orderSummary"], "order" to mapOf("orderId" to order.orderId, "storeId" to order.storeId,
                        "serviceType" to order.serviceType, "status" to order.status, "versionNumber" to order.version,
                        "createdTime" to order.createdTime, "isEditable" to true, "totalAmount" to total(order),
                        "deliveryType" to deliveryType(slot), "deliveryInfo" to mapOf("slotInfo" to slot),
                        "orderItems" to orderItems(order), "customerInfo" to order.customerInfo, "displayOrderEditCutoffTS" to editCutoff(order))))
                }
            }
            request.method == "DELETE" -> orderPath.matchEntire(p)?.let {
                val order = orders[it.groupValues[1]] ?: return StubServer.error(404, "no order ${it.groupValues[1]}")
                order.status = "CANCELLED"
                order.slotId?.let { slot -> bookedSlots.remove(slot, "order-${order.orderId}") }  // its time is free again
                StubServer.json(mapOf("orderId" to order.orderId.toInt(), "message" to "Order ${order.orderId} cancelled"))
            }
            else -> null
        }
    }

    /**
     * The cart's updated items ([{itemId, quantity, comment ...}]): their quantities taken into the cart (quantity 0
     * removes one), then its non-SNAP list; an item that is no product or has no quantity is refused.
     */
    private fun updateNonSnapItems(cart: Cart, request: StubRequest): MockResponse {
        val items = request.json().takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }
            ?: return StubServer.error(400, "a list of items is expected")
        val updates = items.map { item ->
            val product = MainData.product(item.get("itemId")?.takeIf { !it.isJsonNull }?.asString)
                ?: return StubServer.error(400, "no product ${item.get("itemId")}")
            val qty = item.get("quantity")?.takeIf { !it.isJsonNull }?.asInt?.takeIf { it >= 0 }
                ?: return StubServer.error(400, "no quantity for ${product.id}")
            Triple(product.id, qty, item)
        }
        synchronized(cart) {
            updates.forEach { (id, qty, item) ->
                if (qty == 0) cart.items.remove(id)
                else cart.items[id]?.let { it.qty = qty }
                    ?: cart.items.put(id, CartItem(id, qty, item.get("comment")?.takeIf { !it.isJsonNull }?.asString, null))
            }
        }
        return nonSnapItems(cart)
    }

    private fun nonSnapItems(cart: Cart): MockResponse {
        val items = synchronized(cart) { cart.items.values.toList() }
        return StubServer.json(mapOf("cartId" to cart.cartId.toString(), "nonSnapCartItemsList" to items.mapNotNull { item ->
            val product = MainData.product(item.itemId)?.takeIf { !it.snap } ?: return@mapNotNull null
            mapOf("itemId" to product.id, "name" to product.name, "quantity" to item.qty, "price" to product.price,
                "unitPrice" to product.price, "basePrice" to product.basePrice, "totalPrice" to item.qty * product.price,
                "upc" to product.upc, "unitQuantity" to product.size, "maxPurchaseQty" to product.maxQuantity,
                "isAvailable" to true, "isFound" to true, "isOOS" to false, "displayType" to 1, "aisleId" to product.shelfId,
                "comments" to item.comments, "substitutionPreference" to item.substitution, "imageUrl" to product.image)
        }))
    }

    /** Applies the request's promo code to [charges] of items worth [total]; the refusal when the code's rule refuses it. */
    private fun applyPromo(charges: Charges, body: JsonObject, total: Double): MockResponse? {
        val code = body.getAsJsonArray("promotions")?.firstOrNull { !it.isJsonNull }?.asString?.trim()?.uppercase().orEmpty()
        val promo = promoCodes[code] ?: return refused("Promo code $code is not valid")
        if (total < promo.minimum) return refused(String.format(java.util.Locale.US, "Add \$%.2f more to use %s", promo.minimum - total, code))
        charges.promoCodes += code
        return null
    }

    /** Uses [asked] dollars of the credit on account for [charges] of an order worth [total]; the refusal past the limits. */
    private fun applyCredit(charges: Charges, asked: com.google.gson.JsonElement?, total: Double): MockResponse? {
        val amount = asked?.takeIf { !it.isJsonNull }?.asString?.toDoubleOrNull() ?: return refused("Enter an amount")
        if (amount < 0 || amount > CREDIT_ON_ACCOUNT) return refused(String.format(java.util.Locale.US, "You have \$%.2f credit available", CREDIT_ON_ACCOUNT))
        if (amount > total) return refused("The credit is more than the order total")
        charges.appliedCoa = amount
        return null
    }

    private fun promotionsJson(charges: Charges) = synchronized(charges.promoCodes) { charges.promoCodes.toList() }.map { code ->
        promoCodes.getValue(code).let { promo ->
            mapOf("code" to code, "description" to promo.description, "dollarOff" to promo.dollarOff, "canBeApplied" to true, "status" to "Discount Added") } }

    private fun discount(charges: Charges) = synchronized(charges.promoCodes) { charges.promoCodes.sumOf { promoCodes.getValue(it).dollarOff } }

    /** A refusal as the cart service words it (errorCode, errorMessage). */
    private fun refused(message: String) = StubServer.json(mapOf("errorCode" to "400", "errorMessage" to message), 400)

    private fun cartTotal(cart: Cart, snap: Boolean? = null): Double = synchronized(cart) {
        cart.items.values.filter { snap == null || MainData.product(it.itemId)!!.snap == snap }.sumOf { it.qty * MainData.product(it.itemId)!!.price } }

    /** [customerId]: the signed-in shopper checking out, whose saved card it lists (else the cart's). */
    private fun checkoutJson(cart: Cart, serviceType: String, customerId: String? = cart.customerId): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        val summary = (cartJson(cart)["summary"] as Map<String, Any?>) + mapOf(
            "appliedCoa" to cart.appliedCoa,
            "actualTotalSnapItemPrice" to cartTotal(cart, true), "actualTotalNonSnapItemsPrice" to cartTotal(cart, false),
            "promotions" to promotionsJson(cart))
        // what the shopper pays: the items less the promo codes and the credit used
        val due = maxOf(0.0, cartTotal(cart) - discount(cart) - cart.appliedCoa)
        return mapOf(
            "cartId" to cart.cartId.toString(), "storeId" to cart.storeId.toIntOrNull(), "serviceType" to serviceType,
            "orderDeliveryInformation" to cart.contact.ifEmpty { null },
            "deliveryType" to "Attended", "coaBalance" to CREDIT_ON_ACCOUNT - cart.appliedCoa, "orderSummary" to summary,
            "wysiwygOrderSummary" to summary + mapOf("totalEstimatedPrice" to due, "totalEstimatedPriceWithTax" to due, "estimatedSubTotal" to due),
            "storeConfiguration" to mapOf("isSNAPEligible" to (MainData.PICKUP in MainData.store(cart.storeId)?.services.orEmpty())),
            "isPickupStore" to (MainData.PICKUP in MainData.store(cart.storeId)?.services.orEmpty()),
            "pickupFeature" to MainData.store(cart.storeId)?.let { MainRoutes.pickupFeature(it) },
            "customerPreferences" to mapOf("payments" to listOfNotNull(AccountRoutes.checkoutCard(customerId))),
            "slots" to mapOf("reservedSlot" to reservedSlotOfCart[cart.cartId]?.let { slot(it) })
        )
    }

    /** The cart named in the request becomes an order; an empty cart or one without a slot is refused. */
    private fun placeOrder(request: StubRequest): MockResponse {
        val body = request.json().asJsonObject
        val cartId = body.get("cartId")?.asString?.toIntOrNull() ?: lastCartId
        val cart = cartId?.let { carts[it] } ?: return StubServer.error(404, "no cart $cartId")
        val slotId = body.getAsJsonObject("deliveryInfo")?.getAsJsonObject("slotInfo")?.get("slotId")
            ?.takeIf { !it.isJsonNull }?.asString ?: reservedSlotOfCart[cart.cartId]
        val items = synchronized(cart) { cart.items.values.toList() }
        if (items.isEmpty()) return refused("the cart is empty")
        if (slotId.isNullOrBlank()) return refused("no time slot reserved")
        @Suppress("UNCHECKED_CAST")
        val summary = (cartJson(cart)["summary"] as Map<String, Any?>) + ("uniqueItemsCount" to items.size)
        val customer = AccountRoutes.j4uCustomer(request) ?: cart.customerId?.let { AccountRoutes.profile(it) }
        val slot = slot(slotId)
        val order = Order(nextOrderId.getAndIncrement().toString(), cart.storeId, slot?.get("serviceType") as? String ?: MainData.DELIVERY, slotId, items,
            java.time.LocalDateTime.now().format(DATE_TIME), customer?.id)
        order.charges.set(cart)
        order.payment = body.getAsJsonArray("payments")?.firstOrNull()?.asJsonObject?.takeIf { it.get("token")?.takeIf { t -> !t.isJsonNull }?.asString.orEmpty().isNotEmpty() }
            ?.let { pay -> listOf("token", "type", "subType", "cardHolderName", "billingZipCode").associateWith { k -> pay.get(k)?.takeIf { !it.isJsonNull }?.asString } }
        order.customerInfo = customerInfo(cart, customer)
        order.wheelchairAccessible = body.get("wheelchairAccessible")?.takeIf { !it.isJsonNull }?.asBoolean
        orders[order.orderId] = order
        bookedSlots[slotId] = "order-${order.orderId}"  // the cart's slot is now the order's
        synchronized(cart) { cart.items.clear() }
        cart.set(Charges())
        reservedSlotOfCart.remove(cart.cartId)
        return StubServer.json(mapOf("orderSummary" to summary, "order" to mapOf(
            "orderId" to order.orderId, "storeId" to order.storeId, "serviceType" to order.serviceType,
            "status" to order.status, "createdTime" to order.createdTime, "versionNumber" to 1, "isEditable" to true,
            "totalAmount" to total(order), "deliveryType" to deliveryType(slot),
            "orderItems" to orderItems(order), "customerInfo" to order.customerInfo,
            "deliveryInfo" to mapOf("slotInfo" to slot),
            "displayOrderEditCutoffTS" to editCutoff(order)
        )))
    }

    /** The delivery type of a booked [slot] as orders carry it ("Attended", "Unattended"). */
    private fun deliveryType(slot: Map<String, Any?>?) =
        (slot?.get("deliveryType") as? String)?.lowercase()?.replaceFirstChar { it.uppercase() } ?: "Attended"

    /** Until when the order can change: two hours before its slot starts. */
    private fun editCutoff(order: Order) =
        order.slotId?.let { slot(it) }?.let { cutoff(it).toString() + ":00" }

    /** A slot's cut-off: two hours before its start, the last moment it can be booked or its order changed. */
    private fun cutoff(slot: Map<String, Any?>) = java.time.LocalDateTime.parse(slot["slotStartTS"] as String).minusHours(2)

    /** The customer's name and where the order goes: their selected (else first) address, or the store's when they have none. */
    private fun customerInfo(cart: Cart, customer: AccountRoutes.Customer?): Map<String, Any?> {
        val address = customer?.let { c -> c.addresses.firstOrNull { it.addressId == c.selectedAddressId } ?: c.addresses.firstOrNull() }
        val store = MainData.store(cart.storeId)
        return mapOf("customerId" to customer?.id, "firstName" to customer?.firstName, "lastName" to customer?.lastName,
            "addressLine1" to (address?.address1 ?: store?.addressLine1), "addressLine2" to (address?.address2 ?: ""),
            "city" to (address?.city ?: store?.city), "state" to (address?.state ?: store?.state), "zipCode" to (address?.zipCode ?: store?.zip))
    }

    /** Books slotId for the order and frees its old one; an error answer when the slot can't be had. */
    private fun moveToSlot(order: Order, slotId: String, why: String): MockResponse? {
        slot(slotId) ?: return StubServer.error(404, "no slot $slotId")
        val owner = "order-${order.orderId}"
        if (bookedSlots.putIfAbsent(slotId, owner).let { it != null && it != owner }) return StubServer.error(409, "slot $slotId is taken ($why)")
        order.slotId?.takeIf { it != slotId }?.let { bookedSlots.remove(it) }
        order.slotId = slotId
        return null
    }

    private fun rescheduleJson(order: Order) = order.slotId?.let { slot(it) }.let { slot -> mapOf(
        "order" to mapOf("orderId" to order.orderId, "storeId" to order.storeId, "serviceType" to order.serviceType,
            "status" to order.status, "versionNumber" to order.version, "createdTime" to order.createdTime,
            "deliveryType" to deliveryType(slot), "orderItems" to orderItems(order),
            "deliveryInfo" to mapOf("slotInfo" to (slot ?: emptyMap<String, Any?>()))),
        "orderSummary" to mapOf("totalEstimatedPrice" to total(order), "transactionTotal" to total(order))
    ) }

    private fun orderItems(order: Order, items: List<CartItem> = order.items) = items.map { item -> val product = MainData.product(item.itemId)
        mapOf("itemId" to item.itemId, "name" to product?.name, "quantity" to item.qty, "price" to product?.price,
            "upc" to product?.upc, "maxPurchaseQty" to product?.maxQuantity, "departmentName" to product?.let { MainData.aisle(it.departmentId)?.name },
            "totalPrice" to product?.let { it.price * item.qty }, "totalBasePrice" to product?.let { it.basePrice * item.qty }) }

    private fun editOrderJson(order: Order): Map<String, Any?> {
        val charges = order.edit ?: order.charges
        val items = itemsOf(order, charges)
        val total = total(order, charges)
        val slot = order.slotId?.let { slot(it) }
        return mapOf(
            "orderId" to order.orderId, "storeId" to order.storeId, "serviceType" to order.serviceType,
            "deliveryType" to deliveryType(slot), "versionNumber" to order.version.toString(), "coaBalance" to CREDIT_ON_ACCOUNT,
            "orderItems" to orderItems(order, items), "customerInfo" to order.customerInfo, "payments" to listOfNotNull(order.payment),
            "deliveryInfo" to mapOf("slotInfo" to (slot ?: mapOf("slotId" to order.slotId))),
            "slots" to mapOf("reservedSlot" to slot),
            "orderSummary" to mapOf("totalEstimatedPrice" to total, "transactionTotal" to total,
                "totalItemQuantity" to items.sumOf { it.qty }, "uniqueItemsCount" to items.size,
                "promotions" to promotionsJson(charges), "appliedCoa" to charges.appliedCoa)
        )
    }

    /** The order's items, or those of its edit under way when [charges] are the edit's. */
    private fun itemsOf(order: Order, charges: Charges) = if (charges === order.edit) order.editItems ?: order.items else order.items

    private fun itemsTotal(order: Order, charges: Charges = order.charges) =
        itemsOf(order, charges).sumOf { it.qty * (MainData.product(it.itemId)?.price ?: 0.0) }

    /** The order's items less its promo codes' dollars off. */
    private fun total(order: Order, charges: Charges = order.charges) = maxOf(0.0, itemsTotal(order, charges) - discount(charges))

    private fun orderDetails(order: Order) = mapOf(
        "orderId" to order.orderId, "storeId" to order.storeId, "serviceType" to order.serviceType,
        "slotId" to order.slotId, "status" to order.status, "createdTime" to order.createdTime,
        "total" to total(order), "versionNumber" to 1, "isEditable" to (order.status != "CANCELLED"),
        "address" to order.customerInfo?.let { mapOf("address1" to it["addressLine1"], "address2" to it["addressLine2"],
            "city" to it["city"], "state" to it["state"], "zipCode" to it["zipCode"]) }
    ) + (order.slotId?.let { slot(it) }.orEmpty().filterKeys {
        it in setOf("slotStartTS", "slotEndTS", "displayStartTS", "displayEndTS", "slotType", "deliveryType")
    })

    private fun slotRequest(request: StubRequest): MockResponse? {
        val p = request.path
        val who = request.header("Authorization") ?: "customer"
        if (request.method == "GET" && p.endsWith("/slots/availabilityForecast")) return forecast(request, who)
        if (request.method == "GET") {
            firstSlotsPath.matchEntire(p)?.let {
                val first = (0L until MainData.MAX_SLOT_DAYS).asSequence()
                    .flatMap { d -> daySlots(it.groupValues[1], java.time.LocalDate.now().plusDays(d), "ATTENDED").sortedBy { s -> s["slotStartTS"] as String } }
                    .firstOrNull { s -> bookedSlots[s["slotId"]] == null }
                // This service names its types in capitals (DELIVERY, DUG), as the app reads them.
                return StubServer.json(mapOf("availableSlots" to listOfNotNull(first?.plus("serviceType" to "DELIVERY"))))
            }
            reservedPath.matchEntire(p)?.let {
                val slot = bookedSlots.filterValues { o -> o == who }.keys.mapNotNull { id -> slot(id) }
                    .firstOrNull { s -> s["storeId"] == it.groupValues[1] } ?: return StubServer.error(412, "no slot reserved")
                return StubServer.json(slot + ("reservedByCurrentUser" to true))
            }
            val storeId = slotsPath.matchEntire(p)?.groupValues?.get(1)
                ?: (if (p.endsWith("/checkout/slots")) lastCartId?.let { carts[it]?.storeId } ?: "" else return null)
            val date = request.query("slotDate")?.let { runCatching { java.time.LocalDate.parse(it) }.getOrNull() }
                ?: java.time.LocalDate.now()
            val mine = lastCartId?.let { reservedSlotOfCart[it] }
            val free = daySlots(storeId, date, request.query("deliveryType") ?: "ATTENDED", request.query("serviceType")?.takeUnless { it.equals(MainData.DELIVERY, true) } ?: MainData.DELIVERY)
                .filter { slot -> bookedSlots[slot["slotId"]].let { it == null || it == who || slot["slotId"] == mine } }
                .map { slot -> if (slot["slotId"] == mine) slot + ("reservedByCurrentUser" to true) else slot }
            val key = date.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"))
            return StubServer.json(mapOf("availableSlots" to listOf(mapOf(key to mapOf("slots" to free)))))
        }
        if (request.method != "POST") return null
        bookPath.matchEntire(p)?.let {
            val slotId = it.groupValues[1]
            val slot = slot(slotId) ?: return StubServer.error(404, "no slot $slotId")
            if (bookedSlots.putIfAbsent(slotId, who).let { owner -> owner != null && owner != who })
                return StubServer.error(409, "slot $slotId is taken")
            val expiry = java.time.LocalDateTime.now().plusHours(2).format(DATE_TIME)
            return StubServer.json(mapOf("slot" to slot, "reservation" to mapOf("slotId" to slotId, "storeId" to slot["storeId"], "expiryTime" to expiry)))
        }
        checkoutBookPath.matchEntire(p)?.let {
            val cart = carts[it.groupValues[1].toInt()] ?: return StubServer.error(404, "no cart ${it.groupValues[1]}")
            val slotId = it.groupValues[2]
            val slot = slot(slotId) ?: return StubServer.error(404, "no slot $slotId")
            val owner = "cart-${cart.cartId}"
            if (bookedSlots.putIfAbsent(slotId, owner).let { o -> o != null && o != owner })
                return StubServer.error(409, "slot $slotId is taken")
            reservedSlotOfCart.put(cart.cartId, slotId)?.takeIf { old -> old != slotId }?.let { old -> bookedSlots.remove(old) }
            return StubServer.json(checkoutJson(cart, slot["serviceType"] as String) + ("slots" to mapOf("reservedSlot" to slot)))
        }
        return null
    }

    private fun forecast(request: StubRequest, who: String): MockResponse {
        val storeId = request.query("storeId").orEmpty()
        val from = request.query("slotDate")?.let { runCatching { java.time.LocalDate.parse(it) }.getOrNull() } ?: java.time.LocalDate.now()
        val days = request.query("slotDays")?.toIntOrNull() ?: MainData.MAX_SLOT_DAYS
        val format = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")
        fun windows(date: java.time.LocalDate, type: String): Map<String, Boolean> {
            val free = daySlots(storeId, date, type).filter { bookedSlots[it["slotId"]].let { o -> o == null || o == who } }
            return mapOf("1hr" to free.any { it["slotType"] == "ONEHR" }, "2hr" to free.any { it["slotType"] == "TWOHR" }, "4hr" to false)
        }
        val byDate = (0 until days).map { from.plusDays(it.toLong()) }.associate { date ->
            date.format(format) to mapOf("attendedSlotAvailability" to windows(date, "ATTENDED"),
                "unattendedSlotAvailability" to windows(date, "UNATTENDED"))
        }
        return StubServer.json(mapOf("availableSlots" to listOf(byDate)))
    }

    /**
     * The slots of a store's day for a service type whose cut-off is still ahead:
     * each hour from 8 to 20 as ONEHR, and every two hours as TWOHR.
     */
    private fun daySlots(storeId: String, date: java.time.LocalDate, deliveryType: String, serviceType: String = MainData.DELIVERY): List<Map<String, Any?>> =
        ((8 until 20).map { hour -> slotOf(storeId, date, hour, 1, deliveryType, serviceType) } +
            (8 until 20 step 2).map { hour -> slotOf(storeId, date, hour, 2, deliveryType, serviceType) })
            .filter { cutoff(it) > java.time.LocalDateTime.now() }

    private fun slotOf(storeId: String, date: java.time.LocalDate, hour: Int, hours: Int, deliveryType: String,
                       serviceType: String = MainData.DELIVERY): Map<String, Any?> {
        val start = date.atTime(hour, 0)
        val end = start.plusHours(hours.toLong())
        return mapOf(
            "slotId" to "$storeId-$date-$hour-$hours-${deliveryType.uppercase()}" + if (serviceType == MainData.DELIVERY) "" else "-$serviceType",
            "storeId" to storeId, "slotType" to if (hours == 1) "ONEHR" else "TWOHR", "serviceType" to serviceType,
            "deliveryType" to deliveryType.uppercase(),
            "slotStartTS" to start.toString() + ":00", "slotEndTS" to end.toString() + ":00",
            "displayStartTS" to start.toString() + ":00", "displayEndTS" to end.toString() + ":00",
            "dayOfWeek" to date.dayOfWeek.name, "deliveryCharge" to if (hours == 1) 6.95 else 4.95
        )
    }

    /** The slot an id names (store-date-hour-hours-type, then the service type unless Delivery), or null. */
    private fun slot(slotId: String): Map<String, Any?>? {
        val m = Regex("(.+)-(\\d{4}-\\d{2}-\\d{2})-(\\d+)-([12])-([A-Z]+)(?:-(\\w+))?").matchEntire(slotId) ?: return null
        val date = runCatching { java.time.LocalDate.parse(m.groupValues[2]) }.getOrNull() ?: return null
        return slotOf(m.groupValues[1], date, m.groupValues[3].toInt(), m.groupValues[4].toInt(), m.groupValues[5],
            m.groupValues[6].ifEmpty { MainData.DELIVERY })
    }

    private fun newCart(storeId: String, customerId: String?): Cart {
        val cart = Cart(nextCartId.getAndIncrement(), storeId, customerId)
        carts[cart.cartId] = cart
        return cart
    }

    /** Applies a CreateCartRequest's cartItemsList: sets each item, or removes it (DELETE, or qty 0). */
    private fun update(cart: Cart, body: JsonObject, remove: Boolean) {
        lastCartId = cart.cartId
        val items = body.getAsJsonArray("cartItemsList") ?: return
        synchronized(cart) {
            items.map { it.asJsonObject }.forEach { item ->
                val id = item.get("itemId")?.asString ?: return@forEach
                val qty = item.get("qty")?.takeIf { !it.isJsonNull }?.asInt ?: 0
                if (remove || qty <= 0 || MainData.product(id) == null) {
                    cart.items.remove(id)
                } else {
                    val product = MainData.product(id)!!
                    val entry = cart.items.getOrPut(id) { CartItem(id, 0, null, null) }
                    entry.qty = minOf(qty, product.maxQuantity)
                    item.get("comments")?.takeIf { !it.isJsonNull }?.let { entry.comments = it.asString }
                    item.get("substitutionPreference")?.takeIf { !it.isJsonNull }?.let { entry.substitution = it.asString }
                }
            }
        }
    }

    private fun cartJson(cart: Cart): Map<String, Any?> = synchronized(cart) {
        val lines = cart.items.values.map { item -> item to MainData.product(item.itemId)!! }
        val total = lines.sumOf { (item, product) -> item.qty * product.price }
        val baseTotal = lines.sumOf { (item, product) -> item.qty * product.basePrice }
        mapOf(
            "cartId" to cart.cartId, "storeId" to cart.storeId.toIntOrNull(), "status" to "ACTIVE",
            "serviceType" to MainData.DELIVERY,
            "cartItemsList" to lines.map { (item, product) ->
                mapOf(
                    "itemId" to product.id, "name" to product.name, "quantity" to item.qty, "qty" to item.qty,
                    "maxPurchaseQty" to product.maxQuantity, "isAvailable" to true, "isFound" to true, "isOOS" to false,
                    "comments" to item.comments, "substitutionPreference" to item.substitution,
                    "price" to product.price, "unitPrice" to product.price, "basePrice" to product.basePrice,
                    "totalPrice" to item.qty * product.price, "totalBasePrice" to item.qty * product.basePrice,
                    "unitQuantity" to product.size, "upc" to product.upc, "displayType" to 1,
                    "aisleId" to product.shelfId, "departmentName" to MainData.aisle(product.departmentId)?.name
                )
            },
            "summary" to mapOf(
                "itemCount" to lines.size, "totalItemQuantity" to lines.sumOf { it.first.qty },
                "totalBasePrice" to baseTotal, "estimatedClubCardSavings" to baseTotal - total,
                "totalEstimatedPrice" to total, "totalEstimatedPriceWithTax" to total, "transactionTotal" to total,
                "totalCardSavings" to baseTotal - total, "hasRestrictedItems" to false
            )
        )
    }
}
