package com.dornerel.mcommerce.android.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A product row from the product tables is priced on its card by BaseProduct's sell-by-weight
 * rules, and only an available, priced "B"/"M" promotion counts as BOGO.
 */
class ProductObjectPriceTest {

    private fun product(block: ProductObject.() -> Unit) = ProductObject().apply(block)

    @Test
    fun unitPriceAndWeightSoldPriceComeFromTheRow() {
        val byUnit = product {
            price = 3.49
            pricePer = 0.29
            unitOfMeasure = "Oz"
        }.displayPriceForQty(1.0)
        assertEquals("$3.49", byUnit.price)
        assertEquals("$0.29 / oz", byUnit.perUnitPrice)
        assertEquals(3.49, byUnit.priceWithoutSymbol, 0.0)

        // Sold by weight, priced each: the approximate weight grows with the quantity.
        val byWeight = product {
            price = 5.0
            sellByWeight = "W"
            displayType = 1
            unitOfMeasure = "Lb"
            averageWeight = "1.5"
        }.displayPriceForQty(2.0)
        assertEquals("$5.00/each", byWeight.price)
        assertEquals("approx. 3.00 LBs", byWeight.perUnitPrice)
        assertEquals("each", byWeight.unitOfMeasurement)
    }

    @Test
    fun bogoNeedsAnAvailablePricedBOrMPromotion() {
        assertTrue(ProductObject.isBogoAvailable(product { price = 2.0; promoType = "m" }))
        assertFalse(ProductObject.isBogoAvailable(product { price = 2.0; promoType = "B"; unAvailable = 1 }))
        assertFalse(ProductObject.isBogoAvailable(product { price = 0.0; promoType = "B" }))
        assertFalse(ProductObject.isBogoAvailable(product { price = 2.0; promoType = "P" }))
        assertFalse(ProductObject.isBogoAvailable(null))
    }
}
