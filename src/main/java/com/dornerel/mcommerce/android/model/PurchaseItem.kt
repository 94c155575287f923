/*
 * Holds one purchased product as parsed from JSON by Gson, with each field bound to its JSON key,
 * and exposes it through the BaseProduct getters. Most getters return a field unchanged. A few
 * derive values: they parse the per-unit price, shorten the sell-by-weight flag, fall back between
 * unit fields, or format the promo date. The out-of-stock check also reads delivery preferences
 * through the Settings singleton's app context, so that context must be available before it is
 * called.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.nwhandler.dataparser.ProductParser
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.util.Settings

/**
 * Fields left out of the JSON keep these defaults: Int and Double become 0, most strings become
 * "", and the nullable Booleans, unitQuantity and the display texts stay null.
 */
data class PurchaseItem(
    @SerializedName("unitQuantity") var unitQuantity: String? = null,

    @SerializedName("status") var status: String? = "",

    @SerializedName("previousPurchaseQty") var previousPurchaseQty: Int = 0,

    @SerializedName("price")
    var price: Double = 0.0,

    @SerializedName("maxPurchaseQty") var maxPurchaseQty: Int = 0,

    @SerializedName("name") var name: String? = "",

    @SerializedName("departmentName") var departmentName: String? = "",

    @SerializedName("aisleName") var aisleName: String? = "",

    @SerializedName("shelfName") var shelfName: String? = "",

    @SerializedName("aisleId")
    var aisleId: String? = "",

    @SerializedName("upc")
    var upc: String? = "",

    @SerializedName("pid")
    var pid: String? = "",

    @SerializedName("restrictedValue") var restrictedValue: Int = 0,

    @SerializedName("displayType") var displayType: Int = 0,

    @SerializedName("basePrice")
    var basePrice: Double = 0.0,

    @SerializedName("substitutionPreference") var substitutionPreference: String? = "",

    @SerializedName("pricePer")
    var pricePer: String? = "",

    @SerializedName("id")
    var id: String? = "",

    @SerializedName("salesRank")
    var salesRank: Int = 0,

    @SerializedName("featured")
    var featured: Boolean? = null,

    @SerializedName("pastPurchased")
    var pastPurchased: Boolean? = null,

    @SerializedName("prop65WarningIconRequired")
    var prop65WarningIconRequired: Boolean? = null,

    @SerializedName("triggerQuantity") var triggerQuantity: Int = 0,

    @SerializedName("unitOfMeasure") var unitOfMeasure: String? = "",

    @SerializedName("sellByWeight") var sellByWeight: String? = "",

    @SerializedName("averageWeight") var averageWeight: Double = 0.0,

    @SerializedName("promoDescription") var promoDescription: String? = "",
    @SerializedName("promoType") var promoType: String? = "",
    @SerializedName("promoText") var promoText: String? = "",
    @SerializedName("promoEndDate")
    var promoEndDate: String? = "",

    @Expose
    @SerializedName("displayEstimateText")
    var displayEstimateText: String? = null,

    @Expose
    @SerializedName("displayUnitQuantityText")
    var displayUnitQuantityText: String? = null,

    @SerializedName("inventoryAvailable")
    var inventoryAvailable: Int? = null,

    @SerializedName("channelEligibility")
    var channelEligibility: ChannelEligibility? = null
) : BaseProduct {
    override fun id(): String? {
        return id
    }

    override fun aisleId(): String? {
        return aisleId
    }

    override fun name(): String? {
        return name
    }

    override fun price(): Double {
        return price
    }

    override fun unitPrice(): Double {
        // pricePer is a string, so it is parsed on each call. For example, "2.49" gives 2.49,
        // while null or a value that does not parse gives 0.0.
        return pricePer?.toDoubleOrNull() ?: 0.0
    }

    override fun departmentName(): String? {
        return departmentName;
    }

    override fun aisleName(): String? {
        return aisleName;
    }

    override fun promoEndDate(): String? {
        // Returns the raw promoEndDate after passing it through
        // ProductParser.getmonthDateYearFormat, not the stored string itself.
        return ProductParser.getmonthDateYearFormat(promoEndDate)
    }

    override fun substitutionValue(): String? {
        return substitutionPreference
    }

    override fun sellByWeight(): String {
        // Keeps only the first character. For example, "Yes" gives "Y", and null or "" gives "".
        return sellByWeight?.firstOrNull()?.toString()?: ""
    }

    override fun displayType(): String {
        // The numeric code is returned as text, so the default 0 gives "0".
        return displayType.toString();
    }

    override fun unitQuantity(): String? {
        // Falls back to unitOfMeasure only when unitQuantity is null. An empty unitQuantity is
        // returned as is.
        return unitQuantity ?: unitOfMeasure
    }

    override fun showApprox(): Boolean {
        // True only when displayEstimateText is non-null and non-empty.
        return !displayEstimateText.isNullOrEmpty()
    }

    override fun restricted(): Boolean {
        // Any positive restrictedValue counts as restricted. Zero, the default, and negative
        // values do not.
        return restrictedValue > 0
    }

    override fun originalPrice(): Double {
        return basePrice
    }

    override fun promoType(): String? {
        return promoType
    }

    override fun displayEstimateText(): String? {
        return displayEstimateText
    }

    override fun displayUnitQuantityText(): String? {
        return displayUnitQuantityText
    }

 override fun upc(): String? {
     return upc
 }

    override fun averageWeight(): String {
        // A missing weight shows as "0.0".
        return averageWeight.toString()
    }

    override fun previousQty(): Int {
        return previousPurchaseQty
    }

    override fun isItemOutOfStock(): Boolean {
        // Builds a new preferences object on every call, using the singleton's application
        // context.
        val preferences = DeliveryTypePreferences(Settings.GetSingltone().appContext)
        // takeIf turns 0 into null, so an inventory of null or 0 counts as empty. The item is out
        // of stock only when the inventory is empty and isInStorePreference() is false. For
        // example, an inventory of 0 with in-store preference set gives false.
        return inventoryAvailable.takeIf { it != 0 } == null && !preferences.isInStorePreference()
    }

    override fun channelEligibility(): ChannelEligibility? {
        return channelEligibility
    }

}
