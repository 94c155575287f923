/*
 * Stand-in for the drive-up arrival servers the fulfillment module calls: order details
 * (abs/api/v2/order/details) and arrival events (arrival/api/v1/event/mobileevents), for the orders
 * placed here and ShopRoutes' drive-up orders that their store readied. Each order keeps its arrival
 * status; every event moves it to the status the event reports.
 */
package stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object FulfillmentRoutes : Routes {

    /** A placed drive-up order at storeId: its store closes for pickups at lastPickupHour ("HH:mm"). */
    class Order(val orderId: String, var arrivalStatus: String? = "READY", var lastPickupHour: String = "23:59", var eta: String? = null,
                val storeId: String = "1001")

    /** Placed orders by order number. */
    val orders = ConcurrentHashMap<String, Order>()

    fun place(order: Order): Order = order.also { orders[it.orderId] = it }

    /** The order, placed here or a drive-up order of ShopRoutes that its store has readied (on its way to the customer). */
    private fun order(orderId: String): Order? = orders[orderId] ?: ShopRoutes.orders[orderId]
        ?.takeIf { it.serviceType == MainData.PICKUP && it.status == "DELIVERY-ON-THE-WAY" }?.let { place(Order(orderId, storeId = it.storeId)) }

    /** Events received, in order, as the app sent them. */
    val events: MutableList<JsonObject> = CopyOnWriteArrayList()

    override fun reset() {
        orders.clear()
        events.clear()
    }

    override fun handle(request: StubRequest): MockResponse? = when {
        request.method == "POST" && request.path.endsWith("/abs/api/v2/order/details") -> orderDetails(request)
        request.method == "POST" && request.path.endsWith("/arrival/api/v1/event/mobileevents") -> mobileEvent(request)
        else -> null
    }

    private fun orderDetails(request: StubRequest): MockResponse {
        val body = request.json().asJsonObject
        val orderId = body.get("orderId")?.asString
            ?: return StubServer.json(mapOf("errorCode" to "OS-400", "errorMessage" to "orderId is missing"), 400)
        val order = order(orderId)
            ?: return StubServer.json(mapOf("errorCode" to "OS-404", "errorMessage" to "order $orderId not found"), 404)
        val store = MainData.store(order.storeId)!!
        return StubServer.json(
            mapOf(
                "customerArrivalStatus" to order.arrivalStatus,
                "dugExperience" to "ABS",
                "eta" to order.eta,
                "orderDetails" to mapOf("orderId" to orderId),
                "storeDetails" to mapOf(
                    "storeId" to store.storeId,
                    "store" to mapOf(
                        "addressLine1" to store.addressLine1, "city" to store.city, "state" to store.state, "zip" to store.zip,
                        "phone" to store.phone, "lat" to store.lat.toString(), "lng" to store.lng.toString(), "lastPickupHour" to order.lastPickupHour
                    )
                )
            )
        )
    }

    private fun mobileEvent(request: StubRequest): MockResponse {
        val body = request.json().asJsonObject
        events += body
        val orderId = body.get("orderNumber")?.asString
        val order = orderId?.let { order(it) }
            ?: return StubServer.json(mapOf("hasErrors" to true, "mobileEventErrors" to listOf("unknown order $orderId")))
        val data = body.getAsJsonObject("data")
        // The screen status inside data names the step; the top-level event is the fallback.
        val status = data?.get("fe_screen_status")?.asString ?: body.get("event")?.asString
            ?: return StubServer.json(mapOf("hasErrors" to true, "mobileEventErrors" to listOf("event is missing")))
        order.arrivalStatus = status
        data?.get("eta")?.asString?.let { order.eta = it }
        return StubServer.json(mapOf("hasErrors" to false, "mobileEventErrors" to emptyList<String>()))
    }
}
