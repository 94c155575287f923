/*
 * Stores popular items and reads them back as ProductObject lists in display order, with tableName
 * pointing the inherited product queries at the popular items table.
 */
package com.dornerel.mcommerce.android.db

import android.content.ContentValues

import com.obdaria.core.analytics.audit.reportError
import com.dornerel.mcommerce.android.model.ProductObject

class PopularItemsDBManager : BaseProductDBManager() {

    fun addAItem(cv: ContentValues) {
        try {
            replaceData(EcommDBConstants.TABLE_NAME_POPULAR_ITEMS, cv)
        } catch (e: Exception) {
            e.printStackTrace()
            reportError(e)
        }
    }

    override val tableName: String get() {
        return EcommDBConstants.TABLE_NAME_POPULAR_ITEMS
    }

    fun getAllPopularItem(
        selection: String,
        selectionArgs: Array<String>,
        limit: Int
    ): ArrayList<ProductObject> {

        // The limit goes to the query as text, e.g. 10 becomes "10".
        val limitStr=""+limit.toString()

        // Rows come back ordered by popular-item index, then by sales rank where indexes tie, both
        // ascending.
        return BaseDBManager().getProductArray(
            EcommDBConstants.TABLE_NAME_POPULAR_ITEMS,
            selection,
            selectionArgs, EcommDBConstants.COLUMN_NAME_POPITEM_INDEX
                    + " ASC," + EcommDBConstants.COLUMN_NAME_SALES_RANK + " ASC", limitStr
        )

    }
}
