/*
 * Stand-in for the servers the dashboard (com.gg.uma) calls for its stores and help cards: the
 * store and fuel-station locator (SLoc /api/services/locator/store and /fuel, near a zip code or a
 * point, from MainData's stores) and the mobile hub's services of a store (pharmacy, fuel region,
 * contactless pay: the home help cards and the wallet's pay card), and the order status service's
 * latest event of a customer (the home order card), from the orders placed at ShopRoutes, the
 * scan service (emmd/service/scan/upc2j4u: the product of a scanned UPC and MainData's offers on it),
 * and the home's recommended-products carousel (the target's mbox list, xapi/pdreco/carousel: the
 * most ordered products, as ShopRoutes counts them).
 */
package stubserver

import okhttp3.mockwebserver.MockResponse
import java.util.Locale

object DashboardRoutes : Routes {
    const val PHARMACY = "pharmacy"
    const val FUEL = "fuel"
    const val CONTACTLESS_PAY = "ztp"
    private const val HOME_MBOX = "uma-home-recommendations"

    /** The services beside each store that the mobile hub reports; a store not listed has none. */
    val hubServices: Map<String, Set<String>> = mapOf(
        "1001" to setOf(PHARMACY, FUEL, CONTACTLESS_PAY),
        "1002" to setOf(PHARMACY),
        "1003" to setOf(FUEL)
    )

    private val customerEventPath = Regex(".*/customer/([^/]*)(/order/([^/]+))?/channel/mobile")

    private val days = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")

    override fun handle(request: StubRequest): MockResponse? {
        if (request.method != "GET") return null
        val p = request.path
        return when {
            p.endsWith("/api/services/locator/store") -> locate(request, fuel = false)
            p.endsWith("/api/services/locator/fuel") -> locate(request, fuel = true)
            p.endsWith("/mobctrl/mobilehub/services") -> hub(request.query("storeId"))
            p.endsWith("/mbox/list") -> StubServer.json(mapOf("genericList" to mapOf(HOME_MBOX to mapOf("key" to "Recommended for you", "value" to HOME_MBOX))))
            p.endsWith("/pdreco/carousel") -> StubServer.json(mapOf("productsinfo" to ShopRoutes.popularIds()
                .take(request.query("numberOfProducts")?.toIntOrNull() ?: 10)
                .mapIndexed { i, id -> ShopRoutes.doc(MainData.product(id)!!, i + 1) }))
            p.endsWith("/emmd/service/scan/upc2j4u") -> scan(request.query("upc").orEmpty())
            customerEventPath.matches(p) -> customerEventPath.matchEntire(p)!!.groupValues.let { orderEvent(it[1], it[3]) }
            else -> null
        }
    }

    /**
     * The stores (or the fuel stations beside them) within the radius of the zip code's stores or
     * of the point, nearest first, at most "size".
     */
    private fun locate(request: StubRequest, fuel: Boolean): MockResponse {
        val zip = request.query("postCode")
        val origin = if (zip != null) {
            val near = MainData.stores.filter { it.zip == zip || zip in it.zips }
            if (near.isEmpty()) null else near.map { it.lat }.average() to near.map { it.lng }.average()
        } else {
            val lat = request.query("latitude")?.toDoubleOrNull()
            val lng = request.query("longitude")?.toDoubleOrNull()
            if (lat == null || lng == null) return StubServer.error(400, "postCode or latitude and longitude missing")
            lat to lng
        }
        val radius = request.query("radius")?.toDoubleOrNull() ?: 50.0
        val size = request.query("size")?.toIntOrNull() ?: 10
        val found = origin?.let { (lat, lng) ->
            MainData.stores
                .filter { !fuel || FUEL in hubServices[it.storeId].orEmpty() }
                .map { it to miles(lat, lng, it.lat, it.lng) }
                .filter { it.second <= radius }
                .sortedBy { it.second }
                .take(size)
        }.orEmpty()
        val content = mapOf("content" to found.map { (store, distance) -> content(store, distance) })
        return StubServer.json(
            mapOf(
                "ack" to "0",
                "resultCount" to found.size,
                if (fuel) "fuelStations" to content else "stores" to content
            )
        )
    }

    private fun content(store: MainData.Store, distance: Double): Map<String, Any?> {
        val services = hubServices[store.storeId].orEmpty()
        return mapOf(
            "locationId" to store.storeId,
            "storeName" to store.name,
            "address" to mapOf(
                "line1" to store.addressLine1, "city" to store.city, "state" to store.state,
                "zipcode" to store.zip, "country" to "US"
            ),
            "distance" to String.format(Locale.US, "%.1f", distance).toDouble(),
            "latitude" to store.lat,
            "longitude" to store.lng,
            "isClosed" to false,
            "phone" to store.phone,
            "brand" to mapOf("brandId" to "market", "name" to "market"),
            "hours" to hours(store.hours[MainData.IN_STORE]),
            "ecomStore" to mapOf(
                "isDUGStore" to (MainData.PICKUP in store.services),
                "isDeliveryStore" to (MainData.DELIVERY in store.services),
                "isHybridStore" to store.isHybridStore,
                "isPremiumStore" to store.isPremiumStore,
                "is3PLStore" to store.is3PLStore,
                "mappedZipCodes" to store.zips.toList(),
                "operatingStatus" to "OPEN"
            ),
            "associatedPharmacyStoreId" to if (PHARMACY in services) store.storeId else null,
            "associatedFuelStationId" to if (FUEL in services) store.storeId else null,
            "storeAssociatedPharmacy" to if (PHARMACY in services) station("${store.name} Pharmacy", store, "09:00", "21:00") else null,
            "storeAssociatedFuelStation" to if (FUEL in services) station("${store.name} Fuel", store, "05:00", "23:00") else null
        )
    }

