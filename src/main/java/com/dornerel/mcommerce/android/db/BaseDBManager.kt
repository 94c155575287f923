/*
 * Wraps the SQLiteDatabase handle from Settings with query, insert, update and delete helpers, and
 * turns product rows into ProductObject lists for list screens. Most reads go through the
 * nine-argument fetchData, which sends a non-empty limit to fetchDataWithLimit and everything else
 * to the seven-argument fetchData. Each product loader walks the cursor, copies columns onto a new
 * ProductObject, attaches offers through setOffersValues and takes the cart quantity from
 * getCartQty. Grouped loaders put header objects (itemType 2) between product rows (itemType 1)
 * when the department or aisle changes, and each querying loader prints errors and returns the
 * rows built so far.
 */
package com.dornerel.mcommerce.android.db

import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.text.TextUtils
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils

/**
 * Open so other managers can extend it. The helpers in this class query through _sqliteDb, except
 * that offers come from a separate OffersDBManager instance and cart quantities come from
 * Settings.
 */
open class BaseDBManager {
    /**
     * Read from the Settings singleton once, when the instance is constructed, so each manager
     * keeps the handle it got then. It is protected and var so subclasses can use or replace it.
     */
    protected var _sqliteDb = Settings.GetSingltone().getSQLiteDatabase()


