/*
 * Holds a product's price strings and numeric price. It turns the per-unit price text into a
 * readable phrase: the slash becomes "per", a leading "$0" loses its zero, "approx." is spelled
 * out and the final unit abbreviation is expanded.
 */
package com.dornerel.mcommerce.android.model

import java.util.Locale

class PriceWrapper(
    val price: String,
    val perUnitPrice: String,
    val priceWithoutSymbol: Double,
    val unitOfMeasurement: String? = null
) {

    val pricePerUnitDescription: String get() {
        var pricePerUnitDescription = perUnitPrice
            .lowercase(Locale.US)
            .trim()
        // A text ending in "each" gets a plain space instead of "per", e.g. "$2.00/each" becomes
        // "$2.00 each".
        pricePerUnitDescription = pricePerUnitDescription.replace(
            "/".toRegex(), if (pricePerUnitDescription.endsWith("each")) {
                " "
            } else {
                " per "
            }
        )
        //if the measurement starts with $0. then we should remove 0 at the beginning
        if (pricePerUnitDescription.startsWith("$") && pricePerUnitDescription[1] == '0') {
            //Only first 0 need to be replaced eg. $0.xx, all other case we need to leave as it is
            pricePerUnitDescription = pricePerUnitDescription.replaceFirst("0".toRegex(), "")
        }
        if (pricePerUnitDescription.lowercase(Locale.US).contains("approx.")) {
            pricePerUnitDescription = pricePerUnitDescription.replace(
                "approx.".toRegex(),
                "approximately"
            )
        }
        // Joining "fl. oz" into one token keeps the whole unit as the last word after splitting on
        // spaces, e.g. "$1.99 per fl. oz" ends in "fl.oz", which becomes "fluid ounce".
        val arr: Array<String?> =
            pricePerUnitDescription.replace("fl\\. oz(\\.?)$".toRegex(), "fl.oz$1").split(" ").toTypedArray()
        arr[arr.size - 1] = when (arr[arr.size - 1]?.lowercase(Locale.US)) {
            "oz." -> "ounce"
            "lb." -> "pound"
            "fl. oz." -> "fluid ounce"
            "oz" -> "ounce"
            "lb" -> "pound"
            "fl.oz." -> "fluid ounce"
            "fl.oz" -> "fluid ounce"
            "fl. oz" -> "fluid ounce"
            "lbs." -> "pounds"
            "lbs" -> "pounds"
            else -> arr[arr.size - 1]
        }
        // Rebuilt with a space after every token, so the result always ends in a space:
        // "$0.25/oz." gives "$.25 per ounce ".
        pricePerUnitDescription = ""
        for (anArr in arr) {
            pricePerUnitDescription += anArr + " "
        }
        return pricePerUnitDescription
    }
}
