package com.dornerel.mcommerce.android.nwhandler.dataparser

import android.content.ContentValues
import com.dornerel.mcommerce.android.db.EcommDBConstants
import com.dornerel.mcommerce.android.model.BaseProduct
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.catalog.CatalogProduct
import com.google.gson.Gson
import org.json.JSONArray
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Turns the products the handlers receive (catalog products, cart and order items) into
 * ProductObjects and into rows of the product tables. While parsing cart or order items it
 * collects the cart's quantities by product id and by UPC and the purchase limits, which callers
 * then hand to Settings.setCartProducts.
 */
class ProductParser {

    /** Product id to the quantity in the cart (as text, as Settings keeps it). */
    val productIds = HashMap<String, String>()

    /** UPC to the quantity in the cart (as text). */
    val productUpcs = HashMap<String, String>()

    /** Product id to the most that may be bought. */
    val maxQtyMap = HashMap<String, Int>()

    /**
     * A catalog product as a ProductObject. With withCartQuantity false the quantity is left at 0
     * instead of the quantity the cart holds.
     */
    fun parseCatalogProduct(catalogProduct: CatalogProduct, withCartQuantity: Boolean): ProductObject {
        val product = ProductModel.parse(catalogProduct)
        product.itemType = 1
        product.departmentName = catalogProduct.departmentName()
        product.salesRank = catalogProduct.salesRank()
        product.restrictedValue = if (catalogProduct.restricted()) 1 else 0
        if (!withCartQuantity) product.quantity = 0f
        return product
    }

    /** A JSON array of catalog products, each as a ProductObject. */
    fun parseProducts(products: JSONArray): ArrayList<ProductObject> {
        val list = ArrayList<ProductObject>()
        for (i in 0 until products.length()) {
            val json = products.optJSONObject(i) ?: continue
            val catalogProduct = gson.fromJson(json.toString(), CatalogProduct::class.java) ?: continue
            list.add(parseCatalogProduct(catalogProduct, true))
        }
        return list
    }

    /** A JSON array of catalog products as rows of a product table. */
    fun parseProductsCV(products: JSONArray): ArrayList<ContentValues> =
        parseProducts(products).mapTo(ArrayList()) { productToCV(it) }

    /** The row of a product table that holds this product; the inverse of the tables' product reads. */
    fun productToCV(product: ProductObject): ContentValues {
        val cv = ContentValues()
        with(EcommDBConstants) {
            cv.put(COLUMN_NAME_PRODUCT_ID, product.productId)
            cv.put(COLUMN_NAME_AISLE_ID, product.aisleId)
            cv.put(COLUMN_NAME_AISLE_NAME, product.aisleName)
            cv.put(COLUMN_NAME_SHELF_NAME, product.shelfName)
            cv.put(COLUMN_NAME_DEPT_NAME, product.departmentName)
            cv.put(COLUMN_NAME_PRODUCT_NAME, product.name)
            cv.put(COLUMN_NAME_PRODUCT_UPC, product.productUpc)
            cv.put(COLUMN_NAME_IMAGE_LINK, product.imageLink)
            cv.put(COLUMN_NAME_TOTAL_PRICE, product.price)
            cv.put(COLUMN_NAME_PROMO_PRICE, product.promoPrice)
            cv.put(COLUMN_NAME_PRICE_PER, product.pricePer)
            cv.put(COLUMN_NAME_PROMO_TYPE, product.promoType)
            cv.put(COLUMN_NAME_PROMO_DESCRIPTION, product.promoDesc)
            cv.put(COLUMN_NAME_PROMO_TEXT, product.promoText)
            cv.put(COLUMN_NAME_PROMO_END_DATE, product.promoEndDate)
            cv.put(COLUMN_NAME_TRIGGER_QUANTITY, product.triggerQty)
            cv.put(COLUMN_NAME_QUANTITY, product.quantity)
            cv.put(COLUMN_NAME_COMMENT, product.comment)
            cv.put(COLUMN_NAME_SUBSTITUTION_VALUE, product.substitutionValue)
            cv.put(COLUMN_NAME_UNIT_OF_MEASURE, product.unitOfMeasure)
            cv.put(COLUMN_NAME_SELL_BY_WEIGHT, product.sellByWeight)
            cv.put(COLUMN_NAME_DISPLAY_TYPE, product.displayType)
            cv.put(COLUMN_NAME_AVERAGE_WEIGHT, product.averageWeight)
            cv.put(COLUMN_NAME_MAX_WEIGHT, product.maxWeight)
            cv.put(COLUMN_NAME_RESTRICTED_VALUE, product.restrictedValue)
            cv.put(COLUMN_NAME_SALES_RANK, product.salesRank)
            cv.put(COLUMN_NAME_IS_A_BOGO_DEPT, product.isBogoSpecials)
            cv.put(COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD, product.isClubSpecials)
            cv.put(COLUMN_NAME_IS_UNAVAILABLE, product.unAvailable)
            cv.put(COLUMN_NAME_PROP65_WARNING_TYPECD, product.prop65WarningTypeCD)
            cv.put(COLUMN_NAME_PROP65_WARNING_TYPE_ICON_REQUIRED, if (product.prop65WarningIconRequired) 1 else 0)
            cv.put(COLUMN_NAME_DISPLAY_ESTIMATE_TEXT, product.displayEstimateText)
            cv.put(COLUMN_NAME_DISPLAY_UNIT_QUANTITY_TEXT, product.displayUnitQuantityText)
            // The tables read 0 as out of stock.
            cv.put(COLUMN_NAME_INVENTORY_AVAILABLE, if (product.itemOutOfStock) 0 else 1)
            cv.put(COLUMN_NAME_CHANNEL_ELIGIBILITY, product.channelEligibility)
        }
        return cv
    }

