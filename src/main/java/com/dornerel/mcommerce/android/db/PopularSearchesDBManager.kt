/*
 * Keeps the list of popular search strings and turns it back into RecentSearchObject entries.
 * addSearches swaps the whole table for a new list, and getAllPopularSearch reads it with a
 * caller's filter and row limit, closing its cursor in every case.
 */
package com.dornerel.mcommerce.android.db

import android.content.ContentValues
import android.database.Cursor

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.mcommerce.android.model.RecentSearchObject

class PopularSearchesDBManager : BaseDBManager() {

    /**
     * This method replaces the current popular searches with the new popular searches list.
     *
     * @param  searches Use the parameter to update popular searches with this list of popular search.
     */
    fun addSearches(searches: List<String>) {
        // An empty list returns here, so the stored searches stay as they are instead of being
        // wiped.
        if (searches.isEmpty())
            return
        try {
            val cvArray = ArrayList<ContentValues>()
            for (popularSearch in searches) {
                val cv = ContentValues()
                cv.put(EcommDBConstants.COLUMN_NAME_SEARCH_TEXT, popularSearch)
                cvArray.add(cv)
            }
            // Deleting with a null where clause clears every row, so the table then holds only the
            // new list.
            deleteData(EcommDBConstants.TABLE_NAME_POPULAR_SEARCHES, null, null)
            insertData(EcommDBConstants.TABLE_NAME_POPULAR_SEARCHES, cvArray)
        } catch (e: Exception) {
            e.printStackTrace()
            reportError(e)
        }
    }


    fun getAllPopularSearch(
        selection: String?,
        selectionArgs: Array<String>?,
        limit: Int
    ): ArrayList<RecentSearchObject> {
        val popularSearchesList = ArrayList<RecentSearchObject>()
        // The row limit is passed as text, e.g. 20 becomes "20".
        var query = "$limit"
        var popularSearchesCursor: Cursor? = null
        try {
            popularSearchesCursor= fetchData(
                true,
                EcommDBConstants.TABLE_NAME_POPULAR_SEARCHES,
                null,
                selection,
                selectionArgs,
                null,
                null,
                null,
                query
            )
            // A null or empty cursor skips the loop, and the method returns an empty list.
            if (popularSearchesCursor != null && popularSearchesCursor.moveToFirst()) {
                do {
                    val searchObject = RecentSearchObject()
                    searchObject.setSearchString(
                        popularSearchesCursor.getString(
                            popularSearchesCursor
                                .getColumnIndex(EcommDBConstants.COLUMN_NAME_SEARCH_TEXT)
                        )
                    )
                    // Each entry is marked as neither recent nor a header.
                    searchObject.setItemRecent(false)
                    searchObject.setItemHeader(false)
                    popularSearchesList.add(searchObject)
                } while (popularSearchesCursor.moveToNext())
            }
        } catch (e: Exception) {
            // On error the entries read so far are still returned; the error is only printed.
            e.printStackTrace()
        } finally {
            if (popularSearchesCursor != null) {
                popularSearchesCursor.close()
            }
        }
        return popularSearchesList
    }
}
