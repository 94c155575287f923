/*
 * Writes and resets rows of the offers UPC table through the inherited BaseDBManager helpers.
 * revertStatusOfAppliedOffers builds its own where clause and bound arguments and sends both
 * through update.
 */
package com.dornerel.mcommerce.android.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import com.obdaria.core.analytics.audit.reportError

class OffersUpcDBManager : BaseDBManager() {


    /**
     * CONFLICT_IGNORE means SQLite skips a row that breaks a table constraint instead of failing;
     * other errors are printed and reported.
     */
    fun addOffers(cvArray: ArrayList<ContentValues>) {
        try {
            insertData(EcommDBConstants.TABLE_NAME_OFFERS_UPC, cvArray, SQLiteDatabase.CONFLICT_IGNORE)
        } catch (e: Exception) {
            e.printStackTrace()
            reportError(e)
        }
    }

    private fun addOffer(cv: ContentValues) {
        try {
            insertData(EcommDBConstants.TABLE_NAME_OFFERS_UPC, cv)
        } catch (e: Exception) {
            e.printStackTrace()
            reportError(e)
        }
    }

    fun update(cv: ContentValues, whereClause: String, whereArgs: Array<String>?): Int {
        return updateData(EcommDBConstants.TABLE_NAME_OFFERS_UPC, cv, whereClause, whereArgs)
    }

    fun revertStatusOfAppliedOffers(excludedIds: Array<String>) {
        // One bound placeholder per excluded id, e.g. "(?, ?)"
        val idsListString = excludedIds.joinToString(", ", "(", ")") { "?" }

        try {
            //reset the applied flag on offers that are not in the excluded list.
            val cv = ContentValues()
            cv.put(EcommDBConstants.COLUMN_NAME_OFFER_APPLIED, 0)
            val whereClause =
                "${EcommDBConstants.COLUMN_NAME_OFFER_APPLIED} = \"1\" AND ${EcommDBConstants.COLUMN_NAME_OFFER_ID} NOT IN $idsListString"
            // excludedIds doubles as the bind arguments, so each "?" takes one id in order, e.g.
            // ["7","9"] fills "(?, ?)".
            update(cv, whereClause, excludedIds)
        } catch (e: Exception) {
            // Unlike the insert methods, a failure here is only printed, not reported.
            e.printStackTrace()

        }


    }

}