    private fun station(name: String, store: MainData.Store, open: String, close: String) = mapOf(
        "domainName" to name,
        "phone" to store.phone,
        "hours" to hours(MainData.Hours(open, close))
    )

    /** The same opening hours every day of the week; a store without in-store hours is closed. */
    private fun hours(open: MainData.Hours?): Map<String, Any> = days.associateWith {
        if (open == null) mapOf("isClosed" to true, "openIntervals" to emptyList<Any>())
        else mapOf("isClosed" to false, "openIntervals" to listOf(mapOf("start" to open.open, "end" to open.close)))
    }

    private fun hub(storeId: String?): MockResponse {
        val services = hubServices[storeId].orEmpty()
        return StubServer.json(
            mapOf(
                "mobilehubResponse" to mapOf(
                    "isPharmacyStore" to (PHARMACY in services),
                    "isOneTouchFuelRegion" to (FUEL in services),
                    "isZTPStore" to (CONTACTLESS_PAY in services)
                )
            )
        )
    }

    /** The scanned product and the offers on it; an unknown UPC gets no offers. */
    private fun scan(upc: String): MockResponse {
        val product = MainData.products.firstOrNull { it.upc.trimStart('0') == upc.trimStart('0') }
        val offers = product?.let { p -> MainData.offers.filter { p.id in it.productIds } }.orEmpty()
        return StubServer.json(
            mapOf(
                "ack" to if (product == null) "1" else "0", "upc_id" to upc, "upc_dsc" to product?.name,
                "offers" to offers.map { mapOf("offer_id" to it.offerId, "offer_type" to it.program) }
            )
        )
    }

    /** The events an order goes through, by service type, as the store moves it on ([nextEvent]); a pickup order on its way is ready for the customer's arrival. */
    private val orderEvents = mapOf(
        "DELIVERY" to listOf("CREATED", "CREATED-AFTER-CUTOFF", "DELIVERY-ON-THE-WAY", "DELIVERED"),
        "DUG" to listOf("CREATED", "CREATED-AFTER-CUTOFF", "DELIVERY-ON-THE-WAY", "PICKED-UP"),
    )

    /** The store moves the order to its next event (the start command's `ready:` step); that event, or null when none is left. */
    fun nextEvent(orderId: String): String? {
        val order = ShopRoutes.orders[orderId] ?: return null
        val events = orderEvents[order.serviceType.uppercase(Locale.US)] ?: orderEvents.getValue("DUG")
        return events.getOrNull(events.indexOf(order.status) + 1)?.also { order.status = it }
    }

    /**
     * The customer's order's (else their latest open order's) status as the order card shows it: two message lines, the
     * event, whether it may still be edited; activeOrder false when there is none.
     */
    private fun orderEvent(customerId: String, orderId: String): MockResponse {
        val order = if (orderId.isNotEmpty()) ShopRoutes.orders[orderId]?.takeIf { it.customerId == customerId }
        else synchronized(ShopRoutes.orders) { ShopRoutes.orders.values.lastOrNull { it.status != "CANCELLED" && it.customerId == customerId } }
        order ?: return StubServer.json(mapOf("activeOrder" to false))
        val store = MainData.stores.firstOrNull { it.storeId == order.storeId }
        val lines = when (order.status) {
            "CREATED" -> listOf("Order ${order.orderId} is placed", "You can still change it")
            "PENDING-RESCHEDULE" -> listOf("Order ${order.orderId} needs a new time", "Choose another time slot")
            "CREATED-AFTER-CUTOFF" -> listOf("Order ${order.orderId} is being prepared", "It can no longer be changed")
            "DELIVERY-ON-THE-WAY" -> if (order.serviceType == MainData.PICKUP) listOf("Order ${order.orderId} is ready for pickup", "Check in when you are on the way")
                else listOf("Order ${order.orderId} is on its way", "It arrives in its time slot")
            "DELIVERED" -> listOf("Order ${order.orderId} was delivered", "Thank you for shopping with us")
            "PICKED-UP" -> listOf("Order ${order.orderId} was picked up", "Thank you for shopping with us")
            else -> listOf("Order ${order.orderId}", order.status.lowercase(Locale.US))
        }
        return StubServer.json(
            mapOf(
                "orderNumber" to order.orderId, "storeNumber" to order.storeId, "serviceType" to order.serviceType,
                "deliveryType" to "Attended", "event" to order.status, "activeOrder" to (order.status != "CANCELLED"),
                "isDUGArrivalEnabled" to (order.serviceType == MainData.PICKUP), "fulfillmentOrderNumber" to order.orderId,
                "banner" to AccountRoutes.BANNER,
                "orderEdit" to (order.status == "CREATED"), "phone" to store?.phone, "message" to lines
            )
        )
    }
}
