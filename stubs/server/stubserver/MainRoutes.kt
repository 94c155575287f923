/*
 * Stand-in for the servers the main program (com.dornerel.mcommerce.android) calls as it starts,
 * answering from MainData: the feature configuration with the sign-in client map (misc/features),
 * the app configuration with its dugArrival timings (appconfiguration.json), a store's details
 * (ERUMS store/{storeId}), the in-app messages (shopappmessages.json) and disclaimer texts
 * (appdisclaimer.json) it fetches on resume, and the placeholder images of MainData's products, aisles and offers.
 * The feature flags are NetworkRoutes'.
 */
package stubserver

import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

object MainRoutes : Routes {
    /** The sign-in client the configuration hands out: AuthRoutes answers at these paths of this server. */
    const val CLIENT_ID = "shop-android"
    const val CLIENT_SECRET = "shop-android-secret"
    const val TOKEN_URI = "/oauth2/default/v1/token"
    const val AUTHN_URL = "/api/v1/authn"

    /** The fulfillment module's drive-up timings, under the keys the app reads (DugArrivalModel). */
    class DugArrival(
        val etaTimeInterval: Int = 10, val customerArrivedWaitTime: Int = 5, val apiCallFrequency: Int = 30,
        val geoFenceCircleRadius: Int = 100, val locationShareApiCallFrequency: Int = 120
    )

    /** An app version the configuration flags for an update (AppUpdateVersion); level 2 forces it. */
    class FlaggedVersion(
        val version: String, val build: String, val level: Int, val title: String, val message: String,
        val os: List<String> = listOf("android"), val banners: List<String> = listOf("tomthumb")
    )

    @Volatile var dugArrival = DugArrival()

    /** None until a test flags one. */
    val flaggedVersions: MutableList<FlaggedVersion> = CopyOnWriteArrayList()

    /** The in-app messages (AEM experiences: content, and the pages that show it) and disclaimer texts served. */
    val appMessages: MutableList<Map<String, Any>> = CopyOnWriteArrayList()
    val disclaimers: MutableList<Map<String, Any>> = CopyOnWriteArrayList()

    private fun defaults() {
        appMessages += mapOf("contenttype" to "text", "content" to "Delivery is free this week", "triggers" to mapOf("pagename" to listOf("home")))
        disclaimers += mapOf("location" to "checkoutPaymentText", "message" to mapOf("text" to "Your card is charged when the order is ready."))
    }

    init { defaults() }

    /** ERUMS store details: the handler appends /store/{storeId} to the ERUMS store base (ServerEnv's /erums/store). */
    private val storePath = Regex("/erums(?:/store)?/store/([^/]+)")

    override fun reset() {
        dugArrival = DugArrival()
        flaggedVersions.clear()
        appMessages.clear()
        disclaimers.clear()
        defaults()
    }

    override fun handle(request: StubRequest): MockResponse? {
        if (request.method != "GET") return null
        val p = request.path
        return when {
            p.endsWith("/misc/features") -> features(request)
            p.endsWith("/appconfiguration.json") -> appConfiguration(request)
            p.endsWith("/shopappmessages.json") -> StubServer.json(mapOf("experience" to appMessages.toList()))
            p.endsWith("/appdisclaimer.json") -> StubServer.json(mapOf("disclaimer" to disclaimers.toList()))
            p.startsWith("/images/") || p.startsWith("/j4u/images/") -> image(p)
            else -> storePath.matchEntire(p)?.let { storeDetails(it.groupValues[1]) }
        }
    }

    /** This server's own address, "http://host:port". */
    private fun base(request: StubRequest): String = request.url.newBuilder().encodedPath("/").query(null).build()
        .toString().removeSuffix("/")

