/*
 * Keeps a table of recent search terms. addSearchTerm stores each term lowercased, with the
 * current time in milliseconds as a string, and only refreshes that time when the term is already
 * stored rather than adding a second row. getAllRecentSearch reads rows newest first up to a limit
 * and turns each into a RecentSearchObject. The delete methods remove one term or all rows. All
 * database access goes through the BaseDBManager helpers.
 */
package com.dornerel.mcommerce.android.db

import android.content.ContentValues
import android.database.Cursor
import android.text.TextUtils
import android.util.Log
import com.obdaria.core.analytics.audit.reportError
import com.dornerel.mcommerce.android.model.RecentSearchObject
import java.util.ArrayList

class RecentSearchDBManager : BaseDBManager() {

    fun addSearchTerm(searchTermNew: String?) {

        // Null, empty or whitespace-only terms are dropped without touching the table.
        if (!searchTermNew.isNullOrBlank()) {
            try {
                // The lowercased term is the key, so "Milk" and "milk" share one row, and a match
                // leads to a timestamp-only update instead of a new insert.
                if (dataExists(
                        EcommDBConstants.TABLE_NAME_RECENT_SEARCH,
                        EcommDBConstants.COLUMN_NAME_SEARCH_TEXT + " =?",
                        arrayOf(searchTermNew.lowercase()),
                        null
                    ) != BaseDBManager.ROW_DOES_NOT_EXIST
                ) {
                    val values = ContentValues()
                    values.put(
                        EcommDBConstants.COLUMN_NAME_TIMESTAMP,
                        System.currentTimeMillis().toString()
                    )
                    insertOrUpdateData(
                        EcommDBConstants.TABLE_NAME_RECENT_SEARCH,
                        values,
                        EcommDBConstants.COLUMN_NAME_SEARCH_TEXT + " =?",
                        arrayOf(searchTermNew.lowercase())
                    )
                } else {
                    val values = ContentValues()
                    values.put(
                        EcommDBConstants.COLUMN_NAME_SEARCH_TEXT,
                        searchTermNew.lowercase()
                    )
                    values.put(
                        EcommDBConstants.COLUMN_NAME_TIMESTAMP,
                        System.currentTimeMillis().toString()
                    )
                    insertData(EcommDBConstants.TABLE_NAME_RECENT_SEARCH, values)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Exceptions are not rethrown: they are printed and passed to reportError.
                reportError(e)
            }

        }
    }

    /**
     * Returns at most limit rows, newest first, filtered by the optional selection and
     * selectionArgs, and marks each item as recent and not a header. The list is empty when
     * nothing matches or reading fails.
     */
    fun getAllRecentSearch(selection: String?, selectionArgs: Array<String>?, limit: Int): ArrayList<RecentSearchObject> {

        val recentSearchObjectArrayList = ArrayList<RecentSearchObject>()
        var cursor: Cursor? = null
        try {
            val sortBy = EcommDBConstants.COLUMN_NAME_TIMESTAMP + " DESC"

            cursor = fetchData(
                true,
                EcommDBConstants.TABLE_NAME_RECENT_SEARCH,
                null,
                selection,
                selectionArgs,
                null,
                null,
                sortBy,
                limit.toString()
            )
            if (cursor != null && cursor.moveToFirst()) {

                do {
                    val recentSearch = RecentSearchObject()

                    recentSearch.timestamp = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_TIMESTAMP))
                    recentSearch.searchString = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SEARCH_TEXT))
                    recentSearch.isItemRecent = true
                    recentSearch.isItemHeader = false
                    recentSearchObjectArrayList.add(recentSearch)
                } while (cursor.moveToNext())

            }
        } catch (e: Exception) {
            // Unlike addSearchTerm, read errors here are only printed, not reported.
            e.printStackTrace()
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor?.close()
        }
        return recentSearchObjectArrayList
    }


    /**
     * To delete all the recent search records
     */
    fun deleteAllSearchTerms() {
        deleteData(EcommDBConstants.TABLE_NAME_RECENT_SEARCH, null, null)
    }

    /**
     * To delete the recent search record for a particular search term.
     * @param searchTerm for which record needs to be deleted.
     */
    fun deleteSearchTerm(searchTerm: String) {
        // Stored terms are lowercased, but this argument is matched exactly as given, so it must
        // already be lowercase to delete its row.
        if (TextUtils.isEmpty(searchTerm)) {
            Log.w(BaseDBManager.TAG, "Empty search term requested to be removed.")
            return
        }
        val whereClause = EcommDBConstants.COLUMN_NAME_SEARCH_TEXT + " =?"
        deleteData(EcommDBConstants.TABLE_NAME_RECENT_SEARCH, whereClause, arrayOf(searchTerm))
    }

}
