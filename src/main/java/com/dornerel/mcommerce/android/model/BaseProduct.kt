/*
 * Gives every product type default answers, so an implementer overrides only the getters it has
 * data for. Most defaults are null, false or zero. Cart and max quantities come from Settings
 * keyed by id(), and offers() queries OffersDBManager with upc() and the BOGO check.
 * isBogoAvailable() reads available(), price() and promoType(), so overriding any of these also
 * changes BOGO and offer results.
 */
package com.dornerel.mcommerce.android.model

import com.dornerel.mcommerce.android.db.OffersDBManager
import com.dornerel.mcommerce.android.util.Settings

interface BaseProduct {
    // BOGO needs an available, priced item with promo type "B" or "M"
    fun isBogoAvailable(): Boolean {
        // With the defaults (available true, price 0.0, promoType null) this returns false; price
        // 2.5 with promoType "m" returns true, because case is ignored and a null promoType
        // matches neither letter.
        return !(!available() || price() <= 0) && (promoType().equals("B", ignoreCase = true) || promoType().equals("M", ignoreCase = true))
    }

    /**
     * The return type allows null, but the default answers false.
     */
    fun isItemOutOfStock(): Boolean? {
        return false;
    }
    fun id(): String? {
        return null
    }

    fun upc(): String? {
        return null
    }

    fun available(): Boolean {
        return true
    }

    fun promoType(): String? {
        return null
    }

    fun previousQty(): Int {
        return 0
    }

    fun restricted(): Boolean {
        return false
    }

    fun channelEligibility(): ChannelEligibility? {
        return null
    }

    fun agreementId(): String? {
        return null
    }

    fun isNoSubstitutionChecked(): Boolean {
        return false
    }

    fun substitutionValue(): String? {
        return null
    }

    fun name(): String? {
        return null
    }

    fun comment(): String? {
        return null
    }

    /**
     * maxQty() and qty() both pass id() to Settings, so without an overridden id() the lookup key
     * is null.
     */
    fun maxQty(): Int {
        return Settings.getMaxQtyByProductId(id())
    }

    fun qty(): Int {
        return Settings.getCartQtyByProductId(id())
    }

    fun price(): Double {
        return 0.0
    }

    /**
     * Unlike unitPrice(), this defaults to 0.0 rather than null.
     */
    fun originalPrice(): Double? {
        return 0.0
    }

    fun unitPrice(): Double? {
        return null
    }

    fun unitQuantity(): String? {
        return null
    }

    fun displayUnitQuantityText(): String? {
        return null
    }

    fun displayEstimateText(): String? {
        return null
    }

    fun showApprox(): Boolean {
        return false
    }

    fun averageWeight(): String? {
        return null
    }

    fun maxWeight(): String? {
        return null
    }

    fun sellByWeight(): String? {
        return null
    }

    fun sponsored(): Boolean {
        return false
    }

    fun featuredProductId(): String? {
        return null
    }

    fun pageImpressionId(): String? {
        return null
    }

    fun pastPurchased(): Boolean {
        return false
    }

    fun salesRank(): Int {
        return 0
    }

    fun promoEndDate(): String? {
        return null
    }

    fun appliedOffers(): List<AppliedOffer>? {
        return null
    }

    fun clippedOffers(): List<ClippedOffer>? {
        return null
    }

    /**
     * Creates a new OffersDBManager on each call and passes upc() with the current
     * isBogoAvailable() result, so the default upc() sends null.
     */
    fun offers(): List<OfferObject> {
        return OffersDBManager().getOffersDetails(upc(), isBogoAvailable())
    }

    fun aisleName(): String? {
        return null
    }

    fun aisleId(): String? {
        return null
    }

    fun shelfName(): String? {
        return null
    }

    fun departmentName(): String? {
        return null
    }

    fun displayType(): String? {
        return null
    }

    fun showProp65Icon(): Boolean? {
        return false
    }

    fun showProp65Text(): Boolean? {
        return false
    }

    fun linkPluNumber(): String? {
        return null
    }
}
