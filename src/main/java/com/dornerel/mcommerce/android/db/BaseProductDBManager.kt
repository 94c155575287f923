/*
 * Gives each product-table subclass insert, update and delete calls that pass the subclass's
 * tableName to the BaseDBManager helpers.
 */
package com.dornerel.mcommerce.android.db

import android.content.ContentValues
import android.util.Log
import com.obdaria.core.analytics.audit.reportError

abstract class BaseProductDBManager : BaseDBManager() {
    protected abstract val tableName: String
    fun addProducts(cvArray: ArrayList<ContentValues>) {
        // Insert failures are logged and reported but not rethrown, so addProducts returns
        // normally even when no rows were added.
        try {
            insertData(tableName, cvArray)
        } catch (e: Exception) {
            Log.e(TAG, "Error in " + tableName + " addProducts()", e)
            reportError(e)
        }
    }

    /**
     * Returns whatever Int updateData gives back for this table; delete does the same with
     * deleteData.
     */
    fun update(cv: ContentValues, whereClause: String?, whereArgs: Array<String>?): Int {
        return updateData(tableName, cv, whereClause, whereArgs)
    }

    fun delete(whereClause: String?, whereArgs: Array<String>?): Int {
        return deleteData(tableName, whereClause, whereArgs)
    }
}
