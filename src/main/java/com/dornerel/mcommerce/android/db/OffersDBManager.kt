package com.dornerel.mcommerce.android.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.mcommerce.android.model.CartOffer
import com.dornerel.mcommerce.android.model.OfferObject

/**
 * The offers table (one row per offer) and its link to products through offers_upc. Values reach
 * SQLite only as selection arguments.
 */
class OffersDBManager : BaseDBManager() {

    /**
     * offerId is unique: a second row with an id already stored (the same offer in both the pd
     * and the cc list) is skipped, so the rest of the batch still goes in.
     */
    fun addOffers(cvArray: ArrayList<ContentValues>) {
        try {
            insertData(EcommDBConstants.TABLE_NAME_OFFERS, cvArray, SQLiteDatabase.CONFLICT_IGNORE)
        } catch (e: Exception) {
            e.printStackTrace()
            reportError(e)
        }
    }

    /**
     * The cart's applied and clipped offers: a stored offer only takes the cart's status, a new
     * one is stored whole, and each offer is linked to its UPC (an applied offer with its applied
     * flag).
     */
    fun addOrUpdateCartOffers(cartOffers: List<CartOffer>) {
        cartOffers.forEach { offer ->
            val offerId = offer.offerId ?: return@forEach
            if (getOfferDetailsById(offerId) != null) {
                updateData(EcommDBConstants.TABLE_NAME_OFFERS, offer.contentValuesForUpdate,
                    EcommDBConstants.COLUMN_NAME_OFFER_ID + " = ?", arrayOf(offerId))
            } else {
                insertData(EcommDBConstants.TABLE_NAME_OFFERS, offer.contentValues)
            }
            offer.upc?.let { upc ->
                insertOrUpdateData(EcommDBConstants.TABLE_NAME_OFFERS_UPC, offer.uPCContentValues,
                    EcommDBConstants.COLUMN_NAME_OFFER_ID + " = ? AND " + EcommDBConstants.COLUMN_NAME_OFFER_UPC + " = ?",
                    arrayOf(offerId, upc))
            }
        }
    }

    /**
     * Null when no offer is stored under the id.
     */
    fun getOfferDetailsById(offerId: String): OfferObject? {
        val cursor = fetchData(EcommDBConstants.TABLE_NAME_OFFERS, null,
            EcommDBConstants.COLUMN_NAME_OFFER_ID + " = ?", arrayOf(offerId), null, null, null)
        return cursor?.use { if (it.moveToFirst()) toOffer(it) else null }
    }

    /**
     * The offers linked to the UPC, each with its applied flag. An offer with a BOGO minimum is
     * a BOGO offer, listed only for a product whose BOGO is available. A null UPC gives an empty
     * list.
     */
    fun getOffersDetails(upc: String?, isBogoAvailable: Boolean): ArrayList<OfferObject> {
        val offers = ArrayList<OfferObject>()
        if (upc == null) return offers
        val o = EcommDBConstants.TABLE_NAME_OFFERS
        val u = EcommDBConstants.TABLE_NAME_OFFERS_UPC
        val sql = "SELECT $o.*, $u.${EcommDBConstants.COLUMN_NAME_OFFER_APPLIED} FROM $o INNER JOIN $u ON " +
                "$o.${EcommDBConstants.COLUMN_NAME_OFFER_ID} = $u.${EcommDBConstants.COLUMN_NAME_OFFER_ID} " +
                "WHERE $u.${EcommDBConstants.COLUMN_NAME_OFFER_UPC} = ?" +
                if (isBogoAvailable) "" else " AND $o.${EcommDBConstants.COLUMN_NAME_OFFER_BOGO_MIN} = 0"
        rawQuery(sql, arrayOf(upc)).use { cursor ->
            while (cursor.moveToNext()) offers.add(toOffer(cursor))
        }
        return offers
    }

    /**
     * Writes the given details of the offer; a null value leaves its column as stored.
     */
    fun updateOfferDetailsByOfferId(
        offerId: String?, clipStatus: String?, disclaimer: String?, image: String?,
        offerProvider: String?, extlOfferId: String?, isBogo: String?,
        ebonCategories: String?, ebonEvents: String?
    ): Int {
        offerId ?: return 0
        return updateOfferDetailsByOfferId(EcommDBConstants.COLUMN_NAME_OFFER_ID + " = ?", arrayOf(offerId),
            clipStatus, disclaimer, image, offerProvider, extlOfferId, isBogo, ebonCategories, ebonEvents)
    }

