/*
 * CartItem is one cart line, filled by Gson from JSON keys named in the @SerializedName
 * annotations and read by the rest of the app through the BaseProduct accessors it overrides. Most
 * accessors return a field unchanged. A few derive values instead: a restriction flag from a
 * string or an integer, Prop 65 flags from a warning code, a formatted promo end date and a promo
 * label looked up by enum name. The product-listing accessors that have no cart data behind them
 * return fixed defaults.
 */
package com.dornerel.mcommerce.android.model

import android.text.TextUtils
import com.obdaria.core.analytics.audit.reportError
import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.util.TimeUtil
import com.dornerel.mcommerce.android.util.Utils

class CartItem : BaseProduct {
    @SerializedName("itemId")
    var itemId: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("quantity")
    var quantity = 0

    /**
     * qty() reports this field, not quantity.
     */
    @SerializedName("qty")
    var qty = 0

    /**
     * Must be non-null before maxQty() is called, because that method unwraps it with !!.
     */
    @SerializedName("maxPurchaseQty")
    var maxPurchaseQty: Int? = null

    @SerializedName("isAvailable")
    var isAvailable = false

    @SerializedName("isFound")
    var isFound = false

    @SerializedName("isOOS")
    var isOOS = false

    @SerializedName("comments")
    var comments: String? = null

    @SerializedName("price")
    var price = 0.0

    @SerializedName("unitPrice")
    var unitPrice = 0.0

    @SerializedName("basePrice")
    var basePrice = 0.0

    @SerializedName("totalBasePrice")
    var totalBasePrice = 0.0

    @SerializedName("totalPrice")
    var totalPrice = 0.0

    @SerializedName("unitQuantity")
    var unitQuantity: String? = null

    @SerializedName("unitOfMeasure")
    var unitOfMeasure: String? = null

    @SerializedName("sellByWeight")
    var sellByWeight: String? = null

    @SerializedName("updateDate")
    var updateDate: String? = null

    @SerializedName("createDate")
    var createDate: String? = null

    @SerializedName("upc")
    var upc: String? = null

    @SerializedName("triggerQuantity")
    var triggerQuantity = 0

    @SerializedName("subTypeId")
    var subTypeId = 0

    @SerializedName("similarItemsUrl")
    var similarItemsUrl: String? = null

    /**
     * Raw restriction text that, when non-empty, overrides the restrictedValueInt value in the
     * restrictedValue getter.
     */
    @SerializedName("restrictedValue")
    var restrictedValueString: String? = null

    // The string form wins when present; otherwise the integer form is used.
    @SerializedName("restrictedValueInt")
    var restrictedValue = 0
        get() {
            // Only "Unattended" or "Same Day", compared ignoring case, map to 1; any other
            // non-empty text maps to 0. For example, "same day" gives 1, while "None" or "Other"
            // gives 0. A null or empty string falls through to the backing field.
            return if (restrictedValueString != null && !TextUtils.isEmpty(restrictedValueString)) {
                if (!restrictedValueString.equals("None", ignoreCase = true) &&
                    (restrictedValueString.equals("Unattended", ignoreCase = true) ||
                        restrictedValueString.equals("Same Day", ignoreCase = true))
                ) 1 else 0
            } else {
                field
            }
        }

    @SerializedName("displayType")
    var displayType: String? = null

    @SerializedName("substitutionPreference")
    var substitutionPreference: String? = null

    @SerializedName("clippedCoupons")
    var clippedCoupons: List<ClippedCoupon>? = null

    @SerializedName("promoText")
    var promoText: String? = null

    @SerializedName("promoType")
    var promoType: String? = null

    @SerializedName("promoEndDate")
    var promoEndDate: String? = null

    @SerializedName("promoDescription")
    var promoDescription: String? = null

    /**
     * The JSON key is "clipped", not "clippedOffers", and appliedOffers below reads the "savings"
     * key.
     */
    @SerializedName("clipped")
    var clippedOffers: List<ClippedOffer>? = null

    @SerializedName("savings")
    var appliedOffers: List<AppliedOffer>? = null

    @SerializedName("linkPluNumber")
    var linkPluNumber: String? = null

    @SerializedName("displayEstimateText")
    var displayEstimateText: String? = null

    @SerializedName("displayUnitQuantityText")
    var displayUnitQuantityText: String? = null

    @SerializedName("departmentName")
    var departmentName: String? = null

    @SerializedName("aisleName")
    var aisleName: String? = null

    @SerializedName("aisleId")
    var aisleId: String? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("productDetailsUrl")
    var productDetailsUrl: String? = null

    @SerializedName("prop65WarningCd")
    var prop65WarningCd: String? = null

    @SerializedName("prop65WarningText")
    var prop65WarningText: String? = null

