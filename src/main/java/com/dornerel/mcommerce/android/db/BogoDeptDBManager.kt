/*
 * Turns the BOGO department table into display entries and builds the values needed to write its
 * rows. getAllCatalogDepartments queries the table in COLUMN_NAME_ORDER order and maps each row to
 * an AisleObject wrapped in a CustomAisleObject. When a row has no aisle id, the id is looked up
 * by department name through AisleDBManager. prepareContentValuesData builds the values for a row
 * flagged as a BOGO department, and update writes values to the same table. Every method runs on
 * Dispatchers.IO.
 */
package com.dornerel.mcommerce.android.db

import android.content.ContentValues
import android.database.Cursor
import android.text.TextUtils
import com.dornerel.mcommerce.android.model.AisleObject
import com.dornerel.mcommerce.android.model.CustomAisleObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BogoDeptDBManager : BaseDBManager() {
    /**
     * A null cursor or an empty result yields an empty list; for example, three matching rows give
     * three entries with indexes 0, 1 and 2.
     */
    suspend fun getAllCatalogDepartments(selection: String, selectionArgs: Array<String?>?): ArrayList<Any> = withContext(Dispatchers.IO){
        var aCursor: Cursor? = null
        val departmentArrayList: ArrayList<Any> = ArrayList()
        // Created once per call and used only for rows whose aisle id column is empty.
        val ailseDBManager = AisleDBManager()
        try {
            aCursor = fetchData(
                true,
                EcommDBConstants.TABLE_NAME_BOGO_DEPT,
                null,
                selection, selectionArgs, null, null,
                EcommDBConstants.COLUMN_NAME_ORDER, null
            )
            // Counts the rows added so far, so each entry's index matches its position in the
            // query order.
            var index = 0
            if (aCursor != null && aCursor.moveToFirst()) {
                do {
                    val department = AisleObject("")
                    department.name = aCursor.getString(
                        aCursor.getColumnIndex(
                            EcommDBConstants.COLUMN_NAME_NAME
                        )
                    )
                    department.image = aCursor.getString(
                        aCursor.getColumnIndex(
                            EcommDBConstants.COLUMN_NAME_IMAGE_LINK
                        )
                    )
                    // TextUtils.isEmpty is true for both null and "", so either value triggers the
                    // name lookup; if the lookup returns null, the id becomes "".
                    if (TextUtils.isEmpty(
                            aCursor
                                .getString(
                                    aCursor
                                        .getColumnIndex(
                                            EcommDBConstants.COLUMN_NAME_AISLE_ID
                                        )
                                )
                        )
                    ) {
                        // No aisle id stored, so look it up by the department name
                        department.id = ailseDBManager
                            .getAilseIdFromName(department.name ?: "") ?: ""
                    } else {
                        department.id = aCursor.getString(
                            aCursor
                                .getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_ID)
                        )
                    }
                    // The BOGO and club-specials flags are copied as stored, so a row can carry
                    // both.
                    department.aBogoDept = aCursor.getInt(
                        aCursor.getColumnIndex(
                            EcommDBConstants.COLUMN_NAME_IS_A_BOGO_DEPT
                        )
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
                    // These two values are fixed for every row and do not depend on any column.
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
        } catch (e: Exception) {
            // The exception is passed on to the caller rather than returning a partial list.
            e.printStackTrace()
            throw e
        } finally {
            // Closing in finally releases the cursor whether the loop ends normally or the
            // exception is rethrown.
            aCursor?.close()
        }
        departmentArrayList
    }

    /**
     * Runs updateData on the IO dispatcher and returns its Int result unchanged.
     */
    suspend fun update(cv: ContentValues?, whereClause: String?, whereArgs: Array<String?>?): Int = withContext(Dispatchers.IO){
        updateData(
            EcommDBConstants.TABLE_NAME_BOGO_DEPT,
            cv, whereClause, whereArgs
        )
    }

    /**
     * The id is stored as both the aisle id and the catalog URL name, so id "x" puts "x" in both
     * columns. Only the BOGO flag is set, and it is set to 1. The club-specials column and the
     * order column are not included.
     */
    suspend fun prepareContentValuesData(id: String, name: String, imageLink: String):ContentValues = withContext(Dispatchers.IO){

        val values = ContentValues()
        values.put(
            EcommDBConstants.COLUMN_NAME_AISLE_ID, id
        )
        values.put(
            EcommDBConstants.COLUMN_NAME_CATALOG_URL_NAME,
            id
        )
        values.put(EcommDBConstants.COLUMN_NAME_NAME, name)
        values.put(EcommDBConstants.COLUMN_NAME_IMAGE_LINK, imageLink)
        values.put(EcommDBConstants.COLUMN_NAME_IS_A_BOGO_DEPT, 1)
        values
    }

}
