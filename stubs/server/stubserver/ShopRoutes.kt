/*
 * Stand-in for the catalog and search servers the shopping screens call (part 4), answering from
 * MainData's aisles and products: the store hierarchy (xapi/search/store-hierarchy), products by
 * aisle or by keyword (xapi/search/products: category-id, or q matched against the product, shelf
 * and department names; sort, start and rows applied), similar products (xapi/v1/aisles/
 * similar-products: the other products of the same shelf) and one product's details
 * (catalog products/{id}). Prices are MainData's; nothing is stored.
 */
package stubserver

import okhttp3.mockwebserver.MockResponse

object ShopRoutes : Routes {
    private val productPath = Regex(".*/products/([^/]+)")

    /** The store hierarchy lists each MainData shelf as an aisle too; its id carries this prefix. */
    private const val AISLE_PREFIX = "aisle-"

    override fun handle(request: StubRequest): MockResponse? {
        if (request.method != "GET") return null
        val p = request.path
        return when {
            p.endsWith("/xapi/search/store-hierarchy") -> StubServer.json(storeHierarchy())
            p.endsWith("/xapi/search/products") -> StubServer.json(search(request))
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

    private fun doc(product: MainData.Product, rank: Int): Map<String, Any?> {
        val shelf = MainData.aisle(product.shelfId)
        return mapOf(
            "pid" to product.id, "id" to product.id, "upc" to product.upc, "name" to product.name,
            "price" to product.price, "basePrice" to product.basePrice, "pricePer" to product.price,
            "unitOfMeasure" to product.size, "unitQuantity" to product.size, "displayType" to 1,
            "aisleId" to product.shelfId, "aisleName" to shelf?.name, "shelfName" to shelf?.name,
            "departmentName" to MainData.aisle(product.departmentId)?.name, "salesRank" to rank,
            "restrictedValue" to 0, "inventoryAvailable" to 1
        )
    }

    private fun productDetails(id: String): MockResponse {
        val product = MainData.product(id) ?: return StubServer.error(404, "no product $id")
        val shelf = MainData.aisle(product.shelfId)
        val department = MainData.aisle(product.departmentId)
        return StubServer.json(mapOf("productDetail" to mapOf(
            "id" to product.id, "bpnId" to product.id, "name" to product.name, "primaryUpc" to product.upc,
            "imageUrl" to product.image, "unitOfMeasure" to product.size, "unitQuantity" to product.size,
            "displayType" to "1", "restrictedValue" to 0, "inventoryAvailable" to 1,
            "priceInfo" to mapOf("price" to product.price.toString(), "basePrice" to product.basePrice.toString(),
                "pricePer" to product.price.toString()),
            "shelf" to mapOf("id" to shelf?.id, "name" to shelf?.name),
            "aisle" to mapOf("id" to shelf?.id, "name" to shelf?.name),
            "department" to mapOf("id" to department?.id, "name" to department?.name)
        )))
    }
}