    /**
     * The items of a cart as product rows, each with its cart quantity, comment and substitution,
     * so that the lists show what the cart holds. The cart's quantities are collected on the way.
     */
    fun parseERumProductsCV(items: List<BaseProduct?>): ArrayList<ContentValues> =
        items.filterNotNull().mapTo(ArrayList()) { productToCV(toProductObject(it)) }

    /** The items of an order (or of the cart read as an order) as ProductObjects. */
    fun parseERumOrderProducts(items: List<BaseProduct?>?): ArrayList<ProductObject> =
        items.orEmpty().filterNotNull().mapTo(ArrayList()) { toProductObject(it) }

    private fun toProductObject(item: BaseProduct): ProductObject {
        val product = ProductObject()
        product.itemType = 1
        product.productId = item.id()
        product.name = item.name()
        product.productUpc = item.upc()
        product.quantity = item.qty().toFloat()
        product.oldQuantity = product.quantity
        product.previousQuantity = product.quantity
        product.price = item.price()
        product.promoPrice = item.originalPrice() ?: 0.0
        product.promoType = item.promoType()
        product.promoEndDate = item.promoEndDate()
        product.comment = item.comment()
        product.substitutionValue = item.substitutionValue()
        product.aisleId = item.aisleId()
        product.aisleName = item.aisleName()
        product.departmentName = item.departmentName()
        product.unitOfMeasure = item.unitQuantity()
        product.sellByWeight = item.sellByWeight()
        product.averageWeight = item.averageWeight()
        product.maxWeight = item.maxWeight()
        product.displayType = item.displayType()?.toIntOrNull() ?: 0
        product.displayEstimateText = item.displayEstimateText()
        product.displayUnitQuantityText = item.displayUnitQuantityText()
        product.restrictedValue = if (item.restricted()) 1 else 0
        product.itemOutOfStock = item.isItemOutOfStock() == true
        product.prop65WarningIconRequired = item.showProp65Icon() == true

        item.id()?.let { productIds[it] = item.qty().toString() }
        item.upc()?.let { productUpcs[it] = item.qty().toString() }
        // Some items come without a purchase limit (an order item's maxQty() is then 0, a cart
        // item's fails): those get no entry.
        val maxQty = try { item.maxQty() } catch (e: RuntimeException) { null }
        if (item.id() != null && maxQty != null && maxQty > 0) maxQtyMap[item.id()!!] = maxQty
        return product
    }

    companion object {
        private val gson = Gson()

        /** What getmonthDateYearFormat writes. */
        private const val MONTH_DATE_YEAR = "MM/dd/yyyy"

        /** The forms a promotion's end date comes in, besides epoch milliseconds. */
        private val INPUT_FORMATS = arrayOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", MONTH_DATE_YEAR
        )

        /**
         * A promotion's end date as MM/dd/yyyy, e.g. "2024-03-09T00:00:00" and
         * "2024-03-09" both give "03/09/2024". Epoch milliseconds are read as such. A missing
         * date, or one in no known form, gives "".
         */
        @JvmStatic
        fun getmonthDateYearFormat(date: String?): String {
            val text = date?.trim()
            if (text.isNullOrEmpty() || text == "null") return ""
            val out = SimpleDateFormat(MONTH_DATE_YEAR, Locale.US)
            text.toLongOrNull()?.let { return out.format(Date(it)) }
            for (pattern in INPUT_FORMATS) {
                val parsed = try {
                    SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(text)
                } catch (e: ParseException) {
                    null
                }
                if (parsed != null) return out.format(parsed)
            }
            return ""
        }
    }
}
