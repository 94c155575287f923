/*
 * The seed data of the main program's stand-in servers (com.dornerel.mcommerce.android with the
 * com.gg.uma dashboard), in one place: a few stores with the zip codes they serve, their service
 * types (delivery, pickup, in-store) and hours; aisles (departments with their shelves) holding
 * products (ids, UPCs, prices, placeholder images that MainRoutes serves); offers and promotions on
 * some of the products. MainRoutes answers the start-up calls from it; the Routes objects of the
 * later parts (catalog, cart, checkout, offers, ...) read it for theirs.
 */
package stubserver

import java.time.LocalDate

object MainData {
    /** Service types as the order services name them (DeliveryTypePreferences). */
    const val DELIVERY = "Delivery"
    const val PICKUP = "DUG"
    const val IN_STORE = "InStore"

    /** Opening and closing time, "HH:mm", the same every day. */
    class Hours(val open: String, val close: String)

    /**
     * A store. [zips] are the zip codes it serves, its own first; [hours] holds the service types it
     * offers, each with its hours. An ERUMS store ([isErumStore]) takes orders online: premium stores
     * deliver, 3PL stores hand out pickups, hybrid stores do both. [pickupLocations] are its pickup
     * points by location type (DRIVEUP, LOCKER-INSIDE, LOCKER-OUTSIDE), the preferred first.
     */
    class Store(
        val storeId: String, val name: String, val addressLine1: String, val city: String, val state: String,
        val zip: String, val lat: Double, val lng: Double, val phone: String, val zips: Set<String>,
        val hours: Map<String, Hours>, val isErumStore: Boolean, val isPremiumStore: Boolean = false,
        val isHybridStore: Boolean = false, val is3PLStore: Boolean = false, val isMFC: Boolean = false,
        val pickupLocations: List<String> = emptyList(), val timeZoneId: String = "America/Los_Angeles"
    ) {
        val services: Set<String> get() = hours.keys
    }

    /** A department ([parentId] null) or a shelf of one. */
    class Aisle(val id: String, val name: String, val parentId: String?, val sortOrder: Int)

    /**
     * A product on a shelf. [basePrice] is the regular price: above [price] while the product is on
     * sale. [image] is the path of its placeholder image on the stand-in server. [snap]: SNAP EBT pays
     * for it (food; not household goods). [inStock]: false, the store has none left.
     */
    class Product(
        val id: String, val upc: String, val name: String, val shelfId: String, val price: Double,
        val basePrice: Double = price, val size: String, val maxQuantity: Int = MAX_QUANTITY, val snap: Boolean = true,
        val inStock: Boolean = true
    ) {
        val image: String get() = "/images/product/$id"
        val departmentId: String get() = aisle(shelfId)!!.parentId!!
    }

    /**
     * A coupon for the products named: [program] PD (personalized deal), MF (manufacturer coupon) or
     * SC (store coupon); [discount] is taken off each item once it is clipped, for at least [minQuantity]
     * items bought.
     */
    class Offer(
        val offerId: String, val program: String, val brand: String, val description: String, val productIds: List<String>,
        val discount: Double, val minQuantity: Int = 1, val startDate: LocalDate, val endDate: LocalDate
    ) {
        val imageId: String get() = "offer-$offerId"
    }

    /**
     * A shelf promotion, no clipping needed: BOGO (buy [quantity], one of them free) or MULTI
     * ([quantity] for [price]) on the products named.
     */
    class Promotion(
        val promoId: String, val type: String, val text: String, val productIds: List<String>, val quantity: Int,
        val price: Double?, val endDate: LocalDate
    )

    /** The most of one product a cart may hold, and how many days ahead slots are offered. */
    const val MAX_QUANTITY = 10
    const val MAX_SLOT_DAYS = 7

    private val always = Hours("00:00", "23:59")

    val stores = listOf(
        Store(
            "1001", "Springfield Main Street", "1 Main Street", "Springfield", "CA", "90001", 37.0, -122.0, "5550100",
            setOf("90001", "90002", "90003"),
            mapOf(DELIVERY to Hours("08:00", "21:00"), PICKUP to Hours("08:00", "20:00"), IN_STORE to Hours("06:00", "23:00")),
            isErumStore = true, isHybridStore = true, pickupLocations = listOf("DRIVEUP")
        ),
        Store(
            "1002", "Shelbyville Oak Avenue", "200 Oak Avenue", "Shelbyville", "CA", "90010", 37.1, -122.1, "5550200",
            setOf("90010", "90011", "90003"),
            mapOf(DELIVERY to Hours("07:00", "22:00"), IN_STORE to always),
            isErumStore = true, isPremiumStore = true, isMFC = true
        ),
        Store(
            "1003", "Capital City Plaza", "35 Plaza Drive", "Capital City", "CA", "90020", 37.3, -121.9, "5550300",
            setOf("90020", "90021"),
            mapOf(PICKUP to Hours("09:00", "19:00"), IN_STORE to Hours("06:00", "22:00")),
            isErumStore = true, is3PLStore = true, pickupLocations = listOf("LOCKER-INSIDE", "DRIVEUP")
        ),
        Store(
            "1004", "Ogdenville Market", "9 Harbor Road", "Ogdenville", "CA", "90030", 36.8, -121.8, "5550400",
            setOf("90030"), mapOf(IN_STORE to Hours("08:00", "20:00")), isErumStore = false
        )
    )