    /**
     * The same for every offer the selection matches.
     */
    fun updateOfferDetailsByOfferId(
        selection: String, selectionArgs: Array<String>, clipStatus: String?, disclaimer: String?,
        image: String?, offerProvider: String?, extlOfferId: String?, isBogo: String?,
        ebonCategories: String?, ebonEvents: String?
    ): Int {
        val cv = ContentValues()
        mapOf(
            EcommDBConstants.COLUMN_NAME_OFFER_STATUS to clipStatus,
            EcommDBConstants.COLUMN_NAME_OFFER_DISCLAIMER to disclaimer,
            EcommDBConstants.COLUMN_NAME_OFFER_IMAGE to image,
            EcommDBConstants.COLUMN_NAME_OFFER_PROVIDER to offerProvider,
            EcommDBConstants.COLUMN_NAME_OFFER_EXTL_OFFER_ID to extlOfferId,
            EcommDBConstants.COLUMN_NAME_OFFER_SUB_PGM to isBogo,
            EcommDBConstants.COLUMN_NAME_OFFER_HIRE_CATEGORIES to ebonCategories,
            EcommDBConstants.COLUMN_NAME_OFFER_HIRE_EVENTS to ebonEvents
        ).forEach { (column, value) -> if (value != null) cv.put(column, value) }
        if (cv.size() == 0) return 0
        return updateData(EcommDBConstants.TABLE_NAME_OFFERS, cv, selection, selectionArgs)
    }

    private fun toOffer(cursor: Cursor): OfferObject {
        fun text(column: String) = cursor.getColumnIndex(column).takeIf { it >= 0 }?.let { cursor.getString(it) }
        fun number(column: String) = cursor.getColumnIndex(column).takeIf { it >= 0 }?.let { cursor.getInt(it) } ?: 0
        return OfferObject().apply {
            id = text(EcommDBConstants.COLUMN_NAME_OFFER_ID)
            ts = text(EcommDBConstants.COLUMN_NAME_OFFER_TS)
            desc = text(EcommDBConstants.COLUMN_NAME_OFFER_DESC)
            disclaimer = text(EcommDBConstants.COLUMN_NAME_OFFER_DISCLAIMER)
            startDate = text(EcommDBConstants.COLUMN_NAME_OFFER_START_DATE)
            endDate = text(EcommDBConstants.COLUMN_NAME_OFFER_END_DATE)
            status = text(EcommDBConstants.COLUMN_NAME_OFFER_STATUS)
            price = text(EcommDBConstants.COLUMN_NAME_OFFER_PRICE)
            priceType = text(EcommDBConstants.COLUMN_NAME_OFFER_TYPE)
            couponType = text(EcommDBConstants.COLUMN_NAME_OFFER_COUPON_TYPE)
            usageType = text(EcommDBConstants.COLUMN_NAME_OFFER_USAGE_TYPE)
            offerPgm = text(EcommDBConstants.COLUMN_NAME_OFFER_PROGRAM)
            offerSubPgm = text(EcommDBConstants.COLUMN_NAME_OFFER_SUB_PROGRAM)
            subPgm = text(EcommDBConstants.COLUMN_NAME_OFFER_SUB_PGM)
            brand = text(EcommDBConstants.COLUMN_NAME_OFFER_BRAND)
            purchaseInd = text(EcommDBConstants.COLUMN_NAME_OFFER_PURCAHSE_IND)
            category = text(EcommDBConstants.COLUMN_NAME_OFFER_CATEGORY)
            offerProvider = text(EcommDBConstants.COLUMN_NAME_OFFER_PROVIDER)
            extlOfferId = text(EcommDBConstants.COLUMN_NAME_OFFER_EXTL_OFFER_ID)
            hireCategories = text(EcommDBConstants.COLUMN_NAME_OFFER_HIRE_CATEGORIES)
            hireEvents = text(EcommDBConstants.COLUMN_NAME_OFFER_HIRE_EVENTS)
            image = text(EcommDBConstants.COLUMN_NAME_OFFER_IMAGE)
            vndrBannerCd = text(EcommDBConstants.COLUMN_NAME_OFFER_VENDOR_BANNER_CODE)
            bogoMin = number(EcommDBConstants.COLUMN_NAME_OFFER_BOGO_MIN)
            bogoMax = number(EcommDBConstants.COLUMN_NAME_OFFER_BOGO_MAX)
            bogoAdded = number(EcommDBConstants.COLUMN_NAME_OFFER_BOGO_ADDED)
            isApplied = number(EcommDBConstants.COLUMN_NAME_OFFER_APPLIED) == 1
        }
    }
}
