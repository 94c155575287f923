/*
 * Base for DB managers that reads the SQL engine and SQLite database from the global settings
 * once, at construction, and shares them with subclasses through protected fields. Subclasses
 * bracket work with beginTransaction and endTransaction, and use the protected readers to pull
 * whole columns or a single value from a table. The two list readers return an empty list for an
 * empty table but null when the database is absent or the query throws.
 */
package com.dornerel.client.android.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.LogAdapter;

import java.util.ArrayList;

/**
 * @class:BaseDbManager.java
 *     class implementation contains query and transaction utilities for
 *     DB operations.
 *     
 */

public class BaseDbManager {

	/**
	 * Log tag for every message written from this class's methods.
	 */
	private String TAG = "BaseDbManager";

    protected SQLEngine _sqlEngine;

    protected SQLiteDatabase _sqliteDb;

    /**
     * Takes the SQL engine and the database from the global settings; either
     * may be null, so always check and handle nullity of objects.
     */
    
    public BaseDbManager() {
    	
    	// Both references are captured once, so a later change in GlobalSettings is not seen by
    	// this instance.
    	_sqlEngine = GlobalSettings.GetSingltone().getSQLEngine();
        _sqliteDb = GlobalSettings.GetSingltone().getSQLiteDatabase();
    }

    public void beginTransaction(){
        _sqliteDb.beginTransaction();
    }
    
    /**
     * Always marks the transaction successful before ending it, so everything done since
     * beginTransaction is committed; any exception from either call is discarded.
     */
    public void endTransaction(){
        try{
            _sqliteDb.setTransactionSuccessful();
            _sqliteDb.endTransaction();
        }catch (Exception e) {}
    }

    /**
     * Reads one column of every row as strings, in cursor order; for example, three rows give a
     * list of three values, duplicates kept.
     */
    protected ArrayList<String> getColumnValuesFromDb (String sTableName, String sColumnName) {

        if (null == _sqliteDb) {
            return null;
        }
        ArrayList<String> offerIdValues = null;
        String[] sColumn = { sColumnName };        
        Cursor result = null;
        // Created before the query so an empty table yields an empty list rather than null.
        offerIdValues = new ArrayList<String>();

        try {
            result = _sqliteDb.query(sTableName, sColumn, null, null, null, null, null);
            if (null != result) {
                if (result.getCount() > 0) {
                    result.moveToFirst();
                    int nRowCount = result.getCount();

                    // moveToFirst plus one moveToNext per iteration visits each of the nRowCount
                    // rows once.
                    for (int nCount=0; nCount<nRowCount; nCount++) {
                        offerIdValues.add(result.getString(0));
                        if (nCount < nRowCount) {
                            result.moveToNext();
                        }
                    }
                }
                result.close();
            }
        } catch (Exception e) {
            // Table not present OR the column not present.
            if (null != result) {
                result.close(); 
            }
            // Null here marks a failed query, such as a missing table or column, distinct from the
            // empty list.
            offerIdValues = null;
            LogAdapter.verbose(TAG, "getColumnValuesFromDb():"+ e +":"+ e.getMessage());

            LogAdapter.error(TAG, LogAdapter.stack2string(e));	

        }

        return offerIdValues;
    }

    /**
     * Pairs each row's offer id (column 0, read as a string) with its timestamp (column 1, read as
     * a long); the order of sColumn fixes these indexes.
     */
    protected ArrayList<ObjectDBContainer> getOfferContainer (String sTableName, String sColumnOfferId, String sColumnTs) {

        if (null == _sqliteDb) {
            return null;
        }

        ArrayList<ObjectDBContainer> dbContainerArr = null;
        String[] sColumn = { sColumnOfferId, sColumnTs };
        Cursor result = null;
        dbContainerArr = new ArrayList<ObjectDBContainer>();

        try {
            result = _sqliteDb.query(sTableName, sColumn, null, null, null, null, null);
            if (null != result && result.getCount() > 0) {

                result.moveToFirst();
                int nRowCount = result.getCount();

                for (int nCount=0; nCount<nRowCount; nCount++) {
                    ObjectDBContainer objContainer = new ObjectDBContainer();
                    objContainer.setofferID(result.getString(0));
                    objContainer.setUpdatedTime(result.getLong(1));
                    dbContainerArr.add(objContainer);

                    if (nCount < nRowCount) {
                        result.moveToNext();
                    }
                }
            }
            result.close();
        } catch (Exception e) {
            // Table not present OR the column not present.
            if (null != result) { 
                result.close(); 
            }
            dbContainerArr = null;
            LogAdapter.verbose(TAG, "getOfferContainer():"+ e +":"+ e.getMessage());

            LogAdapter.error(TAG, LogAdapter.stack2string(e));	

        }
        return dbContainerArr;
    }

    /**
     * Returns the chosen column of the first matching row, or null when no row matches or the
     * query fails; whereClause is passed as raw SQL with no bound arguments, and null selects all
     * rows.
     */
    protected String getImage (String sTableName, String column, String whereClause) {

        Cursor result = null; 
        String image = null; 
        String[] sColumn = { column };

        try {

            result = _sqliteDb.query(sTableName, sColumn, whereClause, null, null, null, null);
            if (null != result) {

                if (result.getCount() > 0) {
                    result.moveToFirst();
                    image = result.getString(0);
                }
                result.close();

            }
        } catch (Exception e) {
            // Table not present OR the column not present.
            if (null != result) { 
                result.close(); 
            }
            image = null;
            LogAdapter.verbose(TAG, "getColumnValuesFromDb():"+ e +":"+ e.getMessage());

            LogAdapter.error(TAG, LogAdapter.stack2string(e));	

        }

        return image;
    }    
}
