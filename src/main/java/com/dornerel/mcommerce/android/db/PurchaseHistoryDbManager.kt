/*
 * Writes purchase history rows in a batch and updates them with a caller's where clause, logging
 * and reporting insert failures rather than throwing.
 */
package com.dornerel.mcommerce.android.db

import android.content.ContentValues
import android.util.Log
import com.obdaria.core.analytics.audit.reportError
import java.util.ArrayList

class PurchaseHistoryDbManager : BaseDBManager() {

    /**
     * The whole list is passed to insertData in one call. A failure is logged and reported, and no
     * exception reaches the caller.
     */
    fun addProducts(cvArray: ArrayList<ContentValues>) {
        try {
                insertData(EcommDBConstants.TABLE_NAME_PURCHASE_HISTORY, cvArray)
        } catch (e: Exception) {
            Log.e(TAG, "Error in addProducts()", e)
            reportError(e)
        }
    }


    fun update(cv: ContentValues, whereClause: String, whereArgs: Array<String>) : Int{
        return updateData(EcommDBConstants.TABLE_NAME_PURCHASE_HISTORY, cv, whereClause, whereArgs)
    }
}
