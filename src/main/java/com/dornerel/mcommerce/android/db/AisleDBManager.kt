/*
 * Reads and writes department ("aisle") rows through the fetchData and updateData helpers
 * inherited from BaseDBManager, mapping cursor rows into AisleObject instances. Reads go to either
 * the department table or a visibility table, and one reader can join the two. Two list readers
 * also query each department's children. When every child carries the department's own name, they
 * point the department at its last child and mark it item type 2. getAllPlDepartments wraps the
 * output of getOneColumnPlDepts, which wraps getAllDepartmentsForAisles, adding a position to each
 * entry on the IO dispatcher; readers catch exceptions and return what they have built so far.
 */
package com.dornerel.mcommerce.android.db

import android.content.ContentValues
import android.database.Cursor
import android.text.TextUtils
import android.util.Log

import com.dornerel.mcommerce.android.model.AisleObject
import com.dornerel.mcommerce.android.model.CustomAisleObject
import com.dornerel.mcommerce.android.model.TwoColumnDeptObject
import com.dornerel.mcommerce.android.util.LogAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no cursor between calls; its only state is the sentinel and two fields below, which
 * getAllDepartments reads to choose the item type and the sort clause.
 */
class AisleDBManager : BaseDBManager() {

    /**
     * Sentinel meaning "keep the item type the object was built with"; getAllDepartments compares
     * itemType against it before overwriting.
     */
    private val NO_ITEM_TYPE = -1
    private val itemType = NO_ITEM_TYPE
    /**
     * Sort clause read by getAllDepartments; when null or empty it sorts by the order column, then
     * by name. getAllDepartmentsForChildAisles has its own orderBy parameter, which hides this
     * field.
     */
    private var orderBy: String? = null

