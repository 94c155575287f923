/*
 * Models a clipped offer parsed by Gson and turns it into ContentValues rows for the offer tables.
 * Each of the three getters builds a new ContentValues on every read: a full offer row, an
 * offer-to-UPC link row, and a minimal row for a status update.
 */
package com.dornerel.mcommerce.android.model

import android.content.ContentValues

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.db.EcommDBConstants

class ClippedOffer : CartOffer() {

    @SerializedName("offerPrice")
    var offerPrice: String? = null

    @SerializedName("offerProgram")
    var offerProgram: String? = null

    @SerializedName("offerDescription")
    var offerDescription: String? = null

    @SerializedName("displayOfferTxt")
    var displayOfferTxt: String? = null

    @SerializedName("startDate")
    var startDate: String? = null

    @SerializedName("endDate")
    var endDate: String? = null

    @SerializedName("minPurchaseQty")
    var minPurchaseQty: Int? = null


    override val contentValues: ContentValues get() {
        val contentValues = ContentValues()
        contentValues.put(EcommDBConstants.COLUMN_NAME_OFFER_ID, offerId)
        // The offer price column takes displayOfferTxt rather than offerPrice; offerPrice and
        // minPurchaseQty are written to none of these rows.
        contentValues.put(EcommDBConstants.COLUMN_NAME_OFFER_PRICE, displayOfferTxt)
        contentValues.put(EcommDBConstants.COLUMN_NAME_OFFER_DESC, offerDescription)
        // "C" is the stored status of a clipped offer
        contentValues.put(EcommDBConstants.COLUMN_NAME_OFFER_STATUS, "C")
        contentValues.put(EcommDBConstants.COLUMN_NAME_OFFER_END_DATE, endDate)
        contentValues.put(EcommDBConstants.COLUMN_NAME_OFFER_PROGRAM, offerProgram)
        contentValues.put(EcommDBConstants.COLUMN_NAME_OFFER_START_DATE, startDate)
        return contentValues
    }

    /**
     * Writes only offerId and upc, so each row pairs one offer with one UPC.
     */
    override val uPCContentValues: ContentValues get() {
        val contentValues = ContentValues()
        contentValues.put(EcommDBConstants.COLUMN_NAME_OFFER_ID, offerId)
        contentValues.put(EcommDBConstants.COLUMN_NAME_OFFER_UPC, upc)
        return contentValues
    }

    override val contentValuesForUpdate: ContentValues get() {
        val contentValues = ContentValues()
        contentValues.put(EcommDBConstants.COLUMN_NAME_OFFER_ID, offerId)
        // Writes the same "C" status as the full row, so an update marks the offer as clipped.
        contentValues.put(EcommDBConstants.COLUMN_NAME_OFFER_STATUS, "C")
        return contentValues
    }

}
