/*
 * Checks three ProductParser conversions: a static formatter that turns promotion end dates into
 * MM/dd/yyyy text, an instance method that turns order items into products while filling the
 * parser's productIds, productUpcs and maxQtyMap maps, and a method that turns a catalog JSON
 * array into ContentValues rows keyed by EcommDBConstants columns. Robolectric supplies the
 * application that setUp hands to Settings.CreateSettings before each test. The date check is
 * static and needs no parser instance.
 */
package com.dornerel.mcommerce.android.nwhandler.dataparser

import org.robolectric.RuntimeEnvironment
import com.dornerel.mcommerce.android.db.EcommDBConstants
import com.dornerel.mcommerce.android.model.order.OrderItems
import com.dornerel.mcommerce.android.util.Settings
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductParserTest {

    @Before
    fun setUp() {
        // The catalog reading looks up the cart and the stored offers.
        Settings.CreateSettings(RuntimeEnvironment.getApplication())
    }

    @Test
    fun promotionEndDatesOfEveryFormComeOutAsMonthDateYear() {
        assertEquals("03/09/2024", ProductParser.getmonthDateYearFormat("2024-03-09T00:00:00"))
        assertEquals("03/09/2024", ProductParser.getmonthDateYearFormat("2024-03-09"))
        // 2024-03-09T12:00:00Z in epoch milliseconds, as the cart sends it.
        assertEquals("03/09/2024", ProductParser.getmonthDateYearFormat("1709985600000"))
        // A null reference and the literal text "null" both come out as an empty string.
        assertEquals("", ProductParser.getmonthDateYearFormat(null))
        assertEquals("", ProductParser.getmonthDateYearFormat("null"))
        // Text that matches none of the accepted forms also gives an empty string instead of an
        // exception.
        assertEquals("", ProductParser.getmonthDateYearFormat("next week"))
    }

    @Test
    fun orderItemsBecomeProductsAndTheCartQuantitiesAreCollected() {
        val parser = ProductParser()
        // The null entry in the list is skipped, so three inputs yield two products, and they stay
        // in input order.
        val products = parser.parseERumOrderProducts(listOf(
            OrderItems(itemId = "42", upc = "0001", name = "Milk", quantity = 3, maxPurchaseQty = 5, price = 2.5),
            null,
            OrderItems(itemId = "43", upc = "0002", name = "Bread", quantity = 1)
        ))

        assertEquals(listOf("42", "43"), products.map { it.productId })
        // The order item's integer quantity 3 is carried over as the Float 3f.
        assertEquals(3f, products[0].quantity)
        assertEquals(2.5, products[0].price, 0.0)
        // The parser keeps the quantities it collects as strings, keyed by item id here and by UPC
        // in productUpcs.
        assertEquals(mapOf("42" to "3", "43" to "1"), parser.productIds)
        assertEquals(mapOf("0001" to "3", "0002" to "1"), parser.productUpcs)
        // An item the order gives no limit has none in the map.
        assertEquals(5, parser.maxQtyMap["42"])
        assertFalse(parser.maxQtyMap.containsKey("43"))
    }

    @Test
    fun catalogProductsBecomeRowsOfTheProductTables() {
        val products = JSONArray(
            """[{"bpnId":"960001","name":"Milk","primaryUpc":"0001","priceInfo":{"price":"2.50"},"shelf":{"id":"1_2"}}]"""
        )

        val rows = ProductParser().parseProductsCV(products)

        assertEquals(1, rows.size)
        // The catalog's bpnId field becomes the product id column, and shelf.id becomes the aisle
        // id column.
        assertEquals("960001", rows[0].getAsString(EcommDBConstants.COLUMN_NAME_PRODUCT_ID))
        assertEquals("Milk", rows[0].getAsString(EcommDBConstants.COLUMN_NAME_PRODUCT_NAME))
        assertEquals("0001", rows[0].getAsString(EcommDBConstants.COLUMN_NAME_PRODUCT_UPC))
        assertEquals("1_2", rows[0].getAsString(EcommDBConstants.COLUMN_NAME_AISLE_ID))
        // The price string "2.50" nested under priceInfo is stored as the double 2.5 in the total
        // price column.
        assertEquals(2.5, rows[0].getAsDouble(EcommDBConstants.COLUMN_NAME_TOTAL_PRICE), 0.0)
    }
}