    val aisles = listOf(
        Aisle("1_1", "Fruits & Vegetables", null, 1),
        Aisle("1_1_1", "Fresh Fruit", "1_1", 1),
        Aisle("1_1_2", "Fresh Vegetables", "1_1", 2),
        Aisle("1_2", "Dairy, Eggs & Cheese", null, 2),
        Aisle("1_2_1", "Milk", "1_2", 1),
        Aisle("1_2_2", "Eggs & Cheese", "1_2", 2),
        Aisle("1_3", "Bread & Bakery", null, 3),
        Aisle("1_3_1", "Sliced Bread", "1_3", 1),
        Aisle("1_3_2", "Bagels & Muffins", "1_3", 2),
        Aisle("1_4", "Beverages", null, 4),
        Aisle("1_4_1", "Soft Drinks", "1_4", 1),
        Aisle("1_4_2", "Coffee", "1_4", 2),
        Aisle("1_5", "Household", null, 5),
        Aisle("1_5_1", "Paper Products", "1_5", 1)
    )

    val products = listOf(
        Product("960100001", upc("00000004011"), "Bananas", "1_1_1", 0.69, size = "1 lb"),
        Product("960100002", upc("00000004131"), "Gala Apples", "1_1_1", 1.49, 1.99, size = "1 lb"),
        Product("960100003", upc("00000004062"), "Cucumber", "1_1_2", 0.79, size = "1 each"),
        Product("960100004", upc("00000004087"), "Roma Tomatoes", "1_1_2", 1.29, size = "1 lb"),
        Product("960100005", upc("02113000101"), "Whole Milk", "1_2_1", 3.99, size = "1 gal"),
        Product("960100006", upc("02113000202"), "Reduced Fat 2% Milk", "1_2_1", 3.79, size = "1 gal"),
        Product("960100007", upc("02113000303"), "Large Grade A Eggs", "1_2_2", 2.99, 3.49, size = "12 ct", maxQuantity = 4),
        Product("960100008", upc("02113000404"), "Sharp Cheddar Cheese", "1_2_2", 4.49, size = "8 oz"),
        Product("960100009", upc("07203000101"), "White Sandwich Bread", "1_3_1", 2.49, size = "20 oz"),
        Product("960100010", upc("07203000202"), "Whole Wheat Bread", "1_3_1", 2.99, size = "24 oz"),
        Product("960100011", upc("07203000303"), "Plain Bagels", "1_3_2", 3.49, size = "6 ct"),
        Product("960100012", upc("07203000404"), "Blueberry Muffins", "1_3_2", 4.99, size = "4 ct"),
        Product("960100013", upc("04900000101"), "Cola", "1_4_1", 2.29, size = "2 L"),
        Product("960100014", upc("04900000202"), "Lemon-Lime Soda", "1_4_1", 2.29, size = "2 L"),
        Product("960100015", upc("04900000303"), "Medium Roast Ground Coffee", "1_4_2", 8.99, 10.99, size = "12 oz"),
        Product("960100016", upc("04900000404"), "Dark Roast Coffee Pods", "1_4_2", 11.99, size = "24 ct"),
        Product("960100017", upc("03700000101"), "Paper Towels", "1_5_1", 5.99, size = "6 rolls", snap = false),
        Product("960100018", upc("04900000505"), "Ginger Ale", "1_4_1", 2.29, size = "2 L", inStock = false)
    )

    private val today: LocalDate get() = LocalDate.now()

    val offers = listOf(
        Offer("9001", "PD", "Fresh Fruit", "\$0.50 off Gala Apples", listOf("960100002"), 0.50,
            startDate = today.minusDays(3), endDate = today.plusDays(14)),
        Offer("9002", "MF", "Dairy Farms", "\$1.00 off 2 gallons of milk", listOf("960100005", "960100006"), 1.00, 2,
            today.minusDays(7), today.plusDays(21)),
        Offer("9003", "SC", "Store Bakery", "\$1.00 off Blueberry Muffins", listOf("960100012"), 1.00,
            startDate = today.minusDays(1), endDate = today.plusDays(7)),
        Offer("9004", "MF", "Morning Roast", "\$2.00 off Dark Roast Coffee Pods", listOf("960100016"), 2.00,
            startDate = today.minusDays(10), endDate = today.plusDays(30))
    )

    val promotions = listOf(
        Promotion("P501", "BOGO", "Buy 1 Get 1 Free", listOf("960100011"), 2, null, today.plusDays(10)),
        Promotion("P502", "MULTI", "2 for \$4.00", listOf("960100013", "960100014"), 2, 4.00, today.plusDays(10))
    )

    fun store(storeId: String?): Store? = stores.firstOrNull { it.storeId == storeId }

    /** The stores that serve [zip]: those it is the home zip of first. */
    fun storesFor(zip: String?): List<Store> =
        stores.filter { zip != null && zip in it.zips }.sortedBy { if (it.zip == zip) 0 else 1 }

    fun aisle(id: String?): Aisle? = aisles.firstOrNull { it.id == id }

    val departments: List<Aisle> get() = aisles.filter { it.parentId == null }.sortedBy { it.sortOrder }

    fun shelves(departmentId: String): List<Aisle> = aisles.filter { it.parentId == departmentId }.sortedBy { it.sortOrder }

    fun product(id: String?): Product? = products.firstOrNull { it.id == id || it.upc == id }

    fun productsOn(aisleId: String): List<Product> = products.filter { it.shelfId == aisleId || it.departmentId == aisleId }

    fun promotionsFor(productId: String): List<Promotion> = promotions.filter { productId in it.productIds }

    /** [base] (11 digits) with its UPC-A check digit. */
    private fun upc(base: String): String {
        val sum = base.mapIndexed { i, c -> (c - '0') * if (i % 2 == 0) 3 else 1 }.sum()
        return base + (10 - sum % 10) % 10
    }
}
