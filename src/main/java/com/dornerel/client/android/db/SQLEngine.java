/*
 * Defines the app's local SQLite schema of six tables and thin wrappers for insert, delete, update
 * and row-count queries. SQLiteOpenHelper calls onCreate when the database is first created, and
 * onUpgrade when the stored version is below DB_VERSION. onUpgrade drops every table and rebuilds
 * it through onCreate, so all stored rows are lost. Callers get a database from openDatabase, pass
 * it to the protected helpers, and release it with closeDatabase. The helpers catch exceptions,
 * log them, and return a negative code from the shared return constants instead of throwing.
 */
package com.dornerel.client.android.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dornerel.client.android.util.LogAdapter;

/** 
 * SQLEngine is a class that acts as a helper with SQLiteOpenHelper to 
 * implement all basic database operations. 
 * 
 */
public class SQLEngine extends SQLiteOpenHelper{
	/**
	 * Log tag used by every LogAdapter call in this class.
	 */
	private static String TAG = "DbEngine";
	//DB Constants
	private static String m_DB_NAME = "JustForUDataBase.db";
	/**
	 * Schema version handed to SQLiteOpenHelper. A changed table or column constant reaches
	 * installed databases only if this number is raised, because onCreate runs only on a new file
	 * and onUpgrade only when this exceeds the stored version. Raising it wipes every table.
	 */
	private static final int DB_VERSION = 2;

	//MANUFACTURER COUPON Table Constants
	public static String TB_MANUFACTURER_COUPON_ITEM = "TB_MANUFACTURER_COUPON";

	public static String COL_MC_ONCARD_ONLY = "ONCARD_ONLY";
	/**
	 * Column names are spliced straight into the CREATE TABLE SQL in onCreate. Text such as
	 * IS_CLIPPED appears in several tables through separate constants, so renaming one table's
	 * constant leaves the other tables unchanged.
	 */
	public static String COL_MC_IS_CLIPPED = "IS_CLIPPED";
	public static String COL_MC_STATUS = "STATUS";
	public static String COL_MC_IS_MYLIST = "IS_MYLIST";
	/**
	 * START_DATE and END_DATE are declared INTEGER NOT NULL in this table.
	 */
	public static String COL_MC_START_DATE = "START_DATE"; 
	public static String COL_MC_END_DATE = "END_DATE"; 
	public static String COL_MC_OFFER_PRICE  = "OFFER_PRICE";
	public static String COL_MC_NAME = "NAME";
	public static String COL_MC_OFFER_ID = "OFFER_ID";
	public static String COL_MC_GENERAL_DISCLAIMER = "GENERAL_DISCLAIMER";
	public static String COL_MC_IMAGE_LINK = "IMAGE_LINK"; 
	public static String COL_MC_DESCRIPTION ="DESCRIPTION";
	public static String COL_MC_CATEGORY = "CATEGORY";
	public static String COL_MC_OFFER_TS = "OFFER_TS";
	public static String COL_MC_ARRIVAL_RANK = "ARRIVAL_RANK";
	public static String COL_MC_PURCHASE_RANK = "PURCHASE_RANK";
	public static String COL_MC_EXPIRY_RANK = "EXPIRY_RANK"; 
	public static String COL_MC_USAGE_TYPE = "USAGE_TYPE";
	public static String COL_MC_PRICE = "PRICE";
	public static String COL_MC_EXTERNAL_ID = "EXTERNAL_ID"; 
	public static String COL_MC_STORE_ID = "STORE_ID"; 
	public static String COL_MC_MANUFACT_DISCLAIMER = "MANUFACTURE_DISCLAIMER";
	public static String COL_MC_ZIP_CODES = "ZIP_CODES"; 
	/**
	 * Declared BLOB, unlike the TEXT image link column, so it holds raw bytes rather than a
	 * reference.
	 */
	public static String COL_MC_IMAGE_DATA = "IMAGE_DATA"; 
	public static String COL_MC_VENDOR_BANNER_CD ="VENDOR_BANNER_CD";