    /**
     * This method retrieves AisleId by aisleName passed as parameter
     * @param selection - AisleName
     * @return - AisleId
     */
    fun getAilseIdFromName(selection: String?): String? {
        var cursor: Cursor? = null
        // Starts as an empty string, so an unknown name, an empty cursor or a caught exception all
        // return "" rather than null.
        var aisleId = ""
        try {

            val table = EcommDBConstants.TABLE_NAME_DEPT
            val whereClause = "${EcommDBConstants.COLUMN_NAME_NAME}=?"
            val columns = arrayOf(EcommDBConstants.COLUMN_NAME_AISLE_ID)
            val whereArgs = arrayOf(selection)
            // Only the aisle id column is requested, so index 0 is that column; when several rows
            // share the name, the first row in the cursor wins.
            cursor = fetchData(table, columns, whereClause, whereArgs, null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    aisleId = cursor.getString(0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return aisleId
    }

    fun update(cv: ContentValues, whereClause: String, whereArgs: Array<String>?): Int {
        return update(cv, whereClause, whereArgs, false)
    }

    /**
     * Chooses the visibility table when isCustomizeAisles is true and the department table
     * otherwise, then returns whatever updateData reports. Nothing is caught here, so failures
     * reach the caller.
     */
    fun update(cv: ContentValues, whereClause: String, whereArgs: Array<String>?, isCustomizeAisles: Boolean): Int {
        return updateData(
            if (isCustomizeAisles) EcommDBConstants.TABLE_NAME_DEPT_VISIBILITY else EcommDBConstants.TABLE_NAME_DEPT,
            cv,
            whereClause,
            whereArgs
        )
    }

    /**
     * Maps the matching department rows to AisleObjects and applies the child-name check to each
     * one. It differs from getAllDepartmentsForAisles in taking a caller-supplied sort and not
     * setting idForImage.
     */
    fun getAllDepartmentsForChildAisles(
        selection: String,
        selectionArgs: Array<String>?,
        orderBy: String
    ): ArrayList<AisleObject> {
        var cursor: Cursor? = null
        val aisleResultList = ArrayList<AisleObject>()
        try {
            // An empty orderBy falls back to the order column, then name: two rows with order 1
            // named "Dairy" and "Bakery" come out Bakery, Dairy.
            cursor = if (TextUtils.isEmpty(orderBy)) {
                fetchData(
                    true,
                    EcommDBConstants.TABLE_NAME_DEPT,
                    null,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    EcommDBConstants.COLUMN_NAME_ORDER + ", " + EcommDBConstants.COLUMN_NAME_NAME,
                    null
                )
            } else {
                fetchData(
                    true,
                    EcommDBConstants.TABLE_NAME_DEPT,
                    null,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    orderBy,
                    null
                )
            }
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        val aisleObj = AisleObject("")
                        aisleObj.name =
                            cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_NAME))
                        aisleObj.image =
                            cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IMAGE_LINK))
                        var aisleId =
                            cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_ID))
                        aisleObj.id = aisleId
                        // Stored as text; only "true" in any letter case gives true, while "1",
                        // "false" or null give false.
                        aisleObj.hasProducts =
                            cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_HAS_PRODUCTS))
                                .equals("true", true)
                        val isShowHide =
                            cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SHOW_HIDE))
                        // Only the integer 1 means shown; 0 or any other value means hidden.
                        aisleObj.showHide = isShowHide == 1
                        aisleObj.aBogoDept =
                            cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_BOGO_DEPT))
                        aisleObj.clubSpecials =
                            cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD))
                        aisleObj.catalogUrlName =
                            cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_CATALOG_URL_NAME))
                        aisleObj.parentAisleId =
                            cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PARENT_AISLE_ID))
                        // A second query per department returns its direct children, sorted by
                        // order, then name. A list of n departments therefore costs n + 1 queries.
                        val pdCursor = fetchData(
                            true,
                            EcommDBConstants.TABLE_NAME_DEPT,
                            null,
                            EcommDBConstants.COLUMN_NAME_PARENT_AISLE_ID + " = ?",
                            arrayOf(aisleObj.id),
                            null,
                            null,
                            EcommDBConstants.COLUMN_NAME_ORDER + ", " + EcommDBConstants.COLUMN_NAME_NAME,
                            null
                        )
                        var isPDepartment = false
                        // Reused to hold the id of the most recent child whose name matched the
                        // department's name.
                        aisleId = ""
                        if (pdCursor != null) {
                            if (pdCursor.moveToFirst()) {
                                do {
                                    // Compares names case-insensitively. For department "Produce"
                                    // (id 10) with children ("produce", 11) and ("PRODUCE", 12),
                                    // both match and the scan runs off the end. With children
                                    // ("Produce", 11) and ("Fruit", 12), the scan stops at Fruit.
                                    if (aisleObj.name.equals(
                                            pdCursor.getString(
                                                pdCursor.getColumnIndex(
                                                    EcommDBConstants.COLUMN_NAME_NAME
                                                )
                                            ), true
                                        )
                                    ) {
                                        aisleId =
                                            pdCursor.getString(pdCursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_ID))
                                        // Moving past the last row after a match means every child
                                        // matched; only then is the flag set, with aisleId holding
                                        // that last child's id.
                                        if (!pdCursor.moveToNext()) {
                                            isPDepartment = true
                                            break
                                        }
                                    } else {
                                        // The first child with a different name ends the scan and
                                        // leaves the department as read; this branch only logs a
                                        // verbose message.
                                        Log.v(
                                            TAG,
                                            aisleObj.name + " " + aisleObj.id + " " + aisleObj.hasProducts + "" +
                                                    "Match Found false"
                                        )
                                        break
                                    }
                                } while (true)

                                // Every child shares the department's name: point the department at the last child
                                if (isPDepartment) {
                                    aisleObj.itemType = 2
                                    aisleObj.hasProducts = true
                                    aisleObj.id = aisleId
                                }
                            }
                            // Each child cursor is closed inside the outer loop before the next
                            // department is read, so at most one is open at a time.
                            pdCursor.close()
                        }
                        // Departments with no children (an empty child cursor) are added
                        // unchanged, keeping their own id and item type.
                        aisleResultList.add(aisleObj)
                    } while (cursor.moveToNext())
                }
            }
        } catch (e: Exception) {
            // An exception ends the scan; departments already mapped are still returned.
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return aisleResultList
    }

    /**
     * Same mapping and child-name check as getAllDepartmentsForChildAisles, with a fixed sort. It
     * also records idForImage. considerVisibility switches the source to a join with the
     * visibility table.
     */
    private fun getAllDepartmentsForAisles(
        selection: String,
        selectionArgs: Array<String>?,
        considerVisibility: Boolean = false
    ): ArrayList<AisleObject> {
        var cursor: Cursor? = null
        val aisleResultList = ArrayList<AisleObject>()
        try {
            var table = EcommDBConstants.TABLE_NAME_DEPT
            var orderBy = EcommDBConstants.COLUMN_NAME_NAME
            if (considerVisibility) {
                // Inner join on aisle id, so only departments that also have a visibility row are
                // returned. The selection must then work against the joined columns.
                table += " INNER JOIN " + EcommDBConstants.TABLE_NAME_DEPT_VISIBILITY + " ON " +
                        EcommDBConstants.TABLE_NAME_DEPT + "." + EcommDBConstants.COLUMN_NAME_AISLE_ID +
                        " = " + EcommDBConstants.TABLE_NAME_DEPT_VISIBILITY + "." + EcommDBConstants.COLUMN_NAME_AISLE_ID
                // Visibility order wins, then name: rows with visibility order 2 "Bakery" and 1
                // "Meat" give Meat, Bakery. Without the join, rows sort by name alone.
                orderBy = EcommDBConstants.TABLE_NAME_DEPT_VISIBILITY + "." + EcommDBConstants.COLUMN_NAME_ORDER + ", " + orderBy
            }

            cursor = fetchData(
                true,
                table,
                null,
                selection,
                selectionArgs,
                null,
                null,
                orderBy,
                null
            )

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        val aisleObj = AisleObject("")
                        aisleObj.name =
                            cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_NAME))
                        aisleObj.image =
                            cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IMAGE_LINK))
                        var aisleId =
                            cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_ID))
                        aisleObj.id = aisleId
                        // Set from the row's own id before any redirect, so the department's image
                        // id survives when id is later switched to a child.
                        aisleObj.idForImage =
                            cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_ID))
                        aisleObj.hasProducts =
                            cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_HAS_PRODUCTS))
                                .equals("true", true)
                        val isShowHide =
                            cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SHOW_HIDE))
                        aisleObj.showHide = isShowHide == 1
                        aisleObj.aBogoDept =
                            cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_BOGO_DEPT))
                        aisleObj.clubSpecials =
                            cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD))
                        aisleObj.catalogUrlName =
                            cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_CATALOG_URL_NAME))
                        aisleObj.parentAisleId =
                            cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PARENT_AISLE_ID))
                        // Children are always looked up in the department table, even when the
                        // outer query used the join.
                        val pdCursor = fetchData(
                            true,
                            EcommDBConstants.TABLE_NAME_DEPT,
                            null,
                            EcommDBConstants.COLUMN_NAME_PARENT_AISLE_ID + " = ?",
                            arrayOf(aisleObj.id),
                            null,
                            null,
                            EcommDBConstants.COLUMN_NAME_ORDER + ", " + EcommDBConstants.COLUMN_NAME_NAME,
                            null
                        )
                        var isPDepartment = false
                        aisleId = ""
                        if (pdCursor != null) {
                            if (pdCursor.moveToFirst()) {
                                do {
                                    // Case-insensitive name match; a mismatch breaks out without
                                    // logging, unlike the child-aisles variant.
                                    if (aisleObj.name.equals(
                                            pdCursor.getString(
                                                pdCursor.getColumnIndex(
                                                    EcommDBConstants.COLUMN_NAME_NAME
                                                )
                                            ), true
                                        )
                                    ) {
                                        aisleId =
                                            pdCursor.getString(pdCursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_ID))
                                        if (!pdCursor.moveToNext()) {
                                            isPDepartment = true
                                            break
                                        }
                                    } else {
                                        break
                                    }
                                } while (true)

                                // Every child shares the department's name: point the department at the last child
                                if (isPDepartment) {
                                    aisleObj.itemType = 2
                                    aisleObj.hasProducts = true
                                    // After this, id names the last child, while idForImage still
                                    // names the department itself.
                                    aisleObj.id = aisleId
                                }
                            }
                            pdCursor.close()
                        }
                        aisleResultList.add(aisleObj)
                    } while (cursor.moveToNext())
                }
            }
        } catch (e: Exception) {
            // A failure stops the scan, and the partially filled list is returned.
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return aisleResultList
    }

    /**
     * Method for getting the single column departments list,
     * wrapping each department of the selection in its own row
     *
     * @param selection, selectionArgs
     * @return - ArrayList of TwoColumnDeptObjects holding one department each
     */
    fun getOneColumnPlDepts(
        selection: String,
        selectionArgs: Array<String>?
    ): ArrayList<TwoColumnDeptObject> {
        // Each result row holds a single department in columnOneAO; nothing else is set on the
        // row.
        val deptObjectList = ArrayList<TwoColumnDeptObject>()
        var deptObject: TwoColumnDeptObject
        try {
            // Reads without the visibility join, so departments come back sorted by name only.
            val aisleObjectList = getAllDepartmentsForAisles(selection, selectionArgs)
            if (aisleObjectList.size > 0) {
                for (i in 0 until aisleObjectList.size) {
                    deptObject = TwoColumnDeptObject()
                    deptObject.columnOneAO = aisleObjectList[i]
                    deptObjectList.add(deptObject)
                }
            }
        } catch (e: Exception) {
            // getAllDepartmentsForAisles already catches its own errors, so this mostly guards the
            // wrapping loop.
            e.printStackTrace()
        }
        return deptObjectList
    }

    /**
     * Runs on the IO dispatcher and returns one CustomAisleObject per department, each carrying
     * the given itemType and its zero-based position. The list is typed Any, so callers must cast.
     */
    suspend fun getAllPlDepartments(
        selection: String,
        selectionArgs: Array<String>?,
        itemType: Int
    ): ArrayList<Any> {
        return withContext(Dispatchers.IO) {
            val aisle = ArrayList<Any>()
            var pos = 0
            try {
                val aisleObjectList = getOneColumnPlDepts(selection, selectionArgs)
                for (twoColumnDeptObject in aisleObjectList) {
                    // Overwrites every department's item type, including the 2 set on departments
                    // redirected to a child.
                    twoColumnDeptObject.columnOneAO.itemType = itemType
                    aisle.add(
                        CustomAisleObject(
                            itemType,
                            twoColumnDeptObject.columnOneAO,
                            pos
                        )
                    )
                    // Positions follow the name order from getAllDepartmentsForAisles: 0 for the
                    // first department, 1 for the next, and so on.
                    pos++
                }
            } catch (ex: Exception) {
                // Logged through LogAdapter rather than thrown; the caller gets whatever entries
                // were added before the failure.
                LogAdapter.error(
                    TAG,
                    "Exception when reading departments list from Aisle DB: ${ex.message}"
                )
            }
            aisle
        }
    }

    /**
     * Reads departments from the visibility table when isCustomizeAisles is true, otherwise from
     * the department table. No child lookup is done. Sorting comes from the orderBy field, or the
     * order column then name when that field is empty.
     */
    suspend fun getAllDepartments(
        selection: String, selectionArgs: Array<String>?,
        isCustomizeAisles: Boolean = false
    ): ArrayList<AisleObject> {
        var cursor: Cursor? = null
        val aisleResultList = ArrayList<AisleObject>()
        val table = if (isCustomizeAisles)
            EcommDBConstants.TABLE_NAME_DEPT_VISIBILITY
        else
            EcommDBConstants.TABLE_NAME_DEPT

        try {
            // The field orderBy is consulted here, not a parameter; empty means order, then name.
            cursor = if (TextUtils.isEmpty(orderBy)) {
                fetchData(
                    true,
                    table,
                    null,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    EcommDBConstants.COLUMN_NAME_ORDER + ", " + EcommDBConstants.COLUMN_NAME_NAME,
                    null
                )
            } else {
                fetchData(true, table, null, selection, selectionArgs, null, null, orderBy, null)
            }
            // Fall back to the department table when no customized visibility rows exist
            if (isCustomizeAisles && (cursor == null || cursor.count == 0)) {
                // The empty cursor is closed before being replaced, so only the fallback cursor
                // reaches the finally block.
                cursor?.close()
                cursor = if (TextUtils.isEmpty(orderBy)) {
                    fetchData(
                        true,
                        EcommDBConstants.TABLE_NAME_DEPT,
                        null,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        EcommDBConstants.COLUMN_NAME_ORDER + ", " + EcommDBConstants.COLUMN_NAME_NAME,
                        null
                    )
                } else {
                    fetchData(
                        true,
                        EcommDBConstants.TABLE_NAME_DEPT,
                        null,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        orderBy,
                        null
                    )
                }
            }

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        val aisleObj = AisleObject("")
                        aisleObj.name =
                            cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_NAME))
                        aisleObj.id =
                            cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_ID))
                        val isShowHide =
                            cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SHOW_HIDE))
                        aisleObj.showHide = isShowHide == 1
                        // In customized mode only name, id and show/hide are read. This still
                        // holds after falling back to the department table, because the flag is
                        // unchanged, so image, product and parent fields stay at their AisleObject
                        // defaults.
                        if (!isCustomizeAisles) {
                            aisleObj.image =
                                cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IMAGE_LINK))
                            aisleObj.hasProducts =
                                cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_HAS_PRODUCTS))
                                    .equals("true", true)
                            aisleObj.aBogoDept =
                                cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_BOGO_DEPT))
                            aisleObj.clubSpecials =
                                cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD))
                            aisleObj.catalogUrlName =
                                cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_CATALOG_URL_NAME))
                            aisleObj.parentAisleId =
                                cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PARENT_AISLE_ID))
                        }
                        // Overrides the item type only when itemType differs from the NO_ITEM_TYPE
                        // sentinel.
                        if (itemType != NO_ITEM_TYPE) {
                            aisleObj.itemType = itemType
                        }
                        aisleResultList.add(aisleObj)
                    } while (cursor.moveToNext())
                }
            }
        } catch (e: Exception) {
            // Errors are printed, and the rows mapped so far are returned.
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        return aisleResultList
    }

    /**
     * Builds the column values for a new department row without touching the database; the caller
     * decides where to insert it.
     */
    suspend fun getAislesContentValues(
        aisleId: String,
        aisleName: String,
        parentId: String,
        hasProducts: String = "false"
    ): ContentValues {
        return withContext(Dispatchers.IO) {
            val contentValues = ContentValues()
            contentValues.put(EcommDBConstants.COLUMN_NAME_AISLE_ID, aisleId)
            contentValues.put(EcommDBConstants.COLUMN_NAME_NAME, aisleName)
            contentValues.put(EcommDBConstants.COLUMN_NAME_PARENT_AISLE_ID, parentId)
            // Catalog URL name and image link start as empty strings, not null.
            contentValues.put(EcommDBConstants.COLUMN_NAME_CATALOG_URL_NAME, "")
            contentValues.put(EcommDBConstants.COLUMN_NAME_IMAGE_LINK, "")
            // Stored as text, so readers treat it as true only when it reads "true" in any letter
            // case; the default is "false".
            contentValues.put(EcommDBConstants.COLUMN_NAME_HAS_PRODUCTS, hasProducts)
            // "1" makes the new department visible under the readers' "value equals 1" rule.
            contentValues.put(EcommDBConstants.COLUMN_NAME_SHOW_HIDE, "1")
            // Order 0 sorts the new row ahead of rows with higher order values, and among other
            // order-0 rows by name.
            contentValues.put(EcommDBConstants.COLUMN_NAME_ORDER, 0)
            contentValues
        }
    }
}
