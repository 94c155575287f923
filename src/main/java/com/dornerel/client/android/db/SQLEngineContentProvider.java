/*
 * Defines an SQLite schema of five tables: manufacturer coupons, personalized deals, weekly
 * specials, free text items and shopping list entries. The public static string constants at the
 * end name each table and column, and the nested helper builds its CREATE statements from them, so
 * other code can refer to the same names. The helper opens one file-backed database at schema
 * version 1. The ContentProvider overrides return fixed values and never open the helper. The
 * integer codes at the bottom pair a positive success value with distinct negative values for each
 * failure kind.
 */
package com.dornerel.client.android.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.dornerel.client.android.util.LogAdapter;

/**
 * Db content provider for JUSTFORU DB
 * 
 * 
 */
public class SQLEngineContentProvider extends ContentProvider 
{
	/**
	 * File name handed to SQLiteOpenHelper; the database lives in the app's private database
	 * directory under this name, and each DatabaseHelper built with it opens the same file.
	 */
	private static String MY_DB_NAME = "JustForUDataBaseCP.db";



	/**
	 * Public and static, so it can be constructed from any Context without a provider instance.
	 */
	public static class DatabaseHelper extends SQLiteOpenHelper {

		public DatabaseHelper(Context context) {
			// SQLiteOpenHelper compares the version 1 given here with the version stored in the
			// file to choose between onCreate and onUpgrade; null selects the default cursor
			// factory.
			super(context, MY_DB_NAME, null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase sqLiteDatabase) {
			// If a statement throws, the later tables in this block are not created, and the
			// exception is logged and thrown on. IF NOT EXISTS lets a statement run again against a file
			// that already has the table. Each "_id INTEGER PRIMARY KEY AUTOINCREMENT" means row
			// ids are never reused after deletion, and it gives the "_id" column that Android
			// cursor adapters expect.
			try {
				
				// create tb manufacture coupon

				sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS " + TB_MANUFACTURER_COUPON_ITEM + 
						" (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
							COL_MC_IS_CLIPPED			+ " INTEGER NOT NULL, " +
							COL_MC_STATUS				+ " INTEGER NOT NULL, " +
							COL_MC_IS_MYLIST			+ " INTEGER NOT NULL, " +
							COL_MC_START_DATE			+ " INTEGER NOT NULL  , " +
							COL_MC_END_DATE				+ " INTEGER NOT NULL, " +
							COL_MC_OFFER_PRICE			+ " TEXT NOT NULL, " +
							COL_MC_NAME					+ " TEXT NOT NULL, " +
							COL_MC_OFFER_ID				+ " TEXT NOT NULL, " +
							COL_MC_GENERAL_DISCLAIMER	+ " TEXT NOT NULL, " +
							COL_MC_IMAGE				+ " TEXT NOT NULL, " +
							COL_MC_DESCRIPTION			+ " TEXT NOT NULL, " +
							COL_MC_CATEGORY				+ " TEXT NOT NULL, " +
							COL_MC_OFFER_TS				+ " TEXT NOT NULL, " +
							COL_MC_ARRIVAL_RANK			+ " INTEGER NOT NULL, " +
							COL_MC_PURCHASE_RANK		+ " INTEGER NOT NULL, " +
							COL_MC_EXPIRY_RANK			+ " INTEGER NOT NULL);");


				// create tb personalized deal 	

				sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS " + TB_PERSONALIZED_DEAL_ITEM + 
						" (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
							COL_PD_RANK_ID				+ " INTEGER NOT NULL, " +
							COL_PD_IS_CLIPPED			+ " INTEGER NOT NULL, " +
							COL_PD_STATUS				+ " INTEGER NOT NULL, " +
							COL_PD_IS_MYLIST			+ " INTEGER NOT NULL, " +
							COL_PD_END_DATE				+ " INTEGER NOT NULL, " +
							COL_PD_START_DATE			+ " INTEGER NOT NULL, " +
							COL_PD_OFFER_ID				+ " TEXT NOT NULL , " +
							COL_PD_DISCLAIMER			+ " TEXT NOT NULL ," +
							COL_PD_IMAGE				+ " TEXT NOT NULL, " +
							COL_PD_CATEGORY_TYPE		+ " TEXT NOT NULL, " + 
							COL_PD_REGULAR_PRICE		+ " TEXT NOT NULL, " + 
							COL_PD_COMPETITOR_NAME		+ " TEXT NULL , " +
							COL_PD_DESCRIPTION			+ " TEXT NOT NULL, " +
							COL_PD_USAGE_TYPE			+ " TEXT NOT NULL,"  +
							COL_PD_OFFER_TYPE			+ " TEXT NOT NULL,"  +
							COL_PD_OFFER_PRICE			+ " TEXT NOT NULL, " +
							COL_PD_COMPETITOR_PRICE		+ " TEXT NULL,"      +
							COL_PD_NAME		            + " TEXT NOT NULL,"  +
							COL_PD_OFFER_TS				+ " TEXT NOT NULL, " +
							COL_PD_DISPLAY_RANK			+ " INTEGER NOT NULL);");


				// create tb weekly special

				sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS " + TB_WEEKLY_SPECIAL_ITEM + 
						" (_id INTEGER PRIMARY KEY AUTOINCREMENT , " +					
							COL_WS_IS_MYLIST			+ " INTEGER NOT NULL , " +
							COL_WS_START_DATE			+ " INTEGER NOT NULL , " +
							COL_WS_END_DATE				+ " INTEGER NOT NULL, " +
							COL_WS_HTML_DESCRIPTION		+ " TEXT NOT NULL  , " +
							COL_WS_VERTIS_ID			+ " TEXT NOT NULL  , " +
							COL_WS_TITLE				+ " TEXT NOT NULL, " +
							COL_WS_LINK					+ " TEXT NOT NULL, " +
							COL_WS_ITEM_IMAGE			+ " TEXT NOT NULL, " +
							COL_WS_CATEGORIES			+ " TEXT NOT NULL , " +
							COL_WS_MORE_PRICE		    + " TEXT NOT NULL , " +
							COL_WS_PRICE				+ " TEXT NOT NULL,"   +			 
							COL_WS_STORE_ID				+ " TEXT NOT NULL,"   +
							COL_WS_VERTIS_DESCRIPTION	+ " TEXT NOT NULL);");