	//PERSONALIZED DEAL Table Constants
	public static String TB_PERSONALIZED_DEAL_ITEM = "TB_PERSONALIZED_DEAL";
	/**
	 * Declared INTEGER NOT NULL, so every personalized deal insert must supply it or db.insert
	 * fails.
	 */
	public static String COL_PD_RANK_ID = "RANK_ID";
	public static String COL_PD_IS_CLIPPED = "IS_CLIPPED";
	public static String COL_PD_IS_MYLIST = "IS_MYLIST";
	public static String COL_PD_STATUS = "STATUS";
	public static String COL_PD_END_DATE = "END_DATE";
	public static String COL_PD_START_DATE = "START_DATE";
	public static String COL_PD_OFFER_ID = "OFFER_ID";
	public static String COL_PD_DISCLAIMER = "DISCLAIMER";
	public static String COL_PD_IMAGE_LINK = "IMAGE_LINK";
	public static String COL_PD_CATEGORY_TYPE = "CATEGORY_TYPE";
	public static String COL_PD_REGULAR_PRICE = "REGULAR_PRICE";
	public static String COL_PD_COMPETITOR_NAME = "COMPETITOR_NAME";
	public static String COL_PD_DESCRIPTION = "DESCRIPTION";
	public static String COL_PD_USAGE_TYPE = "USAGE_TYPE";
	public static String COL_PD_OFFER_TYPE = "OFFER_TYPE";
	public static String COL_PD_OFFER_PRICE = "OFFER_PRICE";
	public static String COL_PD_COMPETITOR_PRICE = "COMPETITOR_PRICE";
	public static String COL_PD_NAME = "NAME";
	public static String COL_PD_OFFER_TS = "OFFER_TS";
	public static String COL_PD_DISPLAY_RANK = "DISPLAY_RANK";
	public static String COL_PD_IMAGE_DATA = "IMAGE_DATA"; 

	//WEEKLY SPECIAL Table Constants
	public static String TB_WEEKLY_SPECIAL_ITEM = "TB_WEEKLY_SPECIAL";
	/**
	 * Every weekly special column is NOT NULL except IMAGE_LINK, CATEGORY_MYLIST and IMAGE_DATA,
	 * so inserts must fill all the rest.
	 */
	public static String COL_WS_PRICE = "PRICE";
	public static String COL_WS_MORE_PRICE= "MORE_PRICE";
	public static String COL_WS_IS_MYLIST =  "IS_MYLIST";
	public static String COL_WS_START_DATE ="START_DATE";
	public static String COL_WS_END_DATE = "END_DATE";
	public static String COL_WS_TITLE = "TITLE"; 
	public static String COL_WS_LINK ="LINK";
	public static String COL_WS_VERTIS_ID = "VERTIS_ID";
	public static String COL_WS_CATEGORIES = "CATEGORIES";
	public static String COL_WS_CATEGORY_MYLIST = "CATEGORY_MYLIST";
	public static String COL_WS_IMAGE_LINK = "IMAGE_LINK";
	public static String COL_WS_HTML_DESCRIPTION ="HTML_DESCRIPTION";
	public static String COL_WS_STORE_ID = "STORE_ID";
	public static String COL_WS_VERTIS_DESCRIPTION = "VERTIS_DESCRIPTION";
	public static String COL_WS_IMAGE_DATA = "IMAGE_DATA"; 

	//TEXT ITEM Table Constants
	public static String TB_TEXT_ITEM="TB_FREE_TEXT";
	/**
	 * Besides the _id key, the text item table has only these three columns, and all of them are
	 * NOT NULL.
	 */
	public static String COL_TI_IS_EDITING = "IS_EDITING";
	public static String COL_TI_TEXT ="TEXT";
	public static String COL_TI_TEXT_ITEM_ID = "TEXT_ITEM_ID";

	//SHOPPING LIST Table Constants
	public static String TB_SHOPPING_LIST_ITEM = "TB_SHOPPING_LIST";
	/**
	 * Every shopping list column is NOT NULL except SHOPPINGLIST_ITEM_ID, so an insert missing any
	 * other column is rejected by SQLite.
	 */
	public static String COL_SL_IS_CHECKED = "IS_CHECKED";
	public static String COL_SL_SHOULD_DELETE = "SHOULD_DELETE";
	public static String COL_SL_IS_EXPANDED = "IS_EXPANDED";
	public static String COL_SL_DISPLAY_ORDER = "DISPLAY_ORDER";
	public static String COL_SL_ITEM_TYPE = "ITEM_TYPE";
	public static String COL_SL_SHOPPINGLIST_ITEM_ID = "SHOPPINGLIST_ITEM_ID";
	public static String COL_SL_IS_DELETED="IS_DELETED";
	public static String COL_SL_CHILD="CHILD";
	public static String COL_SL_FREE_FORM_TEXT="FREE_FORM_TEXT";
	public static String COL_SL_STORE_ID="STORE_ID";
	public static String COL_SL_UPDATE_DATE="UPDATE_DATE";
	public static String COL_SL_OFFER_ID="OFFER_ID";
	public static String COL_SL_ITEM_STATUS="ITEM_STATUS";
	public static String COL_SL_CATEGORY="CATEGORY";
	/**
	 * Names the _id INTEGER PRIMARY KEY AUTOINCREMENT column that onCreate gives every table, even
	 * though the constant sits with the shopping list group.
	 */
	public static String COL_SL_DB_ID="_id";

