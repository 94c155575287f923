/*
 * Turns a product's price fields into display text, choosing a formatting path by the
 * sell-by-weight code and then by the numeric display type. getPriceWrapper sends the "I", "P" and
 * "W" codes to private builders and formats price and unit price itself for any other code. Every
 * path returns a PriceWrapper of display price, unit price text, numeric price and an optional
 * unit of measure. The builders share one US currency formatter and a cent-rounding helper. A
 * separate function packs channel availability flags into a bit mask.
 */
package com.dornerel.mcommerce.android.model

import com.obdaria.core.analytics.audit.reportError
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Shared by all paths; its output is the display price each builder starts from before a display
 * type overrides it.
 */
private val priceFormatter = NumberFormat.getCurrencyInstance(Locale.US)

/**
 * Codes match case-sensitively. qty only scales the approximate-weight text in the "P" and "W"
 * paths.
 */
fun BaseProduct.getPriceWrapper(qty: Double): PriceWrapper {
    return when (sellByWeight()) {
        "I" -> displayPriceForSellByWeightI()
        "P" -> displayPriceForSellByWeightP(qty)
        "W" -> displayPriceForSellByWeightW(qty)
        else -> {
            var displayPrice = priceFormatter.format(this.price())
            var displayUnitPrice = if (unitQuantity().isNullOrEmpty())
                ""
            else {
                // Trimmed and lowercased, so unit " LB " with unit price 3.99 gives "$3.99 / lb".
                val unitQuantity = unitQuantity()?.trim().toString().lowercase(Locale.getDefault())
                "${priceFormatter.format(this.unitPrice())} / $unitQuantity"
            }
            PriceWrapper(displayPrice, displayUnitPrice, price(), null)
        }
    }
}

/**
 * Rounds to cents, e.g. 2.3456 becomes 234.56, then 235, then 2.35.
 */
private fun roundPrice(inPrice: Double): Double =
    (inPrice * 100).roundToInt() / 100.0

private fun BaseProduct.displayPriceForSellByWeightI(): PriceWrapper {

    var price = 0.0
    var displayPrice = ""
    var displayUnitPrice: Any = ""
    var displayUOM: String? = null
    val displayType = displayType()?.toIntOrNull()
    val productPrice = this.price()
    displayPrice = priceFormatter.format(this.price())
    // With a null unit quantity the block is skipped, so the result keeps the currency display
    // price, empty unit price, numeric price 0.0 and null unit.
    unitQuantity()?.apply {
        if (!this.isNullOrEmpty()) {
            displayUnitPrice = String.format("$%.2f / %s", this@displayPriceForSellByWeightI.unitPrice(), this.lowercase().trim())
        }
        // A missing or non-numeric display type becomes null and takes the else branch.
        when (displayType) {
            1 -> {
                displayPrice = String.format("$%.2f/each", roundPrice(productPrice))
                price = roundPrice(productPrice)
                displayUOM = "each"
            }

            else -> {
                displayPrice = String.format("$%.2f", roundPrice(productPrice))
                price = roundPrice(productPrice)
            }
        }
    }

    return PriceWrapper(displayPrice, displayUnitPrice.toString(), price, displayUOM)
}

