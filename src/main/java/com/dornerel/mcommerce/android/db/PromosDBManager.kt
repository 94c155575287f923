/*
 * Keeps the promos table in step with promo data and reads it back as PromoCode objects.
 * convertToContentValue builds one row per promo, and addPromos clears the table before inserting
 * those rows one at a time. Each finder filters or sorts the table and passes the cursor to
 * queryForPromoCodes, which maps every row through promoCodeFromCursor and closes the cursor. The
 * banner and carousel finders match the mobile targets column against a PromoUITarget string and
 * cap the result at that target's limit. The companion builds deal-to-product link rows and reads
 * a deal's products through a subquery on those links.
 */
package com.dornerel.mcommerce.android.db

import android.content.ContentValues
import android.database.Cursor
import android.util.Log
import com.obdaria.core.analytics.audit.reportError
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.PromoCode
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Class to handle all the Promo Codes related operations. Queries, updation and creation of promo codes table and their entries.
 */

class PromosDBManager: BaseDBManager() {

    companion object{

        /*
         * This function creates products objects for deal and adds them to content values
         * @param products the JSON array of products
         * @param promoDealId the deal to which the product belongs
         * @return the new list of products in ContentValues form
         */
        fun createCVForDealAndProduct(products: JSONArray?, promoDealId: String):ArrayList<ContentValues> {
            // Returns an empty list when products is null, is empty, or has no entries with a
            // usable id.
            val promoDealProducts: ArrayList<ContentValues> = arrayListOf()
            // Computed once per call, so every link row from one deal carries the same timestamp
            // in milliseconds since the epoch, stored as a string.
            val timestamp = Date().time.toString()+""

            products?.let{ products ->
                for (i in 0..(products.length()-1)) {
                    try {
                        val promoCodeProduct = products.get(i) as JSONObject
                        val promoCodeProductId = promoCodeProduct.optString("id", "")

                        // Entries with no id, or an empty one, produce no link row, because
                        // optString falls back to "".
                        if(promoCodeProductId != "") {
                            val cv = ContentValues().apply {
                                put(EcommDBConstants.COLUMN_NAME_PRODUCT_ID, promoCodeProductId)
                                put(EcommDBConstants.COLUMN_NAME_DEAL_ID, promoDealId)
                                put(EcommDBConstants.COLUMN_NAME_TIMESTAMP, timestamp)
                            }
                            promoDealProducts.add(cv)
                        }
                    } catch (e: JSONException) {
                        Log.e(TAG, "Unable to parse promo code products ", e)
                    }
                }
                
                
            }
            return promoDealProducts
        }


        /*
        * This helper function gets all the products for a promo code object using its dealID
        * @param promoDealId the deal ID of the promo code
        * @return the products that belong to the promo code, sorted by aisle name
        */
        fun getProductsForPromo(promoDealId: String): List<ProductObject> {
            // The deal id is bound to the single ? placeholder. The result holds the rows of the
            // promo-code products table whose product id appears in the promos-products link rows
            // for that deal, sorted by aisle name.
            return BaseDBManager().getProductArray(EcommDBConstants.TABLE_NAME_PROMO_CODE_PRODUCTS,
                    EcommDBConstants.COLUMN_NAME_PRODUCT_ID+" IN ( SELECT "+ EcommDBConstants.COLUMN_NAME_PRODUCT_ID + " FROM "+
                    EcommDBConstants.TABLE_NAME_PROMOS_PRODUCTS+ " WHERE "+EcommDBConstants.COLUMN_NAME_DEAL_ID+" = ? )",
                    arrayOf(promoDealId), EcommDBConstants.COLUMN_NAME_AISLE_NAME, true)
        }

        /*
         * This function gets the products that belong to a promo code from the DB
         * @param promoDealId the Promo Code for which we fetch the products
         * @return The products that map to that Promo Code
         */
        fun getProductsForPromoAisleView(promoDealId: String): List<ProductObject>  {
            // Uses the same deal-id subquery as getProductsForPromo but builds the result through
            // getProductsAisleView.
            return BaseDBManager().getProductsAisleView(EcommDBConstants.TABLE_NAME_PROMO_CODE_PRODUCTS!!, null,
                EcommDBConstants.COLUMN_NAME_PRODUCT_ID+" IN ( SELECT "+ EcommDBConstants.COLUMN_NAME_PRODUCT_ID + " FROM "+
                    EcommDBConstants.TABLE_NAME_PROMOS_PRODUCTS+ " WHERE "+EcommDBConstants.COLUMN_NAME_DEAL_ID+" = ? )",
                arrayOf(promoDealId))
        }
    }

    /**
     * Each target pairs the exact string stored in the mobile targets column with the row limit
     * its finder passes to the query. For example, findDealsCarouselPromoCodes asks for at most 10
     * rows tagged "DealsCarousel".
     */
    enum class PromoUITarget(var value:String, var queryLimit:Int) {
        PROMO_BANNER("PromoBanner", 2), DEALS_CAROUSEL("DealsCarousel", 10), DEAL_BANNER("DealBanner", 1);

