/*
 * Turns the club card department table into display entries and builds the values needed to write
 * its rows. getAllCatalogDepartments queries the table in COLUMN_NAME_ORDER order and maps each
 * row to an AisleObject wrapped in a CustomAisleObject, numbered by position.
 * prepareContentValuesData builds values for a row flagged as a club-specials department, and
 * update writes values to the same table. All three methods switch to Dispatchers.IO.
 */
package com.dornerel.mcommerce.android.db

import android.content.ContentValues
import android.database.Cursor
import com.dornerel.mcommerce.android.model.AisleObject
import com.dornerel.mcommerce.android.model.CustomAisleObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClubCardDeptDBManager : BaseDBManager() {
    /**
     * Unlike the nullable argument in the BOGO manager, selectionArgs here must be a non-null
     * array. A null cursor or no matching rows returns an empty list.
     */
    suspend fun getAllCatalogDepartments(selection: String, selectionArgs: Array<String?>):ArrayList<Any> = withContext(Dispatchers.IO){
        var aCursor: Cursor? = null
        val departmentArrayList: ArrayList<Any> = ArrayList()
        try {
            aCursor = fetchData(
                true,
                EcommDBConstants.TABLE_NAME_CLUB_CARD_DEPT,null, selection, selectionArgs,null,null,
                EcommDBConstants.COLUMN_NAME_ORDER,null
            )
            // Incremented once per row, so the entries are numbered 0, 1, 2 and so on, in query
            // order.
            var index = 0
            if (aCursor != null && aCursor.moveToFirst()) {
                do {
                    val department = AisleObject("")
                    department.name = aCursor.getString(
                        aCursor
                            .getColumnIndex(EcommDBConstants.COLUMN_NAME_NAME)
                    )
                    department.image = aCursor.getString(
                        aCursor
                            .getColumnIndex(EcommDBConstants.COLUMN_NAME_IMAGE_LINK)
                    )
                    // The aisle id is taken as stored, even when it is null or empty; no lookup by
                    // name is done here.
                    department.id = aCursor.getString(
                        aCursor
                            .getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_ID)
                    )
                    department.aBogoDept = aCursor.getInt(
                        aCursor
                            .getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_BOGO_DEPT)
                    )
                    department.isClubSpecials = aCursor
                        .getInt(
                            aCursor
                                .getColumnIndex(
                                    EcommDBConstants.COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD
                                )
                        )
                    department.catalogUrlName = aCursor
                        .getString(
                            aCursor
                                .getColumnIndex(
                                    EcommDBConstants.COLUMN_NAME_CATALOG_URL_NAME
                                )
                        )
                    // Every row gets itemType 1 and isHasProducts true, whatever the table holds.
                    department.itemType = 1
                    department.isHasProducts = true
                    departmentArrayList.add(
                        CustomAisleObject(
                            1,
                            department, index
                        )
                    )
                    index++
                } while (aCursor.moveToNext())
            }
        } catch (e: java.lang.Exception) {
            // The exception is passed on to the caller rather than returning a partial list.
            e.printStackTrace()
            throw e
        } finally {
            // Closing in finally frees the cursor even when a read fails and the exception is
            // rethrown.
            aCursor?.close()
        }

        departmentArrayList
    }

    /**
     * Runs updateData on the IO dispatcher and returns its Int result as is.
     */
    suspend fun update(cv: ContentValues?, whereClause: String?, whereArgs: Array<String?>?): Int = withContext(Dispatchers.IO){
        updateData(EcommDBConstants.TABLE_NAME_CLUB_CARD_DEPT, cv, whereClause, whereArgs)
    }

    /**
     * The id fills both the aisle id and the catalog URL name columns. Only the club-specials flag
     * is set, to 1, and the BOGO flag column is left out.
     */
    suspend fun prepareContentValuesData(id: String, name: String, imageLink: String): ContentValues = withContext(Dispatchers.IO){
        val values = ContentValues()
        values.put(EcommDBConstants.COLUMN_NAME_AISLE_ID, id)
        values.put(EcommDBConstants.COLUMN_NAME_CATALOG_URL_NAME, id)
        values.put(EcommDBConstants.COLUMN_NAME_NAME, name)
        values.put(EcommDBConstants.COLUMN_NAME_IMAGE_LINK, imageLink)
        values.put(EcommDBConstants.COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD,1)
        values
    }
}