    /**
     * Returns every brand name from the brands table, sorted by name. The seven-argument fetchData
     * always queries with DISTINCT, so a brand stored twice appears once. A null cursor or an
     * empty table gives an empty list.
     */
    fun getBrands(): ArrayList<String> {
        val brandsList = ArrayList<String>()
        val columnsName = arrayOf<String?>(EcommDBConstants.COLUMN_NAME_BRAND_NAME)
        // The argument order here is orderBy, then groupBy, then having. That is the order this
        // class's fetchData uses, not the order of SQLiteDatabase.query.
        val cursor = fetchData(EcommDBConstants.TABLE_NAME_BRANDS, columnsName, null, null, EcommDBConstants.COLUMN_NAME_BRAND_NAME, null, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val brandName = cursor.getString(0)
                brandsList.add(brandName)
            }
            cursor.close()
        }
        return brandsList
    }

    /**
     * Returns the aisle names from the search-aisles table in whatever order SQLite yields them,
     * since no ORDER BY is given.
     */
    fun getSearchAisles(): ArrayList<String> {
        val aislesList = ArrayList<String>()
        val columnsName = arrayOf<String?>(EcommDBConstants.COLUMN_NAME_AISLE_NAME)
        // With distinct true and a null limit, the call falls through to the seven-argument
        // fetchData. Duplicate aisle names are collapsed by DISTINCT.
        val cursor = fetchData(true, EcommDBConstants.TABLE_NAME_SEARCH_AISLES, columnsName, null, null, null, null, null, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val aisleName = cursor.getString(0)
                aislesList.add(aisleName)
            }
            cursor.close()
        }
        return aislesList
    }

    /**
     * Passes the SQL straight to the database, binding each ? in sqlQuery in order to
     * selectionArgs. The caller owns the returned cursor and must close it.
     */
    fun rawQuery(sqlQuery: String, selectionArgs: Array<out String?>): Cursor {
        return _sqliteDb.rawQuery(sqlQuery, selectionArgs)
    }

    /**
     * Always runs a DISTINCT query with no LIMIT. It takes orderBy, groupBy and having in that
     * order and rearranges them into the groupBy, having, orderBy order that SQLiteDatabase.query
     * expects, so callers must follow this method's order, not the platform's. A null colNames
     * selects all columns, and a null selection matches every row.
     */
    fun fetchData(tableName: String, colNames: Array<out String?>?, selection: String?, selectionArg: Array<out String?>?, orderBy: String?, groupBy: String?, having: String?): Cursor? {
        return _sqliteDb.query(true, tableName, colNames, selection, selectionArg, groupBy, having, orderBy, null)
    }

    /**
     * Takes the same parameter order as the seven-argument fetchData, plus distinct and limit. It
     * is reached only from the nine-argument fetchData, when limit holds text.
     */
    private fun fetchDataWithLimit(distinct: Boolean, tableName: String, colNames: Array<out String?>?, selection: String?, selectionArg: Array<out String?>?, orderBy: String?, groupBy: String?, having: String?, limit: String?): Cursor {
        return _sqliteDb.query(distinct, tableName, colNames, selection, selectionArg, groupBy, having, orderBy, limit)
    }

    /**
     * Updates the matching rows and drops the affected-row count. Use updateData when the caller
     * needs that count.
     */
    fun updateTable(table: String, cv: ContentValues, whereClause: String, whereArgs: Array<out String?>) {
        _sqliteDb.update(table, cv, whereClause, whereArgs)
    }

    /**
     * Deletes the rows that match selection; a null selection removes every row in the table.
     * SQLiteDatabase.delete reports the affected count only when a where clause is given, so a
     * whole-table delete returns 0. Any exception is printed and also reported as 0, so callers
     * cannot tell a failure from no match.
     */
    fun deleteData(tableName: String, selection: String?, selectionArg: Array<out String?>?): Int {
        return try {
            _sqliteDb.delete(tableName, selection, selectionArg)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Inserts one row and returns the new row ID, or -1 when SQLiteDatabase.insert reports an
     * error. Both the content values and the result are logged.
     */
    fun insertData(tableName: String, cv: ContentValues): Long {
        LogAdapter.info("$TAG : $tableName", cv.toString())
        val result = _sqliteDb.insert(tableName, null, cv)
        LogAdapter.info("$TAG end : ", "$tableName ---- $result")
        return result
    }

    /**
     * Tries an update first and inserts only when no row matched. With a key already stored,
     * update reports 1 and no insert happens. With a new key, update reports 0 and cv is inserted
     * as a new row, so cv must hold every column the insert needs, including the key columns named
     * in whereClause.
     */
    fun insertOrUpdateData(tableName: String, cv: ContentValues, whereClause: String, whereValues: Array<out String?>) {
        LogAdapter.info("$TAG : $tableName", cv.toString())
        val numberOfRowsAffected = _sqliteDb.update(tableName, cv, whereClause, whereValues)
        // The insert's row ID is not kept, so the caller learns nothing about which branch ran.
        if (numberOfRowsAffected <= 0) _sqliteDb.insert(tableName, null, cv)
        LogAdapter.info("$TAG end : ", tableName)
    }

    /**
     * Returns how many rows the update changed; 0 means nothing matched whereClause.
     */
    fun updateData(tableName: String, cv: ContentValues?, whereClause: String?, whereValues: Array<out String?>?): Int {
        val rowCount = _sqliteDb.update(tableName, cv, whereClause, whereValues)
        LogAdapter.verbose("$TAG Update : ", tableName)
        return rowCount
    }

    /**
     * Uses SQLite REPLACE: a row that clashes with cv on a unique or primary key is deleted, and
     * cv is inserted in its place. The value returned is the row ID of the inserted row, or -1 on
     * error, not a count of rows.
     */
    fun replaceData(tableName: String, cv: ContentValues): Long {
        val rowCount = _sqliteDb.replace(tableName, null, cv)
        LogAdapter.verbose("$TAG Update : ", tableName)
        return rowCount
    }

    /**
     * JvmOverloads adds a Java overload without conflictStrategy, which then defaults to
     * CONFLICT_NONE. Under that default a constraint clash throws and rolls back the batch; pass
     * CONFLICT_IGNORE or CONFLICT_REPLACE to skip or overwrite clashing rows instead. An empty
     * list still opens and commits an empty transaction.
     */
    @JvmOverloads
    fun insertData(tableName: String, cvs: ArrayList<ContentValues>, conflictStrategy: Int = SQLiteDatabase.CONFLICT_NONE) {
        // Start time for the duration written to the log in the finally block, so the time is
        // logged even when an insert throws.
        val timeStart = System.currentTimeMillis()
        // The thread check compares the main Looper's thread with the current thread. An empty
        // prefix in the message means the batch runs on the main thread.
        LogAdapter.debug(
            TAG, "Start of : inserting " + cvs.size + " lines to '" + tableName + "' table, running" +
                    " on a " + (if (Looper.getMainLooper().thread === Thread.currentThread()) "" else "Non-") + "Main Thread."
        )
        // The whole list goes into one transaction, so SQLite commits once for the batch instead
        // of once per row, and a row that fails rolls the whole batch back.
        _sqliteDb.beginTransaction()
        try {
            // Rows are inserted in list order, so with CONFLICT_REPLACE a later row in the list
            // overwrites an earlier one that shares its key.
            for (cv in cvs) {
                // A row that the conflict strategy skips returns -1 and the loop goes on; a row
                // that fails throws and stops it.
                _sqliteDb.insertWithOnConflict(tableName, null, cv, conflictStrategy)
            }
            // Reached only when every row was handled. Without this flag, endTransaction rolls
            // back all rows of the batch.
            _sqliteDb.setTransactionSuccessful()
        } finally {
            // Runs whether or not an insert threw, so the transaction is ended in both cases. An
            // exception still propagates to the caller after this block.
            _sqliteDb.endTransaction()
            LogAdapter.debug(
                TAG,
                "End of : inserting " + cvs.size + " lines to '" + tableName + "' table, time spent: " + (System.currentTimeMillis() - timeStart).toString() + "ms."
            )
        }
    }

    /**
     * Returns ROW_EXISTS (1) when at least one row matches selection, and ROW_DOES_NOT_EXIST (0)
     * otherwise.
     */
    fun dataExists(tableName: String, selection: String, selectionArg: Array<out String?>, columnName: Array<out String?>?): Int {
        var rowExists = ROW_DOES_NOT_EXIST
        // No limit is given, so every matching row is fetched only to decide between the two
        // values. A null columnName selects every column, though one column would be enough for
        // the count.
        val cursor = _sqliteDb.query(true, tableName, columnName, selection, selectionArg, null, null, null, null)
        if (cursor != null && cursor.count > 0) {
            cursor.close()
            rowExists = ROW_EXISTS
        }
        cursor?.close()
        return rowExists
    }

    /**
     * Dispatches on limit: text such as "5" goes to fetchDataWithLimit and adds LIMIT 5, while
     * null or "" goes to the seven-argument fetchData. This overload orders its parameters
     * groupBy, having, orderBy, limit, unlike the seven-argument one.
     */
    fun fetchData(distinct: Boolean, tableName: String, colNames: Array<out String?>?, selection: String?, selectionArg: Array<out String?>?, groupBy: String?, having: String?, orderBy: String?, limit: String?): Cursor? {
        return if (limit != null && !TextUtils.isEmpty(limit)) fetchDataWithLimit(distinct, tableName, colNames, selection, selectionArg, orderBy, groupBy, having, limit) else fetchData(tableName, colNames, selection, selectionArg, orderBy, groupBy, having)
    }

    /**
     * Copies the query's first column into an in-memory MatrixCursor whose rows are numbered from
     * 0. For a result of Apple and Pear it returns ("0", Apple) and ("1", Pear). The source cursor
     * is closed before returning, so the result no longer depends on the database.
     */
    fun fetchDistinctData(tableName: String, colNames: Array<out String?>, selection: String, selectionArg: Array<out String?>?, orderBy: String, groupBy: String, having: String): Cursor {
        val unique = fetchData(tableName, colNames, selection, selectionArg, orderBy, groupBy, having)
        // The _id column is the one Android's CursorAdapter requires. Only colNames[0] is copied,
        // so any further requested columns are dropped, and an empty colNames throws.
        val returnMatrix = MatrixCursor(arrayOf("_id", colNames[0]))
        if (unique != null) {
            var i = 0
            while (unique.moveToNext()) {
                LogAdapter.verbose(TAG, "$i${unique.getString(0)}")
                // Each id is the zero-based position as text. The ids are unique within this
                // cursor only and have no tie to database row ids.
                returnMatrix.addRow(arrayOf<String?>("$i", unique.getString(0)))
                i++
            }
            unique.close()
        }
        return returnMatrix
    }

    /**
     * Loads up to limit rows from the last-order table through the String-limit getProductArray; a
     * limit of 10 becomes "10". A limit of 0 yields an empty list. A negative value such as -1
     * becomes "-1", which SQLite reads as no limit.
     */
    fun getLastOrders(selection: String, selectionArgs: Array<out String?>?, limit: Int): ArrayList<ProductObject> {
        return getProductArray(EcommDBConstants.TABLE_NAME_LAST_ORDER, selection, selectionArgs,  null,"$limit")
    }

     /**
      * Works like getLastOrders but reads the promo-code products table. Both go through the
      * String-limit overload, so their rows carry the display texts but no prop65 or channel
      * fields.
      */
     fun getEligibleItems(selection: String, selectionArgs: Array<out String?>?, limit: Int): ArrayList<ProductObject> {
        return getProductArray(EcommDBConstants.TABLE_NAME_PROMO_CODE_PRODUCTS, selection, selectionArgs, null, "$limit")
    }

    /**
     * Loads the products together with their offers.
     */

    fun getProductArray(tableName: String, selection: String?, selectionArgs: Array<out String?>?, limit: Int): ArrayList<ProductObject> {
        // Fills orderBy with null and includeOffers with true. A limit of -1 still means no limit.
        return getProductArray(tableName, selection, selectionArgs, null, limit, true)
    }


    /**
     * JvmOverloads gives Java callers versions without orderBy and includeOffers. A Kotlin call
     * whose fifth argument is a String resolves to the String-limit overload instead. So
     * getProductArray(t, s, a, null, "5") and getProductArray(t, s, a, null, true) reach different
     * loaders, which fill different fields.
     */
    @JvmOverloads
    fun getProductArray(tableName: String, selection: String?, selectionArgs: Array<out String?>?,
                        orderBy: String? = null, includeOffers: Boolean = true): ArrayList<ProductObject> {
        // -1 is the no-limit marker; the full overload turns it into a null SQL limit.
        return getProductArray(tableName, selection, selectionArgs, orderBy, -1, includeOffers)
    }

    /**
     * @param limit maximum number of rows, -1 for no limit
     *
     * @param includeOffers some calls don't include offers
     */
    fun getProductArray(
        tableName: String,
        selection: String?,
        selectionArgs: Array<out String?>?,
        orderBy: String?,
        limit: Int,
        includeOffers: Boolean
    )
            : ArrayList<ProductObject> {
        // Builds one ProductObject per row of tableName and returns them in cursor order, with no
        // header rows. Quantity comes from the cart, not the table. Offers are loaded per row only
        // when includeOffers is true, which costs one offers lookup per product. Every column
        // named below must exist in tableName: getColumnIndex returns -1 for a missing column, the
        // read then throws, and the loop ends early.
        val pObjects = ArrayList<ProductObject>()
        var cursor: Cursor? = null
        try {
            // A limit of 20 becomes "20" and -1 becomes null. Any other negative number is passed
            // through as text.
            val limitVal: String? = if(limit == -1) null else limit.toString()
            cursor = fetchData(true, tableName, null, selection, selectionArgs, null, null, orderBy, limitVal)
            // moveToFirst is false for an empty result, so no rows means an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val productObject = ProductObject()
                    productObject.apply {
                        // 1 marks a product row; the grouped loaders below use 2 for section
                        // headers.
                        itemType                = 1
                        dbId                    = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_ID))
                        aisleId                 = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_ID))
                        aisleName               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_NAME))
                        productId               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_ID))
                        shelfName               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SHELF_NAME))
                        name                    = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_NAME))
                        comment                 = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_COMMENT))
                        imageLink               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IMAGE_LINK))
                        price                   = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_TOTAL_PRICE))
                        pricePer                = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRICE_PER))
                        unitOfMeasure           = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_UNIT_OF_MEASURE))
                        sellByWeight            = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SELL_BY_WEIGHT))
                        displayType             = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_DISPLAY_TYPE))
                        substitutionValue       = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SUBSTITUTION_VALUE))
                        isClubSpecials          = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD))
                        promoDesc               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_DESCRIPTION))
                        promoText               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_TEXT))
                        promoEndDate            =  cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_END_DATE))
                        isBogoSpecials          = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_BOGO_DEPT))
                        unAvailable             = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_UNAVAILABLE))
                        salesRank               = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SALES_RANK))
                        restrictedValue         = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_RESTRICTED_VALUE))
                        averageWeight           = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AVERAGE_WEIGHT))
                        maxWeight               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_MAX_WEIGHT))
                        departmentName          = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_DEPT_NAME))
                        // Either branch leaves a non-null offers list on the product.
                        // setOffersValues runs before productUpc, promoPrice and promoType are
                        // assigned below.
                        if (includeOffers) {
                            setOffersValues(cursor, this)
                        } else {
                            availableOffers = ArrayList()
                        }
                        productUpc              = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_UPC))
                        promoPrice              = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_PRICE))
                        promoType               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_TYPE))
                        // Quantity is what the cart holds now, read through getCartQty, not the
                        // quantity column; it is 0 when the product is not in the cart.
                        quantity                = getCartQty(productId).toFloat()

                        // The table name is matched case-insensitively. Only last-order rows keep
                        // their stored quantity and previous quantity. For any other table both
                        // mirror the cart quantity, so a product with 3 in the cart gets 3 in all
                        // three fields.
                        if(tableName.equals(EcommDBConstants.TABLE_NAME_LAST_ORDER, true)) {
                            oldQuantity         = cursor.getFloat(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_QUANTITY))
                            previousQuantity    = cursor.getFloat(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PREVIOUS_QUANTITY))
                        } else {
                            oldQuantity = quantity
                            previousQuantity = quantity
                        }

                        triggerQty              = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_TRIGGER_QUANTITY))
                        prop65WarningTypeCD     = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROP65_WARNING_TYPECD))
                        // Stored as an integer flag. Only 1 turns the icon on, so 0, 2 or NULL
                        // (which getInt reads as 0) leave it off.
                        prop65WarningIconRequired = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROP65_WARNING_TYPE_ICON_REQUIRED)) == 1
                        // An inventory value of 0, or a NULL that getInt reads as 0, marks the
                        // item out of stock. Any other number means in stock.
                        itemOutOfStock          = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_INVENTORY_AVAILABLE)) == 0
                        // Read by a literal column name rather than an EcommDBConstants constant,
                        // so renaming that column means changing this string too.
                        channelEligibility      = cursor.getInt(cursor.getColumnIndex("channel_eligibility"))
                    }
                    pObjects.add(productObject)
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            // Any failure mid-loop is printed and swallowed. The products added before it are
            // returned, and later rows are dropped.
            e.printStackTrace()
        } finally {
            // Runs on success and failure alike. cursor stays null if fetchData itself threw.
            cursor?.close()
        }
        return pObjects
    }

      /**
       * Loads offers for one product, keyed by the UPC read straight from the cursor, so it does
       * not depend on productUpc being set on the object. A new OffersDBManager is created on
       * every call, so each loader pays that cost once per row.
       */
      private fun setOffersValues(cursor: Cursor, productObject: ProductObject) {
         val offersDbManager = OffersDBManager()
          val productUpc = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_UPC))
          // isBogoAvailable sees the object as filled so far. Fields the callers assign after
          // setOffersValues, such as promoType and promoPrice, are not yet set when it runs.
          val bogoAvailable = ProductObject.isBogoAvailable(productObject)
          val availableOffers = offersDbManager.getOffersDetails(productUpc, bogoAvailable)
         // An empty result is replaced by a fresh ArrayList; a non-empty one is stored as
         // returned.
         if (availableOffers.isEmpty()) {
             productObject.availableOffers = ArrayList()
         } else {
             productObject.availableOffers = availableOffers
         }
    }

    /**
     * Loader behind getLastOrders and getEligibleItems, taking the limit as text: "" means no
     * limit and "10" means at most 10 rows. Unlike the Int-limit loader, it always loads offers
     * and reads the two display-text columns. It leaves the prop65 fields, channel eligibility and
     * previousQuantity unassigned.
     */
    fun getProductArray(tableName: String, selection: String, selectionArgs: Array<out String?>?, orderBy: String?, limit: String): ArrayList<ProductObject> {
        val pObjects = ArrayList<ProductObject>()
            var cursor: Cursor? = null
        try {

            // A non-empty limit takes the fetchDataWithLimit path; an empty one takes the
            // unlimited path.
            cursor = fetchData(true, tableName, null, selection, selectionArgs, null, null, orderBy, limit)
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val productObject = ProductObject()
                    productObject.apply {
                        itemType                    = 1
                        dbId                        = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_ID))
                        aisleId                     = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_ID))
                        aisleName                   = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_NAME))
                        productId                   = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_ID))
                        shelfName                   = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SHELF_NAME))
                        name                        = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_NAME))
                        comment                     = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_COMMENT))
                        imageLink                   = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IMAGE_LINK))
                        price                       = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_TOTAL_PRICE))
                        pricePer                    = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRICE_PER))
                        unitOfMeasure               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_UNIT_OF_MEASURE))
                        sellByWeight                = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SELL_BY_WEIGHT))
                        displayType                 = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_DISPLAY_TYPE))
                        substitutionValue           = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SUBSTITUTION_VALUE))
                        isClubSpecials              = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD))
                        promoDesc                   = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_DESCRIPTION))
                        promoText                   = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_TEXT))
                        promoEndDate                = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_END_DATE))
                        isBogoSpecials              = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_BOGO_DEPT))
                        unAvailable                 = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_UNAVAILABLE))
                        salesRank                   = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SALES_RANK))
                        restrictedValue             = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_RESTRICTED_VALUE))
                        averageWeight               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AVERAGE_WEIGHT))
                        maxWeight                   = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_MAX_WEIGHT))
                        departmentName              = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_DEPT_NAME))

                        // Offers are loaded for every row; this overload has no includeOffers
                        // switch.
                        setOffersValues(cursor, this)

                        productUpc                  = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_UPC))
                        promoPrice                  = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_PRICE))
                        promoType                   = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_TYPE))
                        // An inventory value of 0 marks the item out of stock, as productToCV
                        // stores it.
                        itemOutOfStock              = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_INVENTORY_AVAILABLE)) == 0
                        // Cart quantity, so the value shown follows Settings rather than the
                        // quantity column.
                        quantity                    = getCartQty(productId).toFloat()

                        // Here only the popular-items table keeps its stored quantity as
                        // oldQuantity. Every other table, last orders included, copies the cart
                        // quantity.
                        if(tableName.equals(EcommDBConstants.TABLE_NAME_POPULAR_ITEMS, true)) {
                            oldQuantity                 = cursor.getFloat(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_QUANTITY))
                        } else {
                            oldQuantity                 = quantity
                        }

                        triggerQty                  = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_TRIGGER_QUANTITY))
                        // Among the readers in this class, only this loader reads these two
                        // display texts, matching the two columns getProductContentValues writes.
                        displayEstimateText         = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_DISPLAY_ESTIMATE_TEXT))
                        displayUnitQuantityText     = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_DISPLAY_UNIT_QUANTITY_TEXT))
                    }
                    pObjects.add(productObject)

                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return pObjects
    }

    // Quantity of the product currently in the cart, 0 if it is not there
    private fun getCartQty(productId: String): Int {
        // Looks the product up in the cart through Settings.doesProductIdExist and treats its text
        // result as a quantity. The text is parsed as a float and truncated, so "2.5" gives 2 and
        // "3" gives 3. An empty or null result keeps 0.
        var cartQty = 0
        try {
            val singleProductObj = Settings.doesProductIdExist(productId)
            if(!TextUtils.isEmpty(singleProductObj))
                cartQty = singleProductObj!!.toFloat().toInt()

        } catch (e: Exception) {
            // A value that does not parse as a number is printed and treated as 0, so the product
            // shows as not in the cart.
            e.printStackTrace()
        }
        return cartQty
    }

    /**
     * Builds the ContentValues for a product row; a null product gives null rather than an empty
     * map. The map holds only the columns put below. Row id, UPC, promo price, promo type,
     * inventory, availability and prop65 columns are not included, so a row stored from this map
     * alone leaves those to their column defaults.
     */
    fun getProductContentValues(productObject: ProductObject?): ContentValues? {
        var cv: ContentValues? = null
        if (productObject != null) {
            cv = ContentValues()
            cv.put(EcommDBConstants.COLUMN_NAME_PRODUCT_ID, productObject.productId)
            cv.put(EcommDBConstants.COLUMN_NAME_AISLE_ID,   productObject.aisleId)
            cv.put(EcommDBConstants.COLUMN_NAME_PRODUCT_NAME, productObject.name)
            cv.put(EcommDBConstants.COLUMN_NAME_IMAGE_LINK, productObject.imageLink)
            cv.put(EcommDBConstants.COLUMN_NAME_TOTAL_PRICE, productObject.price)
            cv.put(EcommDBConstants.COLUMN_NAME_DEPT_NAME, productObject.departmentName)
            cv.put(EcommDBConstants.COLUMN_NAME_AISLE_NAME, productObject.aisleName)
            cv.put(EcommDBConstants.COLUMN_NAME_SHELF_NAME, productObject.shelfName)
            cv.put(EcommDBConstants.COLUMN_NAME_PROMO_DESCRIPTION, productObject.promoDesc)
            cv.put(EcommDBConstants.COLUMN_NAME_PROMO_TEXT, productObject.promoText)
            // The end date goes through getPromoEndDate(false) instead of the raw field, so the
            // form that call returns is what gets stored.
            cv.put(EcommDBConstants.COLUMN_NAME_PROMO_END_DATE, productObject.getPromoEndDate(false))
            cv.put(EcommDBConstants.COLUMN_NAME_TRIGGER_QUANTITY, productObject.triggerQty)
            cv.put(EcommDBConstants.COLUMN_NAME_QUANTITY, productObject.quantity)
            cv.put(EcommDBConstants.COLUMN_NAME_COMMENT, productObject.comment)
            cv.put(EcommDBConstants.COLUMN_NAME_SUBSTITUTION_VALUE, productObject.substitutionValue)
            cv.put(EcommDBConstants.COLUMN_NAME_INLINE_PROMO_ID, productObject.inlinePromoId)
            cv.put(EcommDBConstants.COLUMN_NAME_PRICE_PER, productObject.pricePer)
            cv.put(EcommDBConstants.COLUMN_NAME_SELL_BY_WEIGHT, productObject.sellByWeight)
            cv.put(EcommDBConstants.COLUMN_NAME_DISPLAY_TYPE, productObject.displayType)
            cv.put(EcommDBConstants.COLUMN_NAME_AVERAGE_WEIGHT, productObject.averageWeight)
            cv.put(EcommDBConstants.COLUMN_NAME_MAX_WEIGHT, productObject.maxWeight)
            cv.put(EcommDBConstants.COLUMN_NAME_UNIT_OF_MEASURE, productObject.unitOfMeasure)
            cv.put(EcommDBConstants.COLUMN_NAME_RESTRICTED_VALUE, productObject.restrictedValue)
            cv.put(EcommDBConstants.COLUMN_NAME_SALES_RANK, productObject.salesRank)
            // The club-special flag is always stored as 0, whatever the product's isClubSpecials
            // holds.
            cv.put(EcommDBConstants.COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD, 0)
            // The BOGO flag is derived from promoType through Utils.checkForBogo, not copied from
            // isBogoSpecials.
            cv.put(EcommDBConstants.COLUMN_NAME_IS_A_BOGO_DEPT, Utils.checkForBogo(productObject.promoType))
            cv.put(EcommDBConstants.COLUMN_NAME_PRODUCT_DETAIL_JSON, productObject.productDetails)
            cv.put(EcommDBConstants.COLUMN_NAME_PRODUCT_NUTRITIONAL_JSON, productObject.nutritionDetails)

            cv.put(EcommDBConstants.COLUMN_NAME_DISPLAY_ESTIMATE_TEXT, productObject.displayEstimateText)
            cv.put(EcommDBConstants.COLUMN_NAME_DISPLAY_UNIT_QUANTITY_TEXT, productObject.displayUnitQuantityText)
        }
        return cv
    }

    /**
     * Returns the rows of tableName as a flat list for a sectioned view, with a header (itemType
     * 2) before the first product of each department. For departments Dairy, Dairy, Produce the
     * list is header Dairy, product, product, header Produce, product. Rows must arrive grouped by
     * department. A custom orderBy that does not start with the department column can repeat a
     * department header.
     */
    fun getCustomProductArrayForAisleView(tableName: String, selection: String?, selectionArgs: Array<out String?>?, orderBy: String): ArrayList<ProductObject> {
        var orderBy = orderBy
        val pObjects = ArrayList<ProductObject>()
        var cursor: Cursor? = null
        try {
            // An empty orderBy falls back to department, aisle, display type, then product name.
            // ASC is written only on the last term, but SQLite sorts the others ascending by
            // default too.
            cursor = fetchData(
                true, tableName, null, selection, selectionArgs, null, null,
                if (TextUtils.isEmpty(orderBy)) EcommDBConstants.COLUMN_NAME_DEPT_NAME + "," + EcommDBConstants.COLUMN_NAME_AISLE_NAME + "," + EcommDBConstants.COLUMN_NAME_DISPLAY_TYPE + "," + EcommDBConstants.COLUMN_NAME_PRODUCT_NAME + " ASC" else orderBy, null
            )
            if (cursor != null && cursor.moveToFirst()) {
                // Starts empty, so a department whose name is the empty string gets no header at
                // the top of the list.
                var lastHeaderName = ""
                do {
                    // Declared non-null, so a NULL department name throws here and the catch ends
                    // the list at that row.
                    val aisleName: String = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_DEPT_NAME))
                    if (lastHeaderName != aisleName) {
                        val productObject = ProductObject().apply {
                            this.aisleName  = aisleName
                            // The header carries the department name in both aisleName and
                            // departmentName.
                            this.departmentName  = aisleName
                            this.itemType   = 2
                        }
                        pObjects.add(productObject)
                        lastHeaderName = aisleName
                    }

                    val prodOb = ProductObject().apply {
                        itemType                = 1
                        dbId                    = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_ID))
                        aisleId                 = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_ID))
                        this.aisleName          = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_NAME))
                        productId               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_ID))
                        shelfName               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SHELF_NAME))
                        this.name               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_NAME))
                        comment                 = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_COMMENT))
                        imageLink               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IMAGE_LINK))
                        price                   = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_TOTAL_PRICE))
                        pricePer                = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRICE_PER))
                        unitOfMeasure           = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_UNIT_OF_MEASURE))
                        sellByWeight            = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SELL_BY_WEIGHT))
                        displayType             = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_DISPLAY_TYPE))
                        substitutionValue       = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SUBSTITUTION_VALUE))
                        isClubSpecials          = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD))
                        promoDesc               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_DESCRIPTION))
                        promoText               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_TEXT))
                        promoEndDate            = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_END_DATE))
                        isBogoSpecials          = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_BOGO_DEPT))
                        this.departmentName     = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_DEPT_NAME))
                        unAvailable             = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_UNAVAILABLE))
                        restrictedValue         = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_RESTRICTED_VALUE))
                        averageWeight           = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AVERAGE_WEIGHT))
                        maxWeight               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_MAX_WEIGHT))

                        // Offers are loaded before productUpc, promoPrice and promoType are set on
                        // the object; see setOffersValues.
                        setOffersValues(
                            cursor,
                            this
                        )

                        productUpc              = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_UPC))
                        promoPrice              = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_PRICE))
                        promoType               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_TYPE))
                        val quantity            = cursor.getFloat(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_QUANTITY))
                        // The object's quantity is the cart quantity, while the local quantity
                        // just above holds the table's quantity column. The else branches below
                        // read that local value.
                        this.quantity           = getCartQty(productId).toFloat()

                        if(tableName.equals(EcommDBConstants.TABLE_NAME_LAST_ORDER, true)) {
                            oldQuantity         = cursor.getFloat(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_QUANTITY))
                        } else {
                            oldQuantity         = quantity
                        }

                        // Purchase-history and last-order rows keep their stored previous
                        // quantity; other tables reuse the table quantity.
                        if(tableName.equals(EcommDBConstants.TABLE_NAME_PURCHASE_HISTORY, true) ||
                            tableName.equals(EcommDBConstants.TABLE_NAME_LAST_ORDER, true) ) {
                            previousQuantity    = cursor.getFloat(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PREVIOUS_QUANTITY))
                        } else {
                            previousQuantity    = quantity
                        }

                        triggerQty              = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_TRIGGER_QUANTITY))
                        itemOutOfStock          = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_INVENTORY_AVAILABLE)) == 0
                        channelEligibility = cursor.getInt(cursor.getColumnIndex("channel_eligibility"))
                    }

                    pObjects.add(prodOb)

                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return pObjects
    }

    /**
     * Builds the cart list in two sections: zero-priced rows first under the caller's header text,
     * then the priced rows grouped under department headers. The return type is nullable, but both
     * steps always produce a list.
     */
    fun getCustomProductArrayForCartView(tableName: String, orderBy: String, unAvailableItemsHeader: String): ArrayList<ProductObject>? {
        // getUnAvailableItems runs first, and its list is handed on and extended, which puts the
        // zero-price section above the rest.
        return getCustomProductArrayForAisleViewWithUnAvailableItems(tableName, orderBy,getUnAvailableItems(tableName, orderBy, unAvailableItemsHeader))
    }

    /**
     * Loads the rows whose total price equals 0 and returns them behind a single header titled
     * with header. When no row has a zero price, the list is empty and no header is added.
     */
    private fun getUnAvailableItems(tableName: String, orderBy: String, header: String): ArrayList<ProductObject> {
        val pObjects = ArrayList<ProductObject>()
        var cursor: Cursor? = null
        try {
            val query: String
            // Same default ordering as the aisle views; any non-empty orderBy is used as given.
            query = if (TextUtils.isEmpty(orderBy)) EcommDBConstants.COLUMN_NAME_DEPT_NAME + "," + EcommDBConstants.COLUMN_NAME_AISLE_NAME + "," + EcommDBConstants.COLUMN_NAME_DISPLAY_TYPE + "," + EcommDBConstants.COLUMN_NAME_PRODUCT_NAME + " ASC" else orderBy
            cursor = fetchData(
                true,
                tableName,
                null,
                EcommDBConstants.COLUMN_NAME_TOTAL_PRICE + " = ?",
                arrayOf(0.toString()),
                null,
                null,
                query,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val productObject = ProductObject()
                // The header title is the caller's text, not a department name; itemType 2 marks
                // it as a header.
                productObject.aisleName = header
                productObject.itemType  = 2
                pObjects.add(productObject)
                do {
                    val product = ProductObject()
                    product.itemType                               = 1
                    product.dbId                                   = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_ID))
                    product.aisleId                                = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_ID))
                    product.aisleName                              = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_NAME))
                    product.productId                              = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_ID))
                    product.shelfName                              = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SHELF_NAME))
                    product.name                                   = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_NAME))
                    product.comment                                = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_COMMENT))
                    product.imageLink                              = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IMAGE_LINK))
                    product.price                                  = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_TOTAL_PRICE))
                    product.pricePer                               = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRICE_PER))
                    product.unitOfMeasure                          = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_UNIT_OF_MEASURE))
                    product.sellByWeight                           = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SELL_BY_WEIGHT))
                    product.displayType                            = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_DISPLAY_TYPE))
                    product.substitutionValue                      = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SUBSTITUTION_VALUE))
                    product.isClubSpecials                         = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD))
                    product.promoDesc                              = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_DESCRIPTION))
                    product.promoText                              = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_TEXT))
                    product.promoEndDate                           = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_END_DATE))
                    product.isBogoSpecials                         = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_BOGO_DEPT))
                    product.unAvailable                            = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_UNAVAILABLE))
                    product.restrictedValue                        = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_RESTRICTED_VALUE))
                    product.averageWeight                          = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AVERAGE_WEIGHT))
                    product.maxWeight                              = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_MAX_WEIGHT))

                    setOffersValues(
                        cursor,
                        product
                    )

                    product.productUpc                             = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_UPC))
                    product.promoPrice                             = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_PRICE))
                    product.promoType                              = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_TYPE))
                    // The table quantity is read first and replaced by the cart quantity when the
                    // cart holds some. For a table quantity of 3, a cart quantity of 2 gives
                    // quantity 2 and oldQuantity 2. With nothing in the cart, quantity is 0 but
                    // oldQuantity stays 3.
                    var quantity                                   = cursor.getFloat(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_QUANTITY))
                    product.quantity                               = quantity

                    if (getCartQty(product.productId) > 0) {
                        quantity                                   = getCartQty(product.productId).toFloat()
                        product.quantity                           = quantity
                    } else {
                        product.quantity                           = 0F
                    }

                    // Last-order rows always take the stored quantity as oldQuantity, even when
                    // the cart holds a different amount.
                    if(tableName.equals(EcommDBConstants.TABLE_NAME_LAST_ORDER, true)) {
                        product.oldQuantity                        = cursor.getFloat(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_QUANTITY))
                    } else {
                        product.oldQuantity                        = quantity
                    }

                    product.triggerQty = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_TRIGGER_QUANTITY))
                    pObjects.add(product)

                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return pObjects
    }

    /**
     * Appends the rows whose total price is not 0 to pObjects, inserting a department header
     * (itemType 2) whenever the department changes. It returns that same list, so the caller's
     * list is modified in place.
     */
    private fun getCustomProductArrayForAisleViewWithUnAvailableItems(tableName: String, orderBy: String, pObjects: ArrayList<ProductObject>): ArrayList<ProductObject> {
        var cursor: Cursor? = null
        try {
            var aisleName: String
            var lastHeaderName = ""
            val query: String
            query = if (TextUtils.isEmpty(orderBy)) EcommDBConstants.COLUMN_NAME_DEPT_NAME + "," + EcommDBConstants.COLUMN_NAME_AISLE_NAME + "," + EcommDBConstants.COLUMN_NAME_DISPLAY_TYPE + "," + EcommDBConstants.COLUMN_NAME_PRODUCT_NAME + " ASC" else orderBy
            // This is the complement of getUnAvailableItems' filter, so each row with a non-null
            // price lands in exactly one of the two sections. A NULL price matches neither
            // comparison, so such rows appear in neither section.
            cursor = fetchData(
                true,
                tableName,
                null,
                EcommDBConstants.COLUMN_NAME_TOTAL_PRICE + " != ?",
                arrayOf(0.toString()),
                null,
                null,
                query,
                null
            )
            // lastHeaderName starts fresh in this method, so the first priced department always gets
            // its own header after the unavailable section.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    aisleName = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_DEPT_NAME))
                    if (lastHeaderName != aisleName) {
                        val productObject = ProductObject()
                        // Unlike the aisle-view header, only aisleName is set on this header;
                        // departmentName is left at its default.
                        productObject.aisleName  = aisleName
                        productObject.itemType   = 2
                        pObjects.add(productObject)
                        lastHeaderName = aisleName
                    }
                    val prodOb = ProductObject()
                    prodOb.itemType                         = 1
                    prodOb.dbId                             = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_ID))
                    prodOb.aisleId                          = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_ID))
                    prodOb.aisleName                        = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_NAME))
                    prodOb.productId                        = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_ID))
                    prodOb.shelfName                        = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SHELF_NAME))
                    prodOb.name                             = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_NAME))
                    prodOb.comment                          = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_COMMENT))
                    prodOb.imageLink                        = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IMAGE_LINK))
                    prodOb.price                            = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_TOTAL_PRICE))
                    prodOb.pricePer                         = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRICE_PER))
                    prodOb.unitOfMeasure                    = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_UNIT_OF_MEASURE))
                    prodOb.sellByWeight                     = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SELL_BY_WEIGHT))
                    prodOb.displayType                      = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_DISPLAY_TYPE))
                    prodOb.substitutionValue                = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SUBSTITUTION_VALUE))
                    prodOb.isClubSpecials                   = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD))
                    prodOb.promoDesc                        = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_DESCRIPTION))
                    prodOb.promoText                        = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_TEXT))
                    prodOb.promoEndDate                     = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_END_DATE))
                    prodOb.isBogoSpecials                   = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_BOGO_DEPT))
                    prodOb.unAvailable                      = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_UNAVAILABLE))
                    prodOb.restrictedValue                  = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_RESTRICTED_VALUE))
                    prodOb.averageWeight                    = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AVERAGE_WEIGHT))
                    prodOb.maxWeight                        = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_MAX_WEIGHT))
                    setOffersValues(
                        cursor,
                        prodOb
                    )
                    prodOb.productUpc                       = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_UPC))
                    prodOb.promoPrice                       = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_PRICE))
                    prodOb.promoType                        = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_TYPE))
                    // Same quantity rules as getUnAvailableItems: the cart quantity when present,
                    // otherwise quantity is 0 while oldQuantity keeps the table value.
                    var quantity                            = cursor.getFloat(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_QUANTITY))
                    prodOb.quantity                         = quantity

                    if (getCartQty(prodOb.productId) > 0) {
                        quantity                            = getCartQty(prodOb.productId).toFloat()
                        prodOb.quantity                     = quantity
                    } else {
                        prodOb.quantity                     = 0F
                    }

                    if(tableName.equals(EcommDBConstants.TABLE_NAME_LAST_ORDER, true)) {
                        prodOb.oldQuantity                  = cursor.getFloat(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_QUANTITY))
                    } else {
                        prodOb.oldQuantity                  = quantity
                    }

                    prodOb.triggerQty                       = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_TRIGGER_QUANTITY))
                    // The prop65 fields are read for priced rows only; the zero-price section does
                    // not set them.
                    prodOb.prop65WarningTypeCD              = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROP65_WARNING_TYPECD))
                    prodOb.prop65WarningIconRequired        = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROP65_WARNING_TYPE_ICON_REQUIRED)) == 1

                    pObjects.add(prodOb)

                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return pObjects
    }

    /**
     * Adds headers to an already loaded list without touching the database. A header (itemType 2)
     * goes before each item whose aisleName differs from the last header's. For aisle names A, A,
     * B, A the result is header A, A, A, header B, B, header A, A, so the input should already be
     * grouped by aisle. Items are added as the same objects, not copies, and a null list gives an
     * empty result.
     */
    fun getCustomProductArrayForAisleView(inList: List<ProductObject>?): ArrayList<ProductObject> {
        val pObjects = ArrayList<ProductObject>()
        var lastHeaderName = ""
        if (inList != null) {
            for (productObject in inList) {
                val tempAisleName = productObject.aisleName
                // An item with a null aisleName gets no header and leaves lastHeaderName
                // unchanged, so it joins the section above it.
                if (tempAisleName != null && lastHeaderName != tempAisleName) {
                    val prodHeader = ProductObject().apply {
                        this.aisleName   = tempAisleName
                        this.itemType    = 2
                    }
                    pObjects.add(prodHeader)
                    lastHeaderName = tempAisleName
                }
                pObjects.add(productObject)
            }
        }
        return pObjects
    }

    /**
     * Same department-grouped layout as getCustomProductArrayForAisleView, but every product is
     * marked expanded and quantities follow the cart-view rules. Offers are always loaded. The
     * prop65 fields, salesRank, departmentName and channel eligibility are not read for products
     * here.
     */
    fun getCustomProductArrayForAisleViewExpanded(tableName: String, selection: String, selectionArgs: Array<out String?>?, orderBy: String): ArrayList<ProductObject> {
        val pObjects = ArrayList<ProductObject>()
        var cursor: Cursor? = null
        try {
            var aisleName: String
            var lastHeaderName = ""
            cursor = fetchData(
                true, tableName, null, selection, selectionArgs, null, null,
                if (TextUtils.isEmpty(orderBy)) EcommDBConstants.COLUMN_NAME_DEPT_NAME + "," + EcommDBConstants.COLUMN_NAME_AISLE_NAME + "," + EcommDBConstants.COLUMN_NAME_DISPLAY_TYPE + "," + EcommDBConstants.COLUMN_NAME_PRODUCT_NAME + " ASC" else orderBy, null
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    aisleName = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_DEPT_NAME))
                    if (lastHeaderName != aisleName) {
                        val productObject = ProductObject().apply {
                            this.aisleName  = aisleName
                        this.itemType       = 2
                        }
                        pObjects.add(productObject)
                        lastHeaderName = aisleName
                    }
                    val prodOb = ProductObject().apply {
                        itemType                    = 1
                        dbId                        = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_ID))
                        aisleId                     = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_ID))
                        this.aisleName              = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_NAME))
                        productId                   = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_ID))
                        shelfName                   = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SHELF_NAME))
                        this.name                   = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_NAME))
                        comment                     = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_COMMENT))
                        imageLink                   = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IMAGE_LINK))
                        price                       = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_TOTAL_PRICE))
                        pricePer                    = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRICE_PER))
                        unitOfMeasure               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_UNIT_OF_MEASURE))
                        sellByWeight                = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SELL_BY_WEIGHT))
                        displayType                 = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_DISPLAY_TYPE))
                        substitutionValue           = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SUBSTITUTION_VALUE))
                        isClubSpecials              = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD))
                        promoDesc                   = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_DESCRIPTION))
                        promoText                   = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_TEXT))
                        promoEndDate                = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_END_DATE))
                        isBogoSpecials              = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_BOGO_DEPT))
                        unAvailable                 = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_UNAVAILABLE))
                        restrictedValue             = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_RESTRICTED_VALUE))
                        averageWeight               = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AVERAGE_WEIGHT))
                        maxWeight                   = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_MAX_WEIGHT))

                     setOffersValues(cursor, this)

                        productUpc                  = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_UPC))
                        promoPrice                  = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_PRICE))
                        promoType                   = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_TYPE))
                        // As in the cart view, a table quantity of 3 with 2 in the cart gives
                        // quantity 2 and oldQuantity 2. With nothing in the cart, quantity is 0
                        // and oldQuantity is 3. previousQuantity is not set here.
                        var baseQuantity            = cursor.getFloat(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_QUANTITY))
                        quantity                    = baseQuantity

                        if (getCartQty(productId) > 0) {
                            baseQuantity = getCartQty(productId).toFloat()
                            quantity = baseQuantity
                        } else {
                            quantity = 0F
                        }

                        if(tableName.equals(EcommDBConstants.TABLE_NAME_LAST_ORDER, true)) {
                            oldQuantity             = cursor.getFloat(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_QUANTITY))
                        } else {
                            oldQuantity             = baseQuantity
                        }

                        // Set to 1 on every product row from this loader; headers keep their
                        // default state.
                        expandCollapseState         = 1
                        triggerQty                  = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_TRIGGER_QUANTITY))

                    }
                    pObjects.add(prodOb)

                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return pObjects
    }


    /**
     * Empties each listed table in turn. Each delete is its own statement with no surrounding
     * transaction, and deleteData swallows errors. A failure on one table is printed, and the
     * remaining tables are still cleared.
     */
    fun deleteALLDataOnSignOut() {
        deleteData(EcommDBConstants.TABLE_NAME_DEPT, null, null)
        deleteData(EcommDBConstants.TABLE_NAME_PRODUCT, null, null)
        deleteData(EcommDBConstants.TABLE_NAME_PRODUCT_DETAILS, null, null)
        deleteData(EcommDBConstants.TABLE_NAME_PURCHASE_HISTORY, null, null)
        deleteData(EcommDBConstants.TABLE_NAME_PROMO_CODE, null, null)
        deleteData(EcommDBConstants.TABLE_NAME_LAST_ORDER, null, null)
        deleteData(EcommDBConstants.TABLE_NAME_COMPLETED_ORDER, null, null)
        deleteData(EcommDBConstants.TABLE_NAME_BRANDS, null, null)
        deleteData(EcommDBConstants.TABLE_NAME_CLUB_SPECIALS, null, null)
        deleteData(EcommDBConstants.TABLE_NAME_BOGO, null, null)
        deleteData(EcommDBConstants.TABLE_NAME_SEARCH_AISLES, null, null)
        deleteData(EcommDBConstants.TABLE_NAME_PROMO_CODE_PRODUCTS, null, null)
        deleteData(EcommDBConstants.TABLE_NAME_RECENT_SEARCH, null, null)
        deleteData(EcommDBConstants.TABLE_NAME_DEALS, null, null)
        deleteData(EcommDBConstants.TABLE_NAME_POPULAR_ITEMS, null, null)
        deleteData(EcommDBConstants.TABLE_NAME_PROMOS, null, null)
        deleteData(EcommDBConstants.TABLE_NAME_OFFERS, null, null)
        deleteData(EcommDBConstants.TABLE_NAME_OFFERS_UPC, null, null)
    }

    /**
     * Groups rows by aisle rather than department: a header goes before each new aisle name and
     * carries the department of that aisle's first row. The order is fixed to aisle, display type,
     * product name, which keeps each aisle together. _columns must include every column read
     * below, or the first missing one ends the loop through the catch; null selects them all.
     */
    fun getProductsAisleView(tableName: String, _columns: Array<out String?>?, selection: String, selectionArgs: Array<out String?>?): ArrayList<ProductObject> {
        val pObjects = ArrayList<ProductObject>()
        var cursor: Cursor? = null
        try {
            var aisleName: String
            var lastHeaderName = ""
            cursor = fetchData(
                true,
                tableName,
                _columns,
                selection,
                selectionArgs,
                null,
                null,
                EcommDBConstants.COLUMN_NAME_AISLE_NAME + "," + EcommDBConstants.COLUMN_NAME_DISPLAY_TYPE + "," + EcommDBConstants.COLUMN_NAME_PRODUCT_NAME + " ASC",
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Both names are read before the header check because the header needs the
                    // department as well as the aisle.
                    aisleName = cursor.getString(
                        cursor.getColumnIndex(
                            EcommDBConstants.COLUMN_NAME_AISLE_NAME
                        )
                    )
                    // Declared non-null like the aisle name above, so a NULL in either column
                    // throws and ends the list at that row.
                    val deptName: String = cursor.getString(
                        cursor.getColumnIndex(
                            EcommDBConstants.COLUMN_NAME_DEPT_NAME
                        )
                    )
                    // Compared with the previous header's aisle name. For aisles Bakery, Bakery,
                    // Deli the list is header Bakery, product, product, header Deli, product.
                    if (lastHeaderName != aisleName) {
                        val productObject = ProductObject()
                        productObject.aisleName = aisleName
                        productObject.departmentName = deptName
                        productObject.itemType = 2
                        pObjects.add(productObject)
                        lastHeaderName = aisleName
                    }
                    val product = ProductObject()
                    product.itemType                            = 1
                    product.dbId                                = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_ID))
                    product.aisleId                             = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_ID))
                    product.aisleName                           = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AISLE_NAME))
                    product.productId                           = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_ID))
                    product.shelfName                           = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SHELF_NAME))
                    product.name                                = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_NAME))
                    product.comment                             = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_COMMENT))
                    product.imageLink                           = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IMAGE_LINK))
                    product.price                               = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_TOTAL_PRICE))
                    product.pricePer                            = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRICE_PER))
                    product.unitOfMeasure                       = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_UNIT_OF_MEASURE))
                    product.sellByWeight                        = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SELL_BY_WEIGHT))
                    product.displayType                         = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_DISPLAY_TYPE))
                    product.substitutionValue                   = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SUBSTITUTION_VALUE))
                    product.isClubSpecials                      = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD))
                    product.promoDesc                           = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_DESCRIPTION))
                    product.promoText                           = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_TEXT))
                    product.promoEndDate                        = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_END_DATE))
                    product.isBogoSpecials                      = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_A_BOGO_DEPT))
                    product.unAvailable                         = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_IS_UNAVAILABLE))
                    product.salesRank                           = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_SALES_RANK))
                    product.restrictedValue                     = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_RESTRICTED_VALUE))
                    product.averageWeight                       = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_AVERAGE_WEIGHT))
                    product.maxWeight                           = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_MAX_WEIGHT))
                    product.departmentName                      = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_DEPT_NAME))

                    setOffersValues(cursor, product)

                    product.productUpc                          = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PRODUCT_UPC))
                    product.promoPrice                          = cursor.getDouble(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_PRICE))
                    product.promoType                           = cursor.getString(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROMO_TYPE))
                    var quantity                                = cursor.getFloat(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_QUANTITY))
                    product.quantity                            = quantity

                    if (getCartQty(product.productId) > 0) {
                        quantity                                = getCartQty(product.productId).toFloat()
                        product.quantity                        = quantity
                    } else {
                        product.quantity                        = 0F
                    }

                    // Last-order rows keep their stored quantity and previous quantity; for other
                    // tables both take the quantity worked out above.
                    if(tableName.equals(EcommDBConstants.TABLE_NAME_LAST_ORDER, true)) {
                        product.oldQuantity                     = cursor.getFloat(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_QUANTITY))
                        product.previousQuantity                = cursor.getFloat(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PREVIOUS_QUANTITY))
                    } else {
                        product.oldQuantity                     = quantity
                        product.previousQuantity                = quantity
                    }

                    product.triggerQty                          = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_TRIGGER_QUANTITY))
                    product.prop65WarningTypeCD                 = cursor.getString(
                        cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROP65_WARNING_TYPECD)
                    )
                    product.prop65WarningIconRequired           = cursor.getInt(cursor.getColumnIndex(EcommDBConstants.COLUMN_NAME_PROP65_WARNING_TYPE_ICON_REQUIRED)) == 1

                    pObjects.add(product)

                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return pObjects
    }

    /**
     * Loads every product in one aisle of tableName, with offers, no limit and the default order,
     * through the JvmOverloads getProductArray.
     */
    private fun getProductsList(tableName: String, aisleName: String): ArrayList<ProductObject> {
        val selection = EcommDBConstants.COLUMN_NAME_AISLE_NAME + " = ?"
        val selArgs   = arrayOf<String?>(aisleName)
        // With three arguments this resolves to the default-argument overload, which passes a
        // limit of -1.
        return getProductArray(tableName, selection, selArgs)
    }

    /**
     * Checks whether any row has columnName equal to searchItem.
     */
    fun Exists(tableName: String, searchItem: String?, columnName: String): Boolean {
        var exists = false
        // Asks for a single column with LIMIT 1 and no DISTINCT, so at most one row is read
        // whatever the table size.
        val cursor  = fetchData(false, tableName, arrayOf(columnName), "$columnName =?", arrayOf(searchItem), null, null, null, "1")

        // count is 0 or 1 here because of the limit; a positive count means a match.
        exists = if (cursor!!.count <= 0) {
            false
        } else {
            true
        }
        cursor.close()
        return exists
    }

    companion object {
        /**
         * Log tag used in every log line of this class; it can be read anywhere but set only
         * inside the class.
         */
        var TAG: String = "BaseDBManager"
            private set
        /**
         * One of the two return values of dataExists. ROW_EXISTS below is private, so outside
         * callers can compare only against this value.
         */
        val ROW_DOES_NOT_EXIST = 0
        private var ROW_EXISTS = 1
    }
}