    /**
     * The user's store (storeId, empty for a guest) or else the store serving the zip code decides
     * whether delivery is offered and whether the store takes orders online.
     */
    private fun features(request: StubRequest): MockResponse {
        val zip = request.query("zipCode").orEmpty()
        val store = MainData.store(request.query("storeId")) ?: MainData.storesFor(zip).firstOrNull()
        val delivers = store != null && MainData.DELIVERY in store.services && (zip.isEmpty() || zip in store.zips)
        return StubServer.json(
            mapOf(
                "ack" to "0",
                "appName" to request.query("appName"),
                "clientMap" to listOf(
                    mapOf(
                        "svcName" to "token_endpoint", "hostName" to base(request) + "/", "uri" to TOKEN_URI,
                        "authnUrl" to AUTHN_URL, "clientId" to CLIENT_ID, "clientSecret" to CLIENT_SECRET
                    )
                ),
                "features" to mapOf(
                    "oa" to true, "oaje" to false, "oasso" to true, "oakp" to true,
                    "er" to (store?.isErumStore == true), "isDeliverySupported" to delivers
                )
            )
        )
    }

    private fun appConfiguration(request: StubRequest): MockResponse = StubServer.json(
        mapOf(
            "ack" to true,
            "configurations" to mapOf(
                "maxQuantity" to MainData.MAX_QUANTITY, "maxSlotDays" to MainData.MAX_SLOT_DAYS, "editOrderFlag" to true,
                "imageHost" to base(request) + "/images/product", "chat" to mapOf("tomthumb" to base(request) + "/help/chat.html"),
                "impervaSDK" to emptyList<String>(), "dugArrival" to dugArrival
            ),
            "flaggedVersions" to flaggedVersions.toList()
        )
    )

    private fun storeDetails(storeId: String): MockResponse {
        val store = MainData.store(storeId)
            ?: return StubServer.json(mapOf("errorCode" to "STORE-404", "errorMessage" to "store $storeId not found"), 404)
        val pickup = MainData.PICKUP in store.services
        return StubServer.json(
            mapOf(
                "storeId" to store.storeId, "storeName" to store.name, "phone" to store.phone,
                "address" to mapOf("addressLine1" to store.addressLine1, "city" to store.city, "state" to store.state,
                    "zip" to store.zip, "country" to "US"),
                "latitude" to store.lat, "longitude" to store.lng,
                "timeZone" to mapOf("timeZoneId" to store.timeZoneId),
                "serviceTypes" to store.hours.map { (type, h) -> mapOf("serviceType" to type, "open" to h.open, "close" to h.close) },
                "erumData" to mapOf("isErumStore" to store.isErumStore, "isGuestCartEnabled" to store.isErumStore, "isMFC" to store.isMFC),
                "isPremiumStore" to store.isPremiumStore, "isHybridStore" to store.isHybridStore,
                "is3PLStore" to store.is3PLStore, "isPickupStore" to pickup,
                "pickupFeature" to pickupFeature(store)
            )
        )
    }

    /** A store's pickup points (its pickupLocations, the preferred first at priority 1), null when it hands out no pickups. */
    fun pickupFeature(store: MainData.Store) = if (MainData.PICKUP !in store.services) null else mapOf(
        "pickupLocations" to store.pickupLocations.map { "${store.storeId}-$it" },
        "pickupConfig" to store.pickupLocations.mapIndexed { i, type ->
            mapOf("id" to "${store.storeId}-$type", "priority" to i + 1, "locationType" to type, "name" to type.lowercase())
        }
    )

    /**
     * A solid square PNG for a product (green), an aisle (blue, "L1_" before its id) or an offer
     * (orange); any preset in the query is ignored. Other images are left to the other routes (ClientRoutes'
     * /j4u/images/), else the server's 404.
     */
    private fun image(path: String): MockResponse? {
        val name = path.substringAfterLast('/')
        val rgb = when {
            path.startsWith("/j4u/images/") || path.startsWith("/images/offer/") ->
                if (MainData.offers.any { it.imageId == name }) 0xFB8C00 else null
            name.startsWith("L1_") -> if (MainData.aisle(name.removePrefix("L1_")) != null) 0x1E88E5 else null
            else -> if (MainData.product(name) != null) 0x43A047 else null
        } ?: return null
        val size = 48
        val img = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        img.setRGB(0, 0, size, size, IntArray(size * size) { rgb }, 0, size)
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(out.toByteArray()))
    }
}
