/*
 * Holds one order line item that Gson reads from JSON, and exposes it to shared product code
 * through the BaseProduct interface. Most overrides pass a field straight through or swap a null
 * for a default such as 0, 0.0, true or an empty string. A few derive their result: the
 * restriction flag from the restrictedValue text, the Prop 65 flags from the warning code, the
 * approximate flag from the estimate text, and the promo end date, which is reformatted. The offer
 * lists and the link PLU number are var, so they can be replaced after parsing.
 */
package com.dornerel.mcommerce.android.model.order

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.AppliedOffer
import com.dornerel.mcommerce.android.model.BaseProduct
import com.dornerel.mcommerce.android.model.ClippedOffer
import com.dornerel.mcommerce.android.util.TimeUtil
import com.dornerel.mcommerce.android.util.Utils
import java.io.Serializable

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null. The Prop 65
 * code is read from either prop65WarningTypeCd or prop65WarningCd.
 */
data class OrderItems(
    @SerializedName("displayEstimateText")
    val displayEstimateText: String? = null,

    @SerializedName("displayUnitQuantityText")
    val displayUnitQuantityText: String? = null,

    @SerializedName("productDetailsUrl")
    val productDetailsUrl: String? = null,

    @SerializedName("isAvailable")
    val isAvailable: Boolean? = null,

    @SerializedName("isFound")
    val isFound: Boolean? = null,

    @SerializedName("totalPrice")
    val totalPrice: Double? = null,

    @SerializedName("promoEndDate")
    val promoEndDate: String? = null,

    @SerializedName("promoDescription")
    val promoDescription: String? = null,

    @SerializedName("substitutionPreference")
    val substitutionPreference: String? = null,

    @SerializedName("aisleId")
    val aisleId: String? = null,

    @SerializedName("prop65WarningIconRequired")
    val prop65WarningIconRequired: Boolean? = null,

    @SerializedName(value = "prop65WarningTypeCd", alternate = ["prop65WarningCd"])
    val prop65WarningCd: String? = null,

    @SerializedName("prop65WarningText")
    val prop65WarningText: String? = null,

    @SerializedName("promoText")
    val promoText: String? = null,

    @SerializedName("similarItemsUrl")
    val similarItemsUrl: String? = null,

    @SerializedName("price")
    val price: Double? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("sellByWeight")
    val sellByWeight: String? = null,

    @SerializedName("aisleName")
    val aisleName: String? = null,

    @SerializedName("basePrice")
    val basePrice: Double? = null,

    @SerializedName("totalBasePrice")
    val totalBasePrice: Double? = null,

    @SerializedName("departmentName")
    val departmentName: String? = null,

    @SerializedName("unitPrice")
    val unitPrice: Double? = null,

    @SerializedName("comments")
    val comments: String? = null,

    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("unitOfMeasure")
    val unitOfMeasure: String? = null,

    @SerializedName("unitQuantity")
    val unitQuantity: String? = null,

    @SerializedName("promoType")
    val promoType: String? = null,

    @SerializedName("upc")
    val upc: String? = null,

    @SerializedName("itemId")
    val itemId: String? = null,

    @SerializedName("displayType")
    val displayType: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("restrictedValue")
    val restrictedValue: String? = null,

    @SerializedName("maxPurchaseQty")
    val maxPurchaseQty: Int? = null,

    @SerializedName("itemPrice")
    val itemPrice: ItemPrice? = null,

    @SerializedName("isOOS")
    val isOOS: Boolean? = null,

    @SerializedName("savings")
    var appliedOffers: List<AppliedOffer>? = null,

    @SerializedName("clipped")
    var clippedOffers: List<ClippedOffer>? = null,

    @SerializedName("linkPluNumber")

    var linkPluNumber: String? = null
) : BaseProduct, Serializable {
    // Yields 1 only when restrictedValue equals "Unattended" or "Same Day", ignoring case. For
    // example, "same day" gives 1, while null, "", "None" or any other text gives 0.
    val restrictedValueInt: Int
        get() = if (restrictedValue != null && !TextUtils.isEmpty(restrictedValue)
            && !restrictedValue.equals("None", ignoreCase = true)
            && (restrictedValue.equals("Unattended", ignoreCase = true) ||
                        restrictedValue.equals("Same Day", ignoreCase = true))
        ) 1 else 0


    override fun id() = itemId

    // A missing quantity counts as 0, and so does a missing max purchase quantity below.
    override fun qty(): Int = quantity ?: 0

    override fun maxQty(): Int = maxPurchaseQty ?: 0

    // Always an empty string, whatever the item's weight data.
    override fun maxWeight(): String {
        return ""
    }

    override fun price(): Double = price ?: 0.0

    // An item whose availability is absent is treated as available.
    override fun available(): Boolean = isAvailable ?: true

    override fun promoType(): String? = promoType

    // The original price is the base price before any savings, and it stays null when absent.
    override fun originalPrice(): Double? = basePrice

    override fun unitQuantity(): String = unitQuantity ?: ""

    // Same rule as restrictedValueInt: true only for the two restricted values it accepts.
    override fun restricted(): Boolean = restrictedValueInt > 0

    override fun displayType(): String? = displayType

    override fun unitPrice(): Double? = unitPrice

    override fun name() = name

    override fun substitutionValue(): String? = substitutionPreference

    // Whether "no substitution" is selected is decided entirely by Utils from the raw preference
    // string.
    override fun isNoSubstitutionChecked(): Boolean {
        return Utils.isNoSubsOptSelected(substitutionPreference)
    }

    override fun comment(): String = comments ?: ""

    override fun aisleId(): String? = aisleId

    override fun upc(): String? = upc

    override fun sellByWeight(): String? = sellByWeight

    override fun departmentName(): String? = departmentName

    override fun aisleName(): String? = aisleName

    // Needs the code "C" (any case) and the icon flag set to true; a missing flag counts as false.
    override fun showProp65Icon() = prop65WarningCd != null && prop65WarningCd.equals(
        "C",
        true
    ) && (prop65WarningIconRequired ?: false)

    // Checks only the code, not the icon flag, so the text can show without the icon. The return
    // type is nullable, but the result is never null.
    override fun showProp65Text(): Boolean? {
        return prop65WarningCd !=null && prop65WarningCd.equals(
            "C", true
        )
    }

    override fun displayUnitQuantityText() = displayUnitQuantityText

    // True only for non-null, non-empty text. For example, null gives isEmpty() null, null !=
    // false is true, and negated is false; "" also gives false; "approx" gives true.
    override fun showApprox(): Boolean = !(displayEstimateText?.isEmpty() != false)

    override fun displayEstimateText() = displayEstimateText

    // A missing date is passed as "", and the formatted result for that comes from TimeUtil. Note
    // that the input pattern reads the hour as 12-hour "hh".
    override fun promoEndDate(): String? = TimeUtil.getFormattedDate(
        promoEndDate ?: "",
        "yyyy-MM-dd'T'hh:mm:ss.SSSZ", "MM/dd/yyyy"
    )
    override fun clippedOffers() = clippedOffers

    override fun appliedOffers() = appliedOffers

    override fun linkPluNumber()= linkPluNumber

    // Returns the raw flag, so it is null when absent, whereas available() defaults to true.
    override fun isItemOutOfStock(): Boolean? {
        return isOOS
    }
}
