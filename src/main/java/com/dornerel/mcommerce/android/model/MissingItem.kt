/*
 * Holds one missing item as read by Gson from JSON keys named in each annotation, with every field
 * nullable and defaulting to null, and turns it into display text for a list row. Prices are
 * formatted as US dollars, with null shown as zero.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.adapters.ListItemBase
import java.io.Serializable
import java.text.NumberFormat
import java.util.Locale

data class MissingItem(
    @SerializedName("discountsApplied")
    val discountsApplied: Double? = null,
    @SerializedName("isRestrictedItem")
    val isRestrictedItem: String? = null,
    @SerializedName("isTaxable")
    val isTaxable: String? = null,
    @SerializedName("itemCode")
    val itemCode: String? = null,
    @SerializedName("itemDescription")
    val itemDescription: String? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("itemPrice")
    val itemPrice: Double? = null,
    @SerializedName("itemTax")
    val itemTax: Double? = null,
    @SerializedName("itemTotal")
    val itemTotal: Double? = null,
    @SerializedName("finalItemPrice")
    val finalItemPrice: Double? = null,
    @SerializedName("itemTotalTax")
    val itemTotalTax: Double? = null,
    @SerializedName("quantity")
    val quantity: Double? = null,
    @SerializedName("quantityType")
    val quantityType: String? = null,
    @SerializedName("tenPercentTaxApplied")
    val tenPercentTaxApplied: Boolean? = null,
    @SerializedName("status")
    val status: MissingItemStatus? = null
) : ListItemBase, Serializable {

    /**
     * Uses none of the item's fields; a null bnp gives null, otherwise the CART size URL for it.
     */
    fun getImageUrl(bnp: String?): String? {
        return bnp?.let { ProductImageDimension.CART.getImageUrl(it) }
    }

    /**
     * Drops the fraction, so a quantity of 2.7 shows "2"; a null quantity shows "1".
     */
    val qty:String get() = (quantity?.toInt() ?:1).toString()
    val formattedPrice: String
        get() {
            // Builds a new formatter on each read, so 3.5 becomes "$3.50".
            val format = NumberFormat.getCurrencyInstance(Locale.US)
            return format.format(itemPrice ?: 0.0)
        }

    val formattedTotalPrice: String
        get() {
            val format = NumberFormat.getCurrencyInstance(Locale.US)
            // Reads finalItemPrice, not itemTotal.
            return format.format(finalItemPrice ?: 0.0)
        }
    /**
     * A null itemDescription appears as the text "null".
     */
    val contentDescription: String
        get() = "$itemDescription, Quantity: ${qty}, Price: $formattedPrice, Total Price: $formattedTotalPrice"
}