	// DealMatch Table Constants
	public static String TB_DEAL_MATCH_ITEM="TB_DEALMATCH";
	/**
	 * In this table OFFER_ID is INTEGER, and START_DATE, END_DATE, DISPLAY_DATE and REMOVE_DATE
	 * are TEXT. The other tables store OFFER_ID as TEXT and their dates as INTEGER, so values
	 * copied between tables change type.
	 */
	public static String COL_DM_OFFER_ID="OFFER_ID";
	public static String COL_DM_COMPETITOR_ID="COMPETITOR_ID";
	public static String COL_DM_COMPETITOR_NAME="COMPETITOR_NAME";
	public static String COL_DM_CATEGORY="CATEGORY";
	public static String COL_DM_OFFER_TITLEDSC1="OFFER_TITLEDSC1";
	public static String COL_DM_OFFER_TITLEDSC2="OFFER_TITLEDSC2";
	public static String COL_DM_OFFER_TITLEDSC3="OFFER_TITLEDSC3";
	public static String COL_DM_OFFER_PRODDCS1="OFFER_PRODDCS1";
	public static String COL_DM_OFFER_PRODDCS2="OFFER_PRODDCS2";
	public static String COL_DM_SUBSTITUTE_PROD1="SUBSTITUTE_PROD1";
	public static String COL_DM_SUBSTITUTE_PROD2="SUBSTITUTE_PROD2";
	public static String COL_DM_OFFER_DETAILS="OFFER_DETAILS";
	public static String COL_DM_SHOPPINGLIST_PRICE="SHOPPINGLIST_PRICE";
	public static String COL_DM_SHOPPINGLIST_OFFER_TITLE="SHOPPINGLIST_OFFER_TITLE";
	public static String COL_DM_SHOPPINGLIST_OFFER_PROD="SHOPPINGLIST_OFFER_PROD";
	public static String COL_DM_DISPLAY_DATE="DISPLAY_DATE";
	public static String COL_DM_REMOVE_DATE="REMOVE_DATE";
	public static String COL_DM_USAGE_TYPE = "USAGE_TYPE";
	public static String COL_DM_OFFER_TS = "OFFER_TS";
	public static String COL_DM_START_DATE = "START_DATE"; 
	public static String COL_DM_END_DATE = "END_DATE"; 
	public static String COL_DM_OFFER_TYPE  = "OFFER_TYPE";
	public static String COL_DM_IMAGE = "IMAGE";
	public static String COL_DM_OFFER_PRICE  = "OFFER_PRICE";
	public static String COL_DM_DESCRIPTION = "DESCRIPTION";
	public static String COL_DM_IS_CLIPPED = "IS_CLIPPED";
	public static String COL_DM_IS_MYLIST = "IS_MYLIST";


	//returns
	protected static int SUCCESS = 1;
	/**
	 * Failure codes are negative so callers can tell them apart from a row count or row ID of zero
	 * or more. FAILED is -1, the same value SQLiteDatabase.insert returns on its own errors.
	 */
	protected static int FAILED = -1;
	protected static int NO_TABLE = -2;
	protected static int EMPTY_TABLE = -3;
	protected static int NO_DATABASE = -4;

