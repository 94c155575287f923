/*
 * Adapts one product record from a search response to the app's BaseProduct interface. Gson fills
 * the nullable constructor properties, and the overrides turn them into the non-null values
 * BaseProduct callers expect, mostly using an empty string, zero or false as the fallback. Many
 * overrides only call the interface default through super, so those values come from BaseProduct
 * rather than from any field here. Only isItemOutOfStock reaches outside the object: it reads the
 * global application context and the delivery-type preferences.
 */
package com.dornerel.mcommerce.android.model.searchentities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.AppliedOffer
import com.dornerel.mcommerce.android.model.BaseProduct
import com.dornerel.mcommerce.android.model.ChannelEligibility
import com.dornerel.mcommerce.android.model.ClippedOffer
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.nwhandler.dataparser.ProductParser
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.util.Settings

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * and JSON keys that are missing keep these defaults. As a data class it bases equals and hashCode
 * on all of these properties, and most are var, so changing one after the object is stored in a
 * hash-based collection changes its hash.
 */
data class BloomreachProduct(
        @Expose
        @SerializedName("price")
        var price: Double? = null,

        @Expose
        @SerializedName("unitOfMeasure")
        var unitOfMeasure: String? = null,

        @Expose
        @SerializedName("aisleName")
        var aisleName: String? = null,

        @Expose
        @SerializedName("name")
        var name: String? = null,

        @Expose
        @SerializedName("promoType")
        var promoType: String? = null,

        @Expose
        @SerializedName("departmentName")
        var departmentName: String? = null,

        @Expose
        @SerializedName("pid")
        var pid: String? = null,

        @Expose
        @SerializedName("upc")
        var upc: String? = null,

        @Expose
        @SerializedName("restrictedValue")
        var restrictedValue: String? = null,

        @Expose
        @SerializedName("displayType")
        var displayType: String? = null,

        @Expose
        @SerializedName("promoDescription")
        var promoDescription: String? = null,

        @Expose
        @SerializedName("basePrice")
        var basePrice: Double? = null,

        @Expose
        @SerializedName("pricePer")
        var pricePer: Double? = null,

        @Expose
        @SerializedName("salesRank")
        var salesRank: Int = 0,

        @Expose
        @SerializedName("shelfName")
        var shelfName: String? = null,

        @Expose
        @SerializedName("id")
        var id: String? = null,

        @Expose
        @SerializedName("aisleId")
        var aisleId: String? = null,

        @Expose
        @SerializedName("sellByWeight")
        var sellByWeight: String? = null,

        @Expose
        @SerializedName("featured")
        var featured: Boolean? = null,

        @Expose
        @SerializedName("pageImpressionId")
        var pageImpressionId: String? = null,

        @Expose
        @SerializedName("agreementId")
        var agreementId: String? = null,

        @Expose
        @SerializedName("featuredProductId")
        var featuredProductId: String? = null,

        @Expose
        @SerializedName("pastPurchased")
        val pastPurchased: Boolean? = null,

        @Expose
        @SerializedName("unitQuantity")
        var unitQuantity: String? = null,

        @Expose
        @SerializedName("displayEstimateText")
        var displayEstimateText: String? = null,

        @Expose
        @SerializedName("displayUnitQuantityText")
        var displayUnitQuantityText: String? = null,

        @Expose
        @SerializedName("promoEndDate")
        var promoEndDate: String? = null,

        @SerializedName("inventoryAvailable")
        var inventoryAvailable: Int? = null,

        @SerializedName("channelEligibility")
        var channelEligibility: ChannelEligibility? = null

) : BaseProduct {

        // Calls the BaseProduct default, so this type leaves availability to the interface; the
        // other super-delegating overrides below follow the same pattern.
        override fun available(): Boolean {
                return super.available()
        }

        override fun id(): String {
                // Falls back to an empty string, so callers that compare ids can't tell a missing
                // id from an empty one.
                return id ?: ""
        }

        override fun name(): String {
                return name ?: ""
        }

        override fun price(): Double {
                return price ?: 0.0
        }

        override fun offers(): List<OfferObject> {
                return super.offers()
        }

        override fun unitQuantity(): String {
                // Prefers unitQuantity and then unitOfMeasure; for example, null and "lb" give
                // "lb", and when both are null the result is "".
                return unitQuantity ?: unitOfMeasure ?: ""
        }

        override fun promoType(): String {
                return promoType ?: ""
        }

        override fun comment(): String? {
                return super.comment()
        }

        override fun maxQty(): Int {
                return super.maxQty()
        }

        override fun upc(): String {
                // Unlike the text fields, a missing UPC becomes the string "0", not an empty
                // string.
                return upc ?: 0.toString()
        }

        override fun qty(): Int {
                return super.qty()
        }

        override fun previousQty(): Int {
                return super.previousQty()
        }

        override fun aisleId(): String {
                return aisleId ?: ""
        }

        override fun aisleName(): String {
                return aisleName ?: ""
        }

        override fun originalPrice(): Double {
                // Maps basePrice onto originalPrice, while price() uses price; with price 2.99 and
                // basePrice 3.49, callers see a 0.50 gap, and a missing basePrice reads as 0.0.
                return basePrice ?: 0.0
        }

        override fun averageWeight(): String? {
                return super.averageWeight()
        }

        override fun maxWeight(): String? {
                return super.maxWeight()
        }

        override fun departmentName(): String {
                return departmentName ?: ""
        }

        override fun unitPrice(): Double {
                // The JSON key is pricePer, and a missing value reads as 0.0.
                return pricePer ?: 0.0
        }

        override fun displayType(): String {
                // As with upc(), a missing display type becomes "0".
                return displayType ?: 0.toString()
        }

        override fun sellByWeight(): String {
                return sellByWeight ?: ""
        }

        override fun shelfName(): String? {
                // Returns null unchanged, unlike most getters here.
                return shelfName
        }

        override fun sponsored(): Boolean {
                // The JSON flag featured is exposed as sponsored; a missing flag counts as not
                // sponsored.
                return featured ?: false
        }

        override fun agreementId(): String {
                return agreementId ?: ""
        }

        override fun pageImpressionId(): String {
                return pageImpressionId ?: ""
        }

        override fun featuredProductId(): String {
                return featuredProductId ?: ""
        }

        override fun isNoSubstitutionChecked(): Boolean {
                return super.isNoSubstitutionChecked()
        }

        override fun substitutionValue(): String? {
                return super.substitutionValue()
        }

        override fun linkPluNumber(): String? {
                return super.linkPluNumber()
        }

        override fun showProp65Icon(): Boolean? {
                return super.showProp65Icon()
        }

        override fun showProp65Text(): Boolean? {
                return super.showProp65Text()
        }

        override fun pastPurchased(): Boolean {
                return super.pastPurchased()
        }

        override fun restricted(): Boolean {
                // Parses the text as a whole integer; "2" gives 2 and counts as restricted, while
                // null, "abc", "1.0" and "-1" all end as 0 or less and count as unrestricted.
                val containerRestricted = restrictedValue?.toIntOrNull() ?: 0
                return containerRestricted > 0
        }

        override fun displayEstimateText(): String? {
                return displayEstimateText
        }

        override fun displayUnitQuantityText(): String? {
                return displayUnitQuantityText
        }

        override fun promoEndDate(): String {
                // Hands the raw, possibly null, end date to ProductParser for formatting instead
                // of returning it as stored.
                return ProductParser.getmonthDateYearFormat(promoEndDate)
        }

        override fun showApprox(): Boolean {
                // True only for non-null, non-empty text; "" gives false, while a single space
                // gives true.
                return displayEstimateText.isNullOrEmpty().not()
        }

        override fun salesRank(): Int {
                // Keeps 0 when the key is absent, because of the constructor default.
                return salesRank
        }

        override fun channelEligibility(): ChannelEligibility? {
                return super.channelEligibility()

        }

        override fun clippedOffers(): List<ClippedOffer>? {
                return super.clippedOffers()
        }

        override fun appliedOffers(): List<AppliedOffer>? {
                return super.appliedOffers()
        }

        override fun isItemOutOfStock(): Boolean {
                // Reads the application context from the Settings singleton and builds a new
                // preferences reader on every call, so the context must be set before this runs.
                // Worked cases: null or 0 inventory outside in-store mode gives true; 0 in
                // in-store mode gives false; 5 or -1 gives false.
                val context = Settings.GetSingltone().appContext
                val deliveryPrefs = DeliveryTypePreferences(context)
                // No stock counts as out of stock only outside in-store shopping
                return (inventoryAvailable == null || inventoryAvailable == 0) && !deliveryPrefs.isInStorePreference
        }
}
