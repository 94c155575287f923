/*
 * Extends CartOffer with the offer details received as JSON and turns them into ContentValues rows
 * for the local database. Three getters build rows for different writes: a full offer insert, a
 * status-only update, and a row linking the offer to a product UPC.
 */
package com.dornerel.mcommerce.android.model

import android.content.ContentValues
import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.db.EcommDBConstants

class AppliedOffer : CartOffer() {
    /**
     * Enum constants map to the JSON strings CMS and CPE; a missing source stays null.
     */
    enum class Source {
        @SerializedName("CMS")
        CMS,
        @SerializedName("CPE")
        CPE,
    }

    @SerializedName("startDate")
    var startDate: String? = null

    @SerializedName("category")
    var category: Int? = null

    @SerializedName("discountAmount")
    var discountAmount: Double? = null

    @SerializedName("discountMessage")
    var discountMessage: String? = null

    @SerializedName("displayOfferTxt")
    var displayOfferTxt: String? = null

    @SerializedName("categoryId")
    var categoryId: Int? = null

    @SerializedName("programCode")
    var programCode: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("endDate")
    var endDate: String? = null

    @SerializedName("points")
    var points: List<Point>? = null

    @SerializedName("discountLevel")
    var discountLevel: String? = null

    /**
     * Unlike the other fields, display is non-null and false by default.
     */
    @SerializedName("display")
    var display = false

    @SerializedName("promotionPrice")
    var promotionPrice: Double? = null

    @SerializedName("discountType")
    var discountType: String? = null

    @SerializedName("linkPluNumber")
    var linkpluNumber: String? = null

    @SerializedName("source")
    var source: Source? = null

    /**
     * displayOfferTxt goes into the offer price column and promotionPrice into the price column,
     * while the status is always written as C.
     */
    override val contentValues: ContentValues get() {
        val values = ContentValues()
        values.put(EcommDBConstants.COLUMN_NAME_OFFER_ID, offerId)
        values.put(EcommDBConstants.COLUMN_NAME_OFFER_PRICE, displayOfferTxt)
        values.put(EcommDBConstants.COLUMN_NAME_OFFER_DESC, description)
        values.put(EcommDBConstants.COLUMN_NAME_OFFER_STATUS, "C")
        values.put(EcommDBConstants.COLUMN_NAME_OFFER_END_DATE, endDate)
        values.put(EcommDBConstants.COLUMN_NAME_OFFER_PROGRAM, programCode)
        values.put(EcommDBConstants.COLUMN_NAME_OFFER_START_DATE, startDate)
        values.put(EcommDBConstants.COLUMN_NAME_PRICE, promotionPrice)
        return values
    }

    /**
     * Only offerId and the fixed C status are written, so other stored columns keep their values
     * on update.
     */
    override val contentValuesForUpdate: ContentValues get() {
        val values = ContentValues()
        values.put(EcommDBConstants.COLUMN_NAME_OFFER_ID, offerId)
        values.put(EcommDBConstants.COLUMN_NAME_OFFER_STATUS, "C")
        return values
    }

    /**
     * Uses offerId and upc inherited from CartOffer, and sets the applied flag to 1 for that
     * pairing.
     */
    override val uPCContentValues: ContentValues get() {
        val values = ContentValues()
        values.put(EcommDBConstants.COLUMN_NAME_OFFER_ID, offerId)
        values.put(EcommDBConstants.COLUMN_NAME_OFFER_UPC, upc)
        values.put(EcommDBConstants.COLUMN_NAME_OFFER_APPLIED, 1)
        return values
    }
}