	/**
	 * Only registers the file name and version. The file is opened, and onCreate or onUpgrade run,
	 * on the first getWritableDatabase call made through openDatabase.
	 */
	public SQLEngine(Context context) {
		super(context, m_DB_NAME,null,DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// All six statements share this one try, so if one fails the statements after it are
		// skipped. IF NOT EXISTS lets a later run of onCreate pass over tables that already exist
		// and create only the missing ones.
		try{

			// create Manufacture Coupon table
			db.execSQL("CREATE TABLE IF NOT EXISTS " + TB_MANUFACTURER_COUPON_ITEM + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " 
					+ COL_MC_IS_CLIPPED + " INTEGER NOT NULL, "
					+ COL_MC_STATUS + " INTEGER NULL, "
					+ COL_MC_IS_MYLIST + " INTEGER NOT NULL, "
					+ COL_MC_START_DATE + " INTEGER NOT NULL  , "
					+ COL_MC_END_DATE + " INTEGER NOT NULL, "
					+ COL_MC_OFFER_PRICE + " TEXT NOT NULL, "
					+ COL_MC_NAME + " TEXT NOT NULL, "
					+ COL_MC_OFFER_ID + " TEXT NOT NULL, "
					+ COL_MC_GENERAL_DISCLAIMER + " TEXT NULL, "
					+ COL_MC_IMAGE_LINK + " TEXT NULL, "
					+ COL_MC_DESCRIPTION + " TEXT NULL, "
					+ COL_MC_CATEGORY + " TEXT NOT NULL, "
					+ COL_MC_OFFER_TS + " INTEGER NOT NULL, "
					+ COL_MC_ARRIVAL_RANK + " INTEGER NOT NULL, "
					+ COL_MC_PURCHASE_RANK + " INTEGER NOT NULL, "
					+ COL_MC_EXPIRY_RANK + " INTEGER NOT NULL, "
					+ COL_MC_USAGE_TYPE + " TEXT NULL,"
					+ COL_MC_PRICE + " TEXT NULL,"
					+ COL_MC_EXTERNAL_ID + " TEXT NULL,"
					+ COL_MC_STORE_ID + " TEXT NULL,"
					+ COL_MC_MANUFACT_DISCLAIMER + " TEXT NULL,"
					+ COL_MC_ZIP_CODES + " TEXT NULL, "
					+ COL_MC_IMAGE_DATA+ " BLOB NULL, "
					+ COL_MC_VENDOR_BANNER_CD+ " TEXT NULL);");


			// Each table gets its own _id AUTOINCREMENT key, so SQLite never reuses a row ID
			// within a table after deletes.
			db.execSQL("CREATE TABLE IF NOT EXISTS " + TB_PERSONALIZED_DEAL_ITEM + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " 
					+ COL_PD_RANK_ID + " INTEGER NOT NULL, " 
					+ COL_PD_IS_CLIPPED + " INTEGER NOT NULL, "
					+ COL_PD_STATUS + " INTEGER NULL, "
					+ COL_PD_IS_MYLIST + " INTEGER NOT NULL, "
					+ COL_PD_END_DATE + " INTEGER NOT NULL, "
					+ COL_PD_START_DATE + " INTEGER NOT NULL, "
					+ COL_PD_OFFER_ID + " TEXT NOT NULL , "
					+ COL_PD_DISCLAIMER + " TEXT NULL ,"
					+ COL_PD_IMAGE_LINK + " TEXT NULL, "
					+ COL_PD_CATEGORY_TYPE + " TEXT NOT NULL, "
					+ COL_PD_REGULAR_PRICE + " TEXT NULL, "
					+ COL_PD_COMPETITOR_NAME + " TEXT NULL , "
					+ COL_PD_DESCRIPTION + " TEXT NULL, "
					+ COL_PD_USAGE_TYPE+ " TEXT NULL,"
					+ COL_PD_OFFER_TYPE + " TEXT NULL,"
					+ COL_PD_OFFER_PRICE + " TEXT NOT NULL, "
					+ COL_PD_COMPETITOR_PRICE + " TEXT NULL,"
					+ COL_PD_NAME + " TEXT NOT NULL,"
					+ COL_PD_OFFER_TS + " INTEGER NOT NULL, "
					+ COL_PD_DISPLAY_RANK + " INTEGER NOT NULL, "
					+ COL_PD_IMAGE_DATA + " BLOB NULL);");

			db.execSQL("CREATE TABLE IF NOT EXISTS " + TB_WEEKLY_SPECIAL_ITEM + " (_id INTEGER PRIMARY KEY AUTOINCREMENT , " 
					+ COL_WS_IS_MYLIST + " INTEGER NOT NULL , "
					+ COL_WS_START_DATE + " INTEGER NOT NULL , "
					+ COL_WS_END_DATE + " INTEGER NOT NULL, "
					+ COL_WS_HTML_DESCRIPTION + " TEXT NOT NULL  , "
					+ COL_WS_VERTIS_ID + " TEXT NOT NULL  , "
					+ COL_WS_TITLE + " TEXT NOT NULL, "
					+ COL_WS_LINK + " TEXT NOT NULL, "
					+ COL_WS_IMAGE_LINK + " TEXT NULL, "
					+ COL_WS_CATEGORIES + " TEXT NOT NULL , "
					+ COL_WS_MORE_PRICE + " TEXT NOT NULL , "
					+ COL_WS_PRICE + " TEXT NOT NULL,"
					+ COL_WS_STORE_ID +" TEXT NOT NULL,"
					+ COL_WS_VERTIS_DESCRIPTION +" TEXT NOT NULL, "
					+ COL_WS_CATEGORY_MYLIST +" TEXT NULL, "
					+ COL_WS_IMAGE_DATA+ " BLOB NULL);");

			db.execSQL("CREATE TABLE IF NOT EXISTS " + TB_TEXT_ITEM + " (_id INTEGER PRIMARY KEY AUTOINCREMENT , " 
					+ COL_TI_IS_EDITING + " INTEGER NOT NULL , "
					+ COL_TI_TEXT + " TEXT NOT NULL, "
					+ COL_TI_TEXT_ITEM_ID + " TEXT NOT NULL);");

			db.execSQL("CREATE TABLE IF NOT EXISTS " + TB_SHOPPING_LIST_ITEM + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " 
					+ COL_SL_IS_CHECKED + " INTEGER NOT NULL, "
					+ COL_SL_SHOULD_DELETE + " INTEGER NOT NULL, "
					+ COL_SL_IS_EXPANDED + " INTEGER NOT NULL, "
					+ COL_SL_DISPLAY_ORDER + " INTEGER NOT NULL, "
					+ COL_SL_ITEM_TYPE + " INTEGER NOT NULL  , "
					+ COL_SL_SHOPPINGLIST_ITEM_ID + " INTEGER NULL, "
					+ COL_SL_IS_DELETED + " INTEGER NOT NULL, "
					+ COL_SL_CHILD + " INTEGER NOT NULL, "
					+ COL_SL_STORE_ID+ " TEXT NOT NULL,"
					+ COL_SL_UPDATE_DATE+ " INTEGER NOT NULL,"
					+ COL_SL_OFFER_ID+ " TEXT NOT NULL,"
					+ COL_SL_ITEM_STATUS + " INTEGER NOT NULL, "
					+ COL_SL_FREE_FORM_TEXT + " TEXT NOT NULL, "
					+ COL_SL_CATEGORY + " TEXT NOT NULL);");

			// Unlike the other tables, the deal match table lets flag and timestamp columns such
			// as IS_CLIPPED, IS_MYLIST and OFFER_TS be NULL, so readers must handle missing values
			// there.
			db.execSQL("CREATE TABLE IF NOT EXISTS " + TB_DEAL_MATCH_ITEM+" (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ COL_DM_OFFER_ID + " INTEGER NOT NULL, "
					+ COL_DM_COMPETITOR_ID + " INTEGER NULL, "
					+ COL_DM_COMPETITOR_NAME + " TEXT NOT NULL, "
					+ COL_DM_CATEGORY + " TEXT NOT NULL  , "
					+ COL_DM_OFFER_TITLEDSC1 + " TEXT NOT NULL, "
					+ COL_DM_OFFER_TITLEDSC2 + " TEXT NOT NULL, "
					+ COL_DM_OFFER_TITLEDSC3+ " TEXT NOT NULL, "
					+ COL_DM_OFFER_PRODDCS1+ " TEXT NOT NULL, "
					+ COL_DM_OFFER_PRODDCS2+ " TEXT NULL, "
					+ COL_DM_SUBSTITUTE_PROD1+ " TEXT NULL, "
					+ COL_DM_SUBSTITUTE_PROD2+ " TEXT NULL, "
					+ COL_DM_OFFER_DETAILS+ " TEXT NOT NULL, "
					+ COL_DM_SHOPPINGLIST_PRICE+ " TEXT NOT NULL, "
					+ COL_DM_SHOPPINGLIST_OFFER_TITLE+ " TEXT NOT NULL, "
					+ COL_DM_SHOPPINGLIST_OFFER_PROD+ " TEXT NOT NULL, "
					+ COL_DM_DISPLAY_DATE+ " TEXT NOT NULL, "
					+ COL_DM_REMOVE_DATE + " TEXT NOT NULL,"
					+ COL_DM_USAGE_TYPE+ " TEXT NULL,"
					+ COL_DM_OFFER_TS + " INTEGER NULL,"
					+ COL_DM_START_DATE+ " TEXT NOT NULL,"
					+ COL_DM_END_DATE+ " TEXT NOT NULL,"
					+ COL_DM_OFFER_TYPE + " TEXT NULL,"
					+ COL_DM_IMAGE + " TEXT NULL,"
					+ COL_DM_OFFER_PRICE+ " TEXT NULL,"
					+ COL_DM_DESCRIPTION + " TEXT NULL,"
					+ COL_DM_IS_CLIPPED+ " INTEGER NULL,"
					+ COL_DM_IS_MYLIST+ " INTEGER NULL);");


		}catch (Exception e){
			// The error is only logged. GlobalSettings.getSQLiteDatabase runs onCreate again on the
			// first open in each process, so missing tables are created then.
			LogAdapter.error(TAG, LogAdapter.stack2string(e));
		}

	}

	/**
	 * SQLiteOpenHelper calls this when the stored version is below DB_VERSION, for example from 1
	 * to 2.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// SQLiteOpenHelper sends downgrades to onDowngrade, so on its own calls this check always
		// passes. It only matters if the method is called directly.
		if(newVersion > oldVersion){
			try{

				// Tables are dropped, not migrated, so all rows in all six tables are discarded on
				// upgrade.
				db.execSQL("DROP TABLE IF EXISTS " + TB_MANUFACTURER_COUPON_ITEM);
				db.execSQL("DROP TABLE IF EXISTS " + TB_PERSONALIZED_DEAL_ITEM);
				db.execSQL("DROP TABLE IF EXISTS " + TB_WEEKLY_SPECIAL_ITEM);
				db.execSQL("DROP TABLE IF EXISTS " + TB_TEXT_ITEM);
				db.execSQL("DROP TABLE IF EXISTS " + TB_SHOPPING_LIST_ITEM);
				db.execSQL("DROP TABLE IF EXISTS " + TB_DEAL_MATCH_ITEM);


				// Rebuilds the schema from the current constants. onCreate catches its own errors,
				// so a failed CREATE here never reaches the catch below.
				onCreate(db);  

			} catch (Exception e)  {
				LogAdapter.error(TAG, LogAdapter.stack2string(e));
				// Unlike onCreate, this rethrows, so the failure leaves getWritableDatabase as an
				// exception. The helper's upgrade transaction is then rolled back, and the stored
				// version stays at the old number.
				throw new RuntimeException(e);
			}
		}
	}

	/*
	 * insert cotent value to DB table
	 */
	protected long  onInsert (SQLiteDatabase db, String sTableName, ContentValues cv)  {
		// Ends up holding the new row ID from db.insert. Both insert's own -1 on a constraint
		// error and a caught exception give -1, so callers should treat any negative result as
		// failure.
		long nReturn = 0;  
		try {   

			nReturn =db.insert(sTableName, null, cv);    

		}catch(Exception e){    
			LogAdapter.verbose(TAG, "SQLEngine:onInsert():"+e+":"+e.getMessage());    
			LogAdapter.error(TAG, LogAdapter.stack2string(e));   
			nReturn = FAILED;   
		}  
		return nReturn;
	}

	/*
	 * delete the item from table
	 */
	protected  int   onDelete  (SQLiteDatabase db, String sTableName, String whereClause, String[] whereArg)   {
		// Ends up holding the number of rows deleted, which is 0 when nothing matches, or FAILED
		// (-1) on an exception. A null whereClause deletes every row in the table.
		int nReturn = 0; 
		try {   

			nReturn =db.delete(sTableName, whereClause, whereArg);
			// Logged after any delete that did not throw, even when no row matched.
			LogAdapter.verbose(TAG, "Successfully deleted from table:"+sTableName);    

		}catch(Exception e){    
			LogAdapter.verbose(TAG, "SQLEngine:onDelete():"+e+":"+e.getMessage());    
			LogAdapter.error(TAG, LogAdapter.stack2string(e));   
			nReturn = FAILED;   
		}  
		return nReturn;
	}

	/*
	 * open the database
	 */
	public SQLiteDatabase   openDatabase()   {
		// Logged before the open, so the message appears even if getWritableDatabase throws.
		LogAdapter.verbose(TAG, "Database is opened!");
		// The first call creates or upgrades the file through onCreate or onUpgrade. Later calls
		// return the helper's cached open instance while it stays open.
		return this.getWritableDatabase();
	}


	/*
	 * close the database
	 */
	public void   closeDatabase (SQLiteDatabase db)   {
		try { 
			// Closes only the handle passed in. The helper's own close method is not called here.
			db.close();
			LogAdapter.verbose(TAG, "Database is closed!");
		}catch(Exception e){
			LogAdapter.verbose(TAG, "SQLEngine:closeDatabase():"+e+":"+e.getMessage());
			LogAdapter.error(TAG, LogAdapter.stack2string(e));
		}
	}

	/*
	 * update the database table
	 */
	protected int   onUpdate   (SQLiteDatabase db,ContentValues values, String sTableName, String whereClause, String[] whereArgs)    {
		// Ends up holding the number of rows changed, which is 0 when whereClause matches nothing,
		// or FAILED (-1) on an exception. A null whereClause updates every row.
		int nReturn =0;
		try {   
			nReturn=db.update(sTableName, values, whereClause, whereArgs);
			LogAdapter.verbose(TAG, "Successfully updated to table:"+sTableName);    
		}catch(Exception e){    
			LogAdapter.verbose(TAG, "SQLEngine:onUpdate():"+e+":"+e.getMessage());    
			LogAdapter.error(TAG, LogAdapter.stack2string(e));   
			nReturn = FAILED;   
		}  
		return nReturn;
	}

	/*
	 * check whether the table is empty or not and table exists or not.
	 * return value is like SUCCESS, NO_TABLE, FAILED or EMPTY_TABLE
	 * @parameter TableName and database
	 */
	protected int   checkTableEmpty(String sTableName, SQLiteDatabase db)   {
		Cursor cursor = null;
		int nReturn = 0; 
		try {   

			// Fetches every column and row only to read the count, so the cost grows with table
			// size.
			String[] columns = new String[] {"*"};
			cursor = db.query(sTableName, columns, null, null, null, null, null);
			// A null cursor is reported as a missing table.
			if (cursor != null)  { 
				// The raw count is turned into a status. For example, 5 rows gives SUCCESS (1) and
				// 0 rows gives EMPTY_TABLE (-3), so the result never carries the count itself.
				nReturn  = cursor.getCount(); 
				// The cursor is closed at once, because only the count is needed for the mapping
				// below.
				cursor.close();
				if (nReturn == 0)   { 
					nReturn = EMPTY_TABLE;
				}
				else  if (nReturn > 0)  {
					nReturn = SUCCESS;
				}
				else  {
					nReturn = FAILED;
				}
			}
			else  { 
				nReturn = NO_TABLE;
			}
		}catch(Exception e){
			// Releases the cursor if the exception came after the query had returned one.
			if (cursor != null)  { 
				cursor.close();
			}

			// A missing table is recognized by the exception message containing "no such table"
			// and is returned as NO_TABLE without logging. Any other exception is logged and
			// returns FAILED.
			if (db != null && e.getMessage().contains("no such table")) { 
				nReturn = NO_TABLE;
			}
			else   { 
				LogAdapter.verbose(TAG, "SQLEngine:checkTableEmpty:"+e+":"+e.getMessage());    
				LogAdapter.error(TAG, LogAdapter.stack2string(e));
				nReturn = FAILED;
			}
		}    
		return nReturn;
	}

	/*
	 * find how many records exist in the table
	 * return value is like number of records and FAILED
	 * @parameter TableName and database
	 */

	protected int   findRecordsCount  (String sTableName, SQLiteDatabase db) {
		Cursor cursor = null;
		int nReturn = 0; 
		try {   

			String[] columns = new String[] {"*"};
			// Counts rows by fetching all of them. The result is the count, 0 for an empty table,
			// or FAILED (-1) on any exception, including a missing table, so empty and missing
			// tables differ only by sign.
			cursor = db.query(sTableName, columns, null, null, null, null, null);	
			nReturn  = cursor.getCount(); 
			cursor.close();
		}catch(Exception e){
			// Releases the cursor if the query returned one before the exception, for example if
			// getCount threw.
			if (cursor != null)  {	     
				cursor.close();
			}
			LogAdapter.verbose(TAG, "SQLEngine:findRecordsCount:"+e+":"+e.getMessage());    
			LogAdapter.error(TAG, LogAdapter.stack2string(e));
			nReturn = FAILED;
		}    
		return nReturn;
	}
}