				// create tb text item

				sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS " + TB_TEXT_ITEM + 
						" (_id INTEGER PRIMARY KEY AUTOINCREMENT , " +					
							COL_TI_IS_EDITING			+ " INTEGER NOT NULL , " +
							COL_TI_TEXT					+ " TEXT NOT NULL, " +
							COL_TI_TEXT_ITEM_ID			+ " TEXT NOT NULL);");

				// create tb shopping list item

				sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS " + TB_SHOPPING_LIST_ITEM + 
						" (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
							COL_SL_IS_CHECKED			+ " INTEGER NOT NULL, " +
							COL_SL_SHOULD_DELETE		+ " INTEGER NOT NULL, " +
							COL_SL_IS_EXPANDED			+ " INTEGER NOT NULL, " +
							COL_SL_DISPLAY_ORDER		+ " INTEGER NOT NULL, " +
							COL_SL_ITEM_TYPE			+ " INTEGER NOT NULL  , " +
							COL_SL_SHOPPINGLIST_ITEM_ID + " INTEGER NULL, " +
							COL_SL_IS_DELETED			+ " INTEGER NOT NULL, " +
							COL_SL_CHILD				+ " INTEGER NOT NULL, " +
							COL_SL_STORE_ID				+ " TEXT NOT NULL,"   +
							COL_SL_UPDATE_DATE			+ " TEXT NOT NULL,"   +
							COL_SL_OFFER_ID				+ " TEXT NOT NULL,"   +
							COL_SL_ITEM_STATUS			+ " INTEGER NOT NULL );");

			} catch (Exception e)
			{
				// The stack trace is flattened to a string so the whole failure reaches the log
				// under one tag before the exception leaves the method.
				LogAdapter.error("DB Contentprovider", LogAdapter.stack2string(e));
				// SQLiteOpenHelper runs onCreate inside a transaction, so an exception that
				// escapes here rolls back every table created so far and leaves the version unset;
				// onCreate then runs again on the next open.
				throw (RuntimeException) e;
			}
		}



		/**
		 * SQLiteOpenHelper calls this only when the file's stored version is below the version
		 * given to the constructor, which is 1 here.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion,
							  int newVersion) {
		}
	}
	

	

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Reports zero affected rows for any uri and selection, without reading the helper's
		// tables.
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		// A null result gives no MIME type for the uri.
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Returns no new row uri for any values passed in.
		return null;
	}

	@Override
	public boolean onCreate() {
		// The result is returned without creating a DatabaseHelper.
		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
						String sortOrder) {
		// Returns no cursor for any projection, selection or sort order.
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// Reports zero updated rows for any request.
		return 0;
	}

	/**
	 * Column strings repeat across tables, for example IS_CLIPPED, OFFER_ID and START_DATE. They
	 * are unique only within a table, so a query that joins two of these tables must qualify them
	 * with the table name.
	 */
	public static String TB_MANUFACTURER_COUPON_ITEM = "TB_MANUFACTURER_COUPON";
	public static String COL_MC_ONCARD_ONLY			= "ONCARD_ONLY";
	public static String COL_MC_IS_CLIPPED			= "IS_CLIPPED";
	public static String COL_MC_STATUS				= "STATUS";
	public static String COL_MC_IS_MYLIST			= "IS_MYLIST";
	/**
	 * Start and end dates are stored as INTEGER columns, while the offer price and the other text
	 * fields are TEXT NOT NULL, so an insert missing any of them fails.
	 */
	public static String COL_MC_START_DATE			= "START_DATE";
	public static String COL_MC_END_DATE			= "END_DATE";
	public static String COL_MC_OFFER_PRICE			= "OFFER_PRICE";
	public static String COL_MC_NAME				= "NAME";
	public static String COL_MC_OFFER_ID			= "OFFER_ID";
	public static String COL_MC_GENERAL_DISCLAIMER	= "GENERAL_DISCLAIMER";
	public static String COL_MC_IMAGE				= "IMAGE";
	public static String COL_MC_DESCRIPTION			= "DESCRIPTION";
	public static String COL_MC_CATEGORY			= "CATEGORY";
	public static String COL_MC_OFFER_TS			= "OFFER_TS";
	public static String COL_MC_ARRIVAL_RANK		= "ARRIVAL_RANK";	
	public static String COL_MC_PURCHASE_RANK		= "PURCHASE_RANK";
	public static String COL_MC_EXPIRY_RANK			= "EXPIRY_RANK";


	/**
	 * In this table only the competitor name and competitor price are created as TEXT NULL. Every
	 * other column rejects a missing value.
	 */
	public static String TB_PERSONALIZED_DEAL_ITEM	= "TB_PERSONALIZED_DEAL";
	public static String COL_PD_RANK_ID				= "RANK_ID";
	public static String COL_PD_IS_CLIPPED			= "IS_CLIPPED";
	public static String COL_PD_IS_MYLIST			= "IS_MYLIST";
	public static String COL_PD_STATUS				= "STATUS";
	public static String COL_PD_END_DATE			= "END_DATE";
	public static String COL_PD_START_DATE			= "START_DATE";
	public static String COL_PD_OFFER_ID			= "OFFER_ID";
	public static String COL_PD_DISCLAIMER			= "DISCLAIMER";
	public static String COL_PD_IMAGE				= "IMAGE";
	public static String COL_PD_CATEGORY_TYPE		= "CATEGORY_TYPE";
	public static String COL_PD_REGULAR_PRICE		= "REGULAR_PRICE";
	/**
	 * Created as a nullable column, so rows may leave it out, unlike the other deal text fields.
	 */
	public static String COL_PD_COMPETITOR_NAME		= "COMPETITOR_NAME";
	public static String COL_PD_DESCRIPTION			= "DESCRIPTION";
	public static String COL_PD_USAGE_TYPE          = "USAGE_TYPE";
	public static String COL_PD_OFFER_TYPE          = "OFFER_TYPE";
	public static String COL_PD_OFFER_PRICE			= "OFFER_PRICE";
	public static String COL_PD_COMPETITOR_PRICE 	= "COMPETITOR_PRICE";
	public static String COL_PD_NAME               	= "NAME";
	public static String COL_PD_OFFER_TS			= "OFFER_TS";
	public static String COL_PD_DISPLAY_RANK		= "DISPLAY_RANK";	


	/**
	 * Every column except _id is NOT NULL, so inserts must supply all thirteen values, price and
	 * more-price strings included.
	 */
	public static String TB_WEEKLY_SPECIAL_ITEM = "TB_WEEKLY_SPECIAL";
	public static String COL_WS_PRICE			= "PRICE";
	public static String COL_WS_MORE_PRICE      = "MORE_PRICE";
	public static String COL_WS_IS_MYLIST		= "IS_MYLIST";
	public static String COL_WS_START_DATE		= "START_DATE";
	public static String COL_WS_END_DATE		= "END_DATE";
	public static String COL_WS_TITLE     		= "TITLE";
	public static String COL_WS_LINK      		= "LINK";
	public static String COL_WS_VERTIS_ID  		= "VERTIS_ID";
	public static String COL_WS_CATEGORIES		= "CATEGORIES";
	public static String COL_WS_ITEM_IMAGE  	= "ITEM_IMAGE";
	public static String COL_WS_HTML_DESCRIPTION= "HTML_DESCRIPTION";
	public static String COL_WS_STORE_ID		= "STORE_ID";  
	public static String COL_WS_VERTIS_DESCRIPTION = "VERTIS_DESCRIPTION";
	
	/**
	 * The constant's name differs from the table it names, TB_FREE_TEXT, so SQL must use the
	 * constant rather than the constant's name.
	 */
	public static String TB_TEXT_ITEM = "TB_FREE_TEXT";
	public static String COL_TI_IS_EDITING		= "IS_EDITING";
	public static String COL_TI_TEXT  			= "TEXT";
	public static String COL_TI_TEXT_ITEM_ID	= "TEXT_ITEM_ID";

	/**
	 * The constant's name differs from the table it names, TB_SHOPPING_LIST, so code should use
	 * the constant rather than spell out the table name.
	 */
	public static String TB_SHOPPING_LIST_ITEM = "TB_SHOPPING_LIST";
	public static String COL_SL_IS_CHECKED					= "IS_CHECKED";
	public static String COL_SL_SHOULD_DELETE				= "SHOULD_DELETE";
	public static String COL_SL_IS_EXPANDED				= "IS_EXPANDED";
	public static String COL_SL_DISPLAY_ORDER				= "DISPLAY_ORDER";
	public static String COL_SL_ITEM_TYPE					= "ITEM_TYPE";
	/**
	 * Created as INTEGER NULL, the only nullable column in the shopping list table, so an entry
	 * can exist without this id.
	 */
	public static String COL_SL_SHOPPINGLIST_ITEM_ID		= "SHOPPINGLIST_ITEM_ID";
	public static String COL_SL_IS_DELETED					= "IS_DELETED";
	public static String COL_SL_CHILD						= "CHILD";
	public static String COL_SL_STORE_ID					= "STORE_ID";  
	/**
	 * Stored as TEXT, unlike the INTEGER date columns of the offer tables, so sorting on it
	 * follows string order.
	 */
	public static String COL_SL_UPDATE_DATE                 = "UPDATE_DATE";
	public static String COL_SL_OFFER_ID					= "OFFER_ID";
	public static String COL_SL_ITEM_STATUS					= "ITEM_STATUS";

	/**
	 * One positive success code and four negative codes, each negative value naming a separate
	 * failure case, so a caller can test for a result below zero to catch any failure.
	 */
	protected static int SUCCESS		= 1;
	protected static int FAILED			= -1;
	protected static int NO_TABLE		= -2;
	protected static int EMPTY_TABLE	= -3;
	protected static int NO_DATABASE	= -4;

}