        /**
         * Returns the stored column string, so string templates and concatenation produce the
         * value the queries match on.
         */
        override fun toString(): String {
            return value
        }
    }

    /**
     * An insert failure is reported and swallowed, so addPromos keeps going with the remaining
     * rows.
     */
    private fun addPromo(cv:ContentValues) {
        try {
                insertData(EcommDBConstants.TABLE_NAME_PROMOS, cv)
        } catch (e:Exception){
            e.printStackTrace()
            reportError(e)
        }
    }

    fun addPromos(cvArray: List<ContentValues>){
        // The null where clause removes every existing promo, so the table is replaced rather than
        // merged. Any row whose insert fails is simply absent afterwards.
        deleteData(EcommDBConstants.TABLE_NAME_PROMOS, null, null)
        try {
            cvArray.forEach {
                addPromo(it) // adding promos one by one
            }
        } catch (e:Exception){
            e.printStackTrace()
            reportError(e)
        }
    }

    fun update(cv: ContentValues, whereClause: String, whereArgs: Array<String>) : Int{
        return updateData(EcommDBConstants.TABLE_NAME_PROMOS,  cv, whereClause, whereArgs)
    }

    fun findAllPromos():ArrayList<PromoCode> {
        // Rows are sorted by offer type ascending, with display order descending inside each type,
        // and the result is capped at 1000 rows.
        val cursor = fetchData(true, EcommDBConstants.TABLE_NAME_PROMOS,
                null, null, null, null, null,
                EcommDBConstants.COLUMN_NAME_OFFER_TYPE + " ASC, " + EcommDBConstants.COLUMN_NAME_DISPLAY_ORDER + " DESC ", "1000")
        return queryForPromoCodes(cursor)
    }

    /**
     * A null cursor yields an empty list. If an exception occurs while walking the cursor, the
     * rows read so far are returned. The finally block closes the cursor in both cases, so callers
     * must not reuse it.
     */
    private fun queryForPromoCodes(queryCursor: Cursor?) : ArrayList<PromoCode> {
        var arrayList = ArrayList<PromoCode>()
        queryCursor?.apply {
            try {
                // moveToFirst returns false for an empty result, which skips the do-while.
                // Otherwise the loop would read a row that does not exist.
                if (queryCursor.moveToFirst()) {
                    do {
                        val promoCode = promoCodeFromCursor(queryCursor)
                        promoCode?.let {
                            arrayList.add(promoCode)
                        }
                    } while (queryCursor.moveToNext())
                }
            } catch (e:Exception) {
                e.printStackTrace()
            } finally {
                queryCursor.close()
            }
        }
        return arrayList
    }

    fun findPromoBannerPromoCodes() : ArrayList<PromoCode> {
        // The match is exact equality, so a row whose targets column holds anything besides
        // "PromoBanner" is not returned.
        val selection = EcommDBConstants.COLUMN_NAME_MOBILE_TARGETS + "=?"
        val selectionArgs = arrayOf(PromoUITarget.PROMO_BANNER.value)
        val cursor = fetchData(true, EcommDBConstants.TABLE_NAME_PROMOS,
                null, selection, selectionArgs, null, null,
        EcommDBConstants.COLUMN_NAME_MOBILE_ORDER + " ASC ", PromoUITarget.PROMO_BANNER.queryLimit.toString())
        return queryForPromoCodes(cursor)
    }

    fun findDealsCarouselPromoCodes() : ArrayList<PromoCode>  {
        val selection = EcommDBConstants.COLUMN_NAME_MOBILE_TARGETS + "=?"
        val selectionArgs = arrayOf(PromoUITarget.DEALS_CAROUSEL.value)
        val cursor = fetchData(true, EcommDBConstants.TABLE_NAME_PROMOS,
            null, selection, selectionArgs, null, null,
            EcommDBConstants.COLUMN_NAME_MOBILE_ORDER + " ASC , "+
                    EcommDBConstants.COLUMN_NAME_DISPLAY_ORDER +" DESC ", PromoUITarget.DEALS_CAROUSEL.queryLimit.toString())
        return queryForPromoCodes(cursor)
    }

    fun findDealBannerPromoCode(): PromoCode? {

        val selection = EcommDBConstants.COLUMN_NAME_MOBILE_TARGETS + "=?"
        val selectionArgs = arrayOf(PromoUITarget.DEAL_BANNER.value)
        val cursor = fetchData(true, EcommDBConstants.TABLE_NAME_PROMOS,
            null, selection, selectionArgs, null, null,
            EcommDBConstants.COLUMN_NAME_MOBILE_ORDER + " DESC ", PromoUITarget.DEAL_BANNER.queryLimit.toString())
        val promoCode = queryForPromoCodes(cursor)
        // An empty result, such as having no DealBanner rows, gives null instead of an exception.
        return if (promoCode.isNotEmpty()) {
            promoCode[0]
        } else null
    }