private fun BaseProduct.displayPriceForSellByWeightP(qty: Double): PriceWrapper {
    var price = 0.0
    var displayPrice = ""
    var displayUnitPrice: Any = ""
    var displayUOM: String? = null
    val displayType = displayType()?.toIntOrNull()
    val productPrice = this.price()
    displayPrice = priceFormatter.format(this.price())

    this.unitQuantity()?.apply {
        price = roundPrice(productPrice)
        when (displayType) {
            0 -> {
                displayPrice = String.format("$%.2f", price)
            }
            1 -> {
                displayPrice = String.format("$%.2f/each", price)
                try {
                    if (this.isNullOrEmpty()) {
                        displayUnitPrice = ""
                    } else {
                        val avgWeight = averageWeight()
                        // A missing, blank or "0.0" average weight falls back to price per unit.
                        // Otherwise the text estimates total weight: average 0.5, qty 3 and unit
                        // "lb" give "approx. 1.50 LBs", since %S uppercases the unit.
                        displayUnitPrice = if (avgWeight.isNullOrBlank() || avgWeight == "0.0" ) {
                            val uom = this.lowercase().trim()
                            String.format("$%.2f / %s", unitPrice(), uom)
                        } else
                            String.format("approx. %.2f %Ss", avgWeight.toDouble() * qty, (this.trim().lowercase()))
                    }
                } catch (numFormatException: NumberFormatException) {
                    reportError(numFormatException)
                }
                // Set after the try, so it still holds when parsing failed.
                displayUOM = "each"
            }
            2 -> {
                if (!this.isNullOrEmpty()) {
                    displayUnitPrice = String.format("$%.2f / %s", this@displayPriceForSellByWeightP.unitPrice(), this.lowercase().trim())
                }
                displayPrice = String.format("$%.2f/each", price)
                displayUOM = "each"
            }
            else -> {
                displayPrice = String.format("$%.2f", price)
            }
        }
    }

    return PriceWrapper(displayPrice, displayUnitPrice.toString(), price, displayUOM)
}

private fun BaseProduct.displayPriceForSellByWeightW(qty: Double): PriceWrapper {
    var price = 0.0
    var displayPrice = ""
    var displayUnitPrice: Any = ""
    var displayUOM: String? = null
    displayPrice = priceFormatter.format(this.price())

    unitQuantity()?.apply {

        val roundedPrice = roundPrice(this@displayPriceForSellByWeightW.price())
        when (displayType()?.toIntOrNull()) {
            1 -> {
                try {
                    if (!this.isNullOrEmpty()) {
                        val avgWeight = averageWeight()
                        displayUnitPrice = if (avgWeight.isNullOrBlank() || avgWeight == "0.0") {
                            val uom = this.lowercase().trim()
                            String.format("$%.2f / %s", unitPrice(), uom)
                        } else
                            String.format("approx. %.2f %Ss", avgWeight.toDouble() * qty, (this.trim().lowercase()))
                    }

                    displayPrice = String.format("$%.2f/each", roundedPrice)
                    price = String.format(Locale.US, "%.2f", roundedPrice).toDouble()
                    displayUOM = "each"
                } catch (numFormatException: NumberFormatException) {
                    // On failure here the display price, price and unit are left unset: the
                    // currency default, 0.0 and null.
                    reportError(numFormatException)
                }
            }
            else -> {
                try {
                    // A price of 4.5 with unit "lb" gives "$4.50/lb". The unit is used as given
                    // here and is only lowercased in displayUOM.
                    displayPrice = String.format("$%.2f/%s", roundedPrice, this)
                    price = String.format(Locale.US, "%.2f", roundedPrice).toDouble()
                    displayUOM = this.lowercase()
                } catch (numFormatException: NumberFormatException) {
                    reportError(numFormatException)
                }

            }
        }
    }

    return PriceWrapper(displayPrice, displayUnitPrice.toString(), price, displayUOM)
}

/**
 * A null product or a missing eligibility gives 0. Delivery adds 2, pickup adds 4 and in-store
 * adds 16, so delivery plus in-store gives 18. A null flag counts as unavailable.
 */
fun BaseProduct?.getChannelEligibility(): Int {
    var eligibility = 0
    if(this != null) {
        val ce = this.channelEligibility()
        if(ce != null) {

            if(ce.isDeliveryAvailable == true)
                eligibility = eligibility.or(2)

            if(ce.isPickupAvailable == true)
                eligibility = eligibility.or(4)

            if(ce.isInStoreAvailable == true)
                eligibility  = eligibility.or(16)
        }
    }

    return eligibility
}