    @SerializedName("prop65WarningIconRequired")
    var isProp65WarningIconRequired = false

    override fun id(): String? {
        // Converts the numeric id to text, so an item with itemId 42 yields "42" and a missing id
        // yields null.
        return if (itemId != null) itemId.toString() else null
    }

    override fun qty(): Int {
        return qty
    }

    override fun maxQty(): Int {
        // Throws NullPointerException when the JSON carried no maxPurchaseQty.
        return maxPurchaseQty!!
    }

    override fun price(): Double {
        return price
    }

    override fun available(): Boolean {
        return isAvailable
    }

    override fun promoType(): String? {
        return promoType
    }

    /**
     * Finds the PromoType constant whose name equals promoType and returns its promoText. An
     * unknown name makes valueOf throw IllegalArgumentException, which is reported, and null is
     * returned. Only that exception is caught, so a null promoType is not handled here.
     */
    val promoTypeText: String? get() {
        var promoTypeText: String? = null
        try {
            if (ProductObject.PromoType.valueOf(promoType!!) != null) promoTypeText =
                ProductObject.PromoType.valueOf(promoType!!.trim { it <= ' ' }).promoText
        } catch (ex: IllegalArgumentException) {
            reportError(ex)
        }
        return promoTypeText
    }

    /**
     * The base price serves as the original, pre-discount price.
     */
    override fun originalPrice(): Double? {
        return basePrice
    }

    override fun unitQuantity(): String? {
        // Substitutes an empty string for a missing value, so callers get "" rather than null.
        return if (unitQuantity != null) unitQuantity else ""
    }

    override fun displayType(): String? {
        return displayType
    }

    override fun unitPrice(): Double? {
        return unitPrice
    }

    override fun substitutionValue(): String? {
        return substitutionPreference
    }

    override fun name(): String? {
        return name
    }

    override fun comment(): String? {
        return comments
    }

    override fun aisleId(): String? {
        return aisleId
    }

    override fun upc(): String? {
        return upc
    }

    override fun sellByWeight(): String? {
        return sellByWeight
    }

    override fun restricted(): Boolean {
        // Goes through the restrictedValue getter, so the string "Unattended" makes this true even
        // when restrictedValueInt is 0.
        return restrictedValue > 0
    }

    override fun showProp65Icon(): Boolean? {
        // The icon needs both the code "C", matched ignoring case, and the icon-required flag.
        // Code "c" with the flag false shows text but no icon.
        return prop65WarningCd != null && prop65WarningCd.equals(
            "C",
            ignoreCase = true
        ) && isProp65WarningIconRequired
    }

    override fun showProp65Text(): Boolean? {
        // Text depends only on the warning code, so it can show without the icon.
        return prop65WarningCd != null && prop65WarningCd.equals("C", ignoreCase = true)
    }

    override fun isNoSubstitutionChecked(): Boolean {
        // The decision about which preference strings mean "no substitution" is left to Utils.
        return Utils.isNoSubsOptSelected(substitutionPreference)
    }

    override fun showApprox(): Boolean {
        // An approximate marker shows whenever estimate text is present and non-empty.
        return !displayEstimateText.isNullOrEmpty()
    }

    override fun clippedOffers(): List<ClippedOffer>? {
        return clippedOffers
    }

    override fun appliedOffers(): List<AppliedOffer>? {
        return appliedOffers
    }

    override fun departmentName(): String? {
        return departmentName
    }

    override fun aisleName(): String? {
        return aisleName
    }

    override fun promoEndDate(): String? {
        // promoEndDate is parsed as a numeric timestamp. A null value falls back to 0L, and a
        // non-numeric string makes toLong throw NumberFormatException.
        return TimeUtil.getFormattedDateFromTimestamp(promoEndDate?.toLong() ?: 0L, "MM/dd/yyyy")
    }

    override fun displayEstimateText(): String? {
        return displayEstimateText
    }

    override fun displayUnitQuantityText(): String? {
        return displayUnitQuantityText
    }

    override fun linkPluNumber(): String? {
        return linkPluNumber
    }

    override fun isItemOutOfStock(): Boolean? {
        return isOOS
    }

    /**
     * Cart items carry no impression, featured, past-purchase, weight, sponsorship, agreement or
     * shelf data, so these overrides return constants.
     */
    override fun pageImpressionId(): String? {
        return null
    }

    override fun featuredProductId(): String? {
        return null
    }

    override fun pastPurchased(): Boolean {
        return false
    }

    override fun averageWeight(): String? {
        return null
    }

    override fun sponsored(): Boolean {
        return false
    }

    override fun agreementId(): String? {
        return null
    }

    override fun maxWeight(): String? {
        // Unlike the neighbouring defaults, this returns an empty string rather than null.
        return ""
    }

    override fun shelfName(): String? {
        return null
    }

}