    fun findPromoCodeByDealId(promoId: String): PromoCode? {
        val selection = EcommDBConstants.COLUMN_NAME_DEAL_ID + "=?"
        val selectionArgs = arrayOf(promoId)

        // No sort order is given, so when several rows share a deal id, which one comes first
        // depends on the database.
        val multipleCodes = queryForPromoCodes(
            fetchData(true, EcommDBConstants.TABLE_NAME_PROMOS,
                arrayOf(), selection, selectionArgs, null, null,
                null, null)
        )
        // Only the first match is returned, and a missing deal id gives null.
        if(multipleCodes.isNotEmpty()) {
            return  multipleCodes[0]
        }
        return null
    }

    fun findPromoCode(promoCode: String): PromoCode? {
        val selection = EcommDBConstants.COLUMN_NAME_PROMO_CODE + "=?"
        val selectionArgs = arrayOf(promoCode)
        // The lookup is an exact match on the promo code column, and with no sort order, which
        // duplicate comes first depends on the database.
        val multipleCodes = queryForPromoCodes(
                fetchData(true, EcommDBConstants.TABLE_NAME_PROMOS,
                        arrayOf(), selection, selectionArgs, null, null,
                        null, null)
        )
        if(multipleCodes.isNotEmpty()) {
            return  multipleCodes[0]
        }
        return null
    }


    /**
     * Each field is read by column name through getColumnIndex, so the cursor must include every
     * column listed here. The offer type is stored as an int and turned back into an enum through
     * OFFER_TYPES.fromIntValue. A null cursor returns null.
     */
    private fun promoCodeFromCursor(cursor: Cursor?):PromoCode?{
        cursor?.let { cursor ->
            val promoCode = PromoCode()
            promoCode.apply {
                imageLink =  cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IMAGE_LINK))
                buttonTitle =  cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_BUTTON_TITLE))
                title =  cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_TITLE))
                subTitle =  cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SUB_TITLE))
                offerType =  PromoCode.OFFER_TYPES.fromIntValue(cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_OFFER_TYPE)))
                dealID =  cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_DEAL_ID))
                this.promoCode =  cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_CODE))
                offerDescription =  cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUNN_NAME_OFFER_DESC))
                startDate =  cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_START_DATE))
                endDate =  cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_END_DATE))
                bgColor =  cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_BG_COLOR))
                romanceCopy =  cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_ROMANCE_COPY))
                displayOrder =  cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_DISPLAY_ORDER))
                mobileOrder =  cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_MOBILE_ORDER))
                mobileTargets =  cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_MOBILE_TARGETS))
                secondaryImage = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SECONDARY_IMAGE_LINK))
                secondaryTextColor = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SECONDARY_FONT_COLOR))
                ctaText = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_CTA_TEXT))
                // item type for promo entries
                itemType = 2
            }

            return promoCode
        }
        return null
    }

    /**
     * Builds a promos row from the same column keys that promoCodeFromCursor reads back, so a row
     * built here and stored by addPromos round-trips. The offer type is stored as intVal, the
     * inverse of fromIntValue, and itemType is not stored because the reader always sets it.
     */
    fun convertToContentValue(imageLink:String, buttonTitle:String, title:String, subtitle:String, offerType:PromoCode.OFFER_TYPES, dealID:String,
                              promoCode:String, offerDescription:String, startDate:String, endDate:String,
                              bgColor:String, romanceCopy:String, displayOrder:Int, mobileOrder:Int, mobileTargets:String, secondaryBackgroundLink:String,
                              secondaryFontColor:String, ctaText: String):ContentValues {
        return ContentValues().apply {
            put(EcommDBConstants.COLUMN_NAME_IMAGE_LINK, imageLink)
            put(EcommDBConstants.COLUMN_NAME_BUTTON_TITLE, buttonTitle)
            put(EcommDBConstants.COLUMN_NAME_TITLE, title)
            put(EcommDBConstants.COLUMN_NAME_SUB_TITLE, subtitle)
            put(EcommDBConstants.COLUMN_NAME_OFFER_TYPE, offerType.intVal)
            put(EcommDBConstants.COLUMN_NAME_DEAL_ID, dealID)
            put(EcommDBConstants.COLUMN_NAME_PROMO_CODE, promoCode)
            put(EcommDBConstants.COLUNN_NAME_OFFER_DESC, offerDescription)
            put(EcommDBConstants.COLUMN_NAME_START_DATE, startDate)
            put(EcommDBConstants.COLUMN_NAME_END_DATE, endDate)
            put(EcommDBConstants.COLUMN_NAME_BG_COLOR, bgColor)
            put(EcommDBConstants.COLUMN_NAME_ROMANCE_COPY, romanceCopy)
            put(EcommDBConstants.COLUMN_NAME_DISPLAY_ORDER, displayOrder)
            put(EcommDBConstants.COLUMN_NAME_MOBILE_ORDER, mobileOrder)
            put(EcommDBConstants.COLUMN_NAME_MOBILE_TARGETS, mobileTargets)
            put(EcommDBConstants.COLUMN_NAME_SECONDARY_IMAGE_LINK, secondaryBackgroundLink)
            put(EcommDBConstants.COLUMN_NAME_SECONDARY_FONT_COLOR, secondaryFontColor)
            put(EcommDBConstants.COLUMN_NAME_CTA_TEXT, ctaText)
        }
    }
}
