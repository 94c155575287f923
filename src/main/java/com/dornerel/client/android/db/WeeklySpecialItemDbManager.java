package com.dornerel.client.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.model.WeeklySpecialItem;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;
import com.dornerel.client.android.util.Utils;

import java.util.ArrayList;
import java.util.Date;

/**
 * Database manager class for Weekly Special Item entity
 */
public class WeeklySpecialItemDbManager extends BaseDbManager {
	private String TAG = "WeeklySpecialItemDbManager";
	
	private WeeklySpecialItem _weeklySpecialItem;
	private String[] _completeWSColumns = { 
			SQLEngine.COL_WS_IS_MYLIST,         
			SQLEngine.COL_WS_START_DATE, 		SQLEngine.COL_WS_END_DATE, 
			SQLEngine.COL_WS_HTML_DESCRIPTION, 	SQLEngine.COL_WS_VERTIS_ID, 
			SQLEngine.COL_WS_TITLE, 			SQLEngine.COL_WS_LINK, 
			SQLEngine.COL_WS_IMAGE_LINK, 		SQLEngine.COL_WS_CATEGORIES, 
			SQLEngine.COL_WS_MORE_PRICE, 		SQLEngine.COL_WS_PRICE, 
			SQLEngine.COL_WS_STORE_ID, 			SQLEngine.COL_WS_VERTIS_DESCRIPTION,
			SQLEngine.COL_WS_CATEGORY_MYLIST, 	SQLEngine.COL_WS_IMAGE_DATA };

	/**
	 * Column order must stay in step with the index reads in getWSItemFromCV (0 is IS_MYLIST, 13
	 * is CATEGORY_MYLIST). Image data is left out, so items read through this array carry no
	 * image; use getImageFromOfferID to fetch it.
	 */
	private String[] _columnsWithoutImage = { 
			SQLEngine.COL_WS_IS_MYLIST,         
			SQLEngine.COL_WS_START_DATE, 		SQLEngine.COL_WS_END_DATE, 
			SQLEngine.COL_WS_HTML_DESCRIPTION, 	SQLEngine.COL_WS_VERTIS_ID, 
			SQLEngine.COL_WS_TITLE, 			SQLEngine.COL_WS_LINK, 
			SQLEngine.COL_WS_IMAGE_LINK,		SQLEngine.COL_WS_CATEGORIES, 
			SQLEngine.COL_WS_MORE_PRICE, 		SQLEngine.COL_WS_PRICE, 
			SQLEngine.COL_WS_STORE_ID, 			SQLEngine.COL_WS_VERTIS_DESCRIPTION,
			SQLEngine.COL_WS_CATEGORY_MYLIST};


	ArrayList<String> prevOfferIdArr = null; 
	/**
	 * Constructor
	 */
	public WeeklySpecialItemDbManager() {
		// Records a "db open" analytics event each time a manager is created.
		OmnitureTag.getInstance().someNonPageViewAction("db", null,TAG, "open");
	}

	/**
	 * Insert single weekly special item to database after comparison. Insert only if the item has not expired
	 * and its vertis id is not present in database.
	 * 
	 * @param weeklySpecialItem - Weekly special entity.
	 */
	public void insertWeeklySpecialItemToDb(WeeklySpecialItem weeklySpecialItem) {
		if (null == _sqliteDb)
			return;

		// End date is epoch milliseconds. Already expired items are never stored.
		if(weeklySpecialItem.getEndDate() < (new Date()).getTime())
			return;

		// The stored offer ids are loaded once, on the first insert, and reused by every later
		// call on this instance. Inserts made here are added to the list.
		if (null == prevOfferIdArr) {
			prevOfferIdArr = new ArrayList<String>();
			prevOfferIdArr = getColumnValuesFromDb(
					SQLEngine.TB_WEEKLY_SPECIAL_ITEM, SQLEngine.COL_WS_VERTIS_ID);
		}

		// A null list (load failed) counts as "nothing stored", so the item is inserted. The next
		// call tries the load again.
		if (null == prevOfferIdArr || !prevOfferIdArr.contains(weeklySpecialItem.getOfferId())) {
			ContentValues cvWeeklySpecial = getContentValueFromItem(weeklySpecialItem);
			if (null == cvWeeklySpecial) {
				LogAdapter.verbose(TAG, "Error:WeeklySpecialItemDbManager:insertWeeklySpecialItemToDb()");
			} else {
				_sqlEngine.onInsert(_sqliteDb,
						SQLEngine.TB_WEEKLY_SPECIAL_ITEM, cvWeeklySpecial);
				if (null != prevOfferIdArr)
					prevOfferIdArr.add(weeklySpecialItem.getOfferId());
			}
		}
	}
	/**
	 * Insert data into database in bulk
	 * 
	 * @param weeklySpecialArr - Weekly special entities.
	 */
	public void insertWeeklySpecialItemToDb(ArrayList<WeeklySpecialItem> weeklySpecialArr) {
		if (null == _sqliteDb) 
			return;

		// The whole batch runs in one transaction. An exception stops the remaining items, but
		// endTransaction still runs.
		try {
			beginTransaction();
			int nDataCount = weeklySpecialArr.size();
			int nCount = 0; 
			while (nCount < nDataCount) {
				_weeklySpecialItem = new WeeklySpecialItem();
				_weeklySpecialItem = weeklySpecialArr.get(nCount);
				insertWeeklySpecialItemToDb(_weeklySpecialItem);
				nCount++; 
			} 
		}catch (Exception exception) {
			LogAdapter.error(TAG, LogAdapter.stack2string(exception));
			OmnitureTag.getInstance().someNonPageViewAction("db", null,TAG,"add operation failed");
		} finally {

			endTransaction();
		}
	}

	/**
	 * Returns every stored offer id for the weekly special table.
	 */
	public ArrayList<String> getOfferIdFromDb() {
		@SuppressWarnings("unused")
		ArrayList<String> list = new ArrayList<String>();
		return getColumnValuesFromDb(
				SQLEngine.TB_WEEKLY_SPECIAL_ITEM, SQLEngine.COL_WS_VERTIS_ID);

	}
	/**
	 * Get list of weekly special items
	 * 
	 * @param whereClause a String that will be embedded
	 *            into a where expression.
	 * @return List of Weekly Special Item objects
	 */
	public ArrayList<WeeklySpecialItem> getWeeklySpecialItemsFromDb(String whereClause) {	

		// The result is null when the table check fails or the query throws, and an empty list
		// when no row matches.
		ArrayList<WeeklySpecialItem>weeklySpecialEntityArr = null;

		// Rows are read only when the table check reports SUCCESS. Otherwise the method returns
		// null rather than an empty list.
		int nTableStatus = _sqlEngine.checkTableEmpty(SQLEngine.TB_WEEKLY_SPECIAL_ITEM, _sqliteDb);
		if (SQLEngine.SUCCESS == nTableStatus) {
			weeklySpecialEntityArr = new ArrayList<WeeklySpecialItem>();
			Cursor result = null;
			try {

				result = 
						_sqliteDb.query(    
								SQLEngine.TB_WEEKLY_SPECIAL_ITEM,                                              // The table to query
								_columnsWithoutImage,                               // The columns to return
								whereClause,                                // The where clause
								null,                                 		// The values for the where clause
								null,                                     	// don't group the rows
								null,                                     	// don't filter by row groups
								null                                     	// The sort order
								);
				if (null != result) {
					if (result.getCount() > 0) {
						result.moveToFirst();
						int nRowCount = result.getCount();
						for(int nCount = 0; nCount < nRowCount; nCount++ ) {							
							_weeklySpecialItem = getWSItemFromCV(result);
							if (nCount < nRowCount) {
								result.moveToNext();
							}
							weeklySpecialEntityArr.add(_weeklySpecialItem);
						}
					}
					result.close();
					result = null;
				}
			}
			catch(Exception exception) {
				OmnitureTag.getInstance().someNonPageViewAction("db", null,TAG,"getall operation failed");
				if (null != result) {
					result.close();
					result = null;
				}
				weeklySpecialEntityArr = null;
				LogAdapter.verbose(TAG, "WeeklySpecialItemDbManager:getWeeklySpecialItemFromDb():" + exception + ":" + exception.getMessage());
				LogAdapter.error(TAG, LogAdapter.stack2string(exception));	
			}
		}
		if(weeklySpecialEntityArr != null)
			LogAdapter.verbose(TAG, "Successfully got data from table:" + SQLEngine.TB_WEEKLY_SPECIAL_ITEM );

		return weeklySpecialEntityArr;
	}

	/**
	 * Get first matching  weekly special item
	 * 
	 * @param whereClause a String that will be embedded
	 *            into a where expression.
	 * @return Weekly Special Item object, or null if none found
	 */
	public WeeklySpecialItem getWeeklySpecialItemFromDb(String whereClause) {					
		// Result is kept in the shared field, so each call overwrites the item from the previous
		// lookup.
		_weeklySpecialItem = null;

		int nTableStatus = _sqlEngine.checkTableEmpty(SQLEngine.TB_WEEKLY_SPECIAL_ITEM, _sqliteDb);
		if (SQLEngine.SUCCESS == nTableStatus) {
			Cursor result = null;
			try {
				result = 
						_sqliteDb.query(    
								SQLEngine.TB_WEEKLY_SPECIAL_ITEM,                                         // The table to query
								_columnsWithoutImage,                                         // The columns to return
								whereClause,                                // The where clause
								null,                                 		// The values for the where clause
								null,                                     	// don't group the rows
								null,                                     	// don't filter by row groups
								null                                     	// The sort order
								);
				if (null != result) {
					if (result.getCount() > 0) {
						result.moveToFirst();
						_weeklySpecialItem = getWSItemFromCV(result);
					}
					result.close();
					result = null;
				}
			}
			catch(Exception exception) {
				OmnitureTag.getInstance().someNonPageViewAction("db", null,TAG,"get operation failed");
				if (null != result) {
					result.close();
					result = null;
				}
				_weeklySpecialItem = null;
				LogAdapter.verbose(TAG, "getWeeklySpecialItemFromDb():" + exception + ":" + exception.getMessage());
				LogAdapter.error(TAG, LogAdapter.stack2string(exception));	
			}			
		}
		return _weeklySpecialItem;
	}
	/**
	 * Update weekly special item image on database 
	 * 
	 * @param offerId -  weekly special Identifier .
	 * @param image_data - Image data.
	 *            
	 */
	public void updateWeeklySpecialItemInDb(String offerId,String image_data) {
		if (null == _sqliteDb) {
			return; }

		String whereClause = "";
		WeeklySpecialItem weeklySpecialItem = new WeeklySpecialItem();
		whereClause = getOfferIdWhereClause(offerId);	
		weeklySpecialItem = getWeeklySpecialItemFromDb(whereClause);
		if (null != weeklySpecialItem) {
			weeklySpecialItem.setImageData(image_data);
			int nTableStatus = _sqlEngine.checkTableEmpty(SQLEngine.TB_WEEKLY_SPECIAL_ITEM, _sqliteDb);
			// Proceeds on any status other than these four failure or empty states.
			if ((SQLEngine.EMPTY_TABLE != nTableStatus) && (SQLEngine.NO_DATABASE != nTableStatus) &&
					(SQLEngine.FAILED != nTableStatus) && (SQLEngine.NO_TABLE != nTableStatus)) {
				// Add the required information
				try {
					// Builds values for every column, so the update rewrites the whole row, not
					// just the image.
					ContentValues cvWeeklySpecial =  getContentValueFromItem(weeklySpecialItem);
					if (null == cvWeeklySpecial) {
						LogAdapter.verbose(TAG, "Error:WeeklySpecialItemDbManager:updateWeeklySpecialItemInDb()");
					} else {
						_sqlEngine.onUpdate(_sqliteDb, cvWeeklySpecial,SQLEngine.TB_WEEKLY_SPECIAL_ITEM,
								getOfferIdWhereClause(offerId),null);
					}
				}catch (Exception exception) {
					OmnitureTag.getInstance().someNonPageViewAction("db", null,TAG,"update operation failed");
					LogAdapter.verbose(TAG, "WeeklySpecialItemDbManager:getWeeklySpecialItemFromDb():" + exception + ":" + exception.getMessage());
					LogAdapter.error(TAG, LogAdapter.stack2string(exception));	
				}
			}
		}		
	}
	
	/***
	 * Updates the isMyList status and my-list category of an offer.
	 * This function finds the particular offer item from data in DB and then updates necessary info 
	 * @param offerId - Offer id of the offer
	 * @param isMyList status for the offer
	 * @param myListCategory - my-list category for the offer
	 */
	public void updateWeeklySpecialItemInDb(String offerId, int isMyList, String myListCategory) {
		if (null == _sqliteDb) { 
			return; }

		String whereClause = "";
		WeeklySpecialItem weeklySpecialItem = new WeeklySpecialItem();
		whereClause = getOfferIdWhereClause(offerId);	
		weeklySpecialItem = getWeeklySpecialItemFromDb(whereClause);
		if (null != weeklySpecialItem) {
			// The read above omits the image column, and the update below rewrites every column
			// from this item. Without re-reading the image, the update would replace the stored
			// image with whatever the item holds by default.
			weeklySpecialItem.setImageData(getImageFromOfferID(offerId));   // Need to get image from DB. imagedata is not being set to weekly special item
			weeklySpecialItem.setIsMylist(isMyList);
			weeklySpecialItem.setCategoryMyList(myListCategory);
			int nTableStatus = _sqlEngine.checkTableEmpty(SQLEngine.TB_WEEKLY_SPECIAL_ITEM, _sqliteDb);
			if ((SQLEngine.EMPTY_TABLE != nTableStatus) && (SQLEngine.NO_DATABASE != nTableStatus) && 
					(SQLEngine.FAILED != nTableStatus) && (SQLEngine.NO_TABLE != nTableStatus)) {
				// Add the required information
				try {
					ContentValues cvWeeklySpecial =  getContentValueFromItem(weeklySpecialItem);
					if (null == cvWeeklySpecial) {
						LogAdapter.verbose(TAG, "Error:WeeklySpecialItemDbManager:updateWeeklySpecialItemInDb()");
					} else {
						_sqlEngine.onUpdate(_sqliteDb, cvWeeklySpecial,SQLEngine.TB_WEEKLY_SPECIAL_ITEM,
								getOfferIdWhereClause(offerId),null);
					}
				}catch (Exception exception) {
					OmnitureTag.getInstance().someNonPageViewAction("db", null,TAG,"update operation failed");
					LogAdapter.verbose(TAG, "WeeklySpecialItemDbManager:getWeeklySpecialItemFromDb():" + exception + ":" + exception.getMessage());
					LogAdapter.error(TAG, LogAdapter.stack2string(exception));	
				}
			}
		}		
	}

	/**
	 * Delete weekly special item from database after comparing
	 * 
	 * @param whereClause a String that will be embedded
	 *            into a where expression.
	 * 			           
	 */
	public void deleteWeeklySpecialItemFromDb(String whereClause) {
		if (null == _sqliteDb) {
			return;  }

		int nTableStatus = _sqlEngine.checkTableEmpty(
				SQLEngine.TB_WEEKLY_SPECIAL_ITEM, _sqliteDb);
		// Same four states as the update methods block the delete.
		if ((SQLEngine.EMPTY_TABLE != nTableStatus)
				&& (SQLEngine.NO_DATABASE != nTableStatus)
				&& (SQLEngine.FAILED != nTableStatus)
				&& (SQLEngine.NO_TABLE != nTableStatus)) {

			Cursor cursor = null;
			try {
				// Query for this item
				cursor = _sqliteDb.query(SQLEngine.TB_WEEKLY_SPECIAL_ITEM,
						_completeWSColumns, whereClause, null, null, null, null);
				// Delete runs only when the query finds at least one matching row.
				if (cursor.getCount() > 0) {
					_sqlEngine.onDelete(_sqliteDb,
							SQLEngine.TB_WEEKLY_SPECIAL_ITEM, whereClause, null);
				}
				cursor.close();
			} catch (Exception exception) {
				OmnitureTag.getInstance().someNonPageViewAction("db", null,TAG,"delete operation failed");
				if (null != cursor) {
					cursor.close();
				}
				LogAdapter.verbose(TAG,
						"WeeklySpecialItemDbManager:deleteWeeklySpecialItemFromDb():"
								+ exception + ":" + exception.getMessage());
				LogAdapter.error(TAG, LogAdapter.stack2string(exception));
			}

		}
	}


	/**
	 * Gets the content values from a weekly special item.
	 * 
	 * @param weeklySpecialItem
	 *            - Weekly special entity.
	 * @return the content values. null if error occurs.
	 */
	private ContentValues getContentValueFromItem(WeeklySpecialItem weeklySpecialItem) {
		ContentValues cvWeeklySpecial = null;

		if (null == weeklySpecialItem)
			return cvWeeklySpecial;

		try {
			cvWeeklySpecial = new ContentValues();
			cvWeeklySpecial.put(SQLEngine.COL_WS_TITLE, weeklySpecialItem.getName());
			cvWeeklySpecial.put(SQLEngine.COL_WS_IMAGE_LINK, weeklySpecialItem.getImageLink());
			cvWeeklySpecial.put(SQLEngine.COL_WS_STORE_ID, weeklySpecialItem.getStoreId());
			cvWeeklySpecial.put(SQLEngine.COL_WS_IS_MYLIST, weeklySpecialItem.getIsMylist());
			cvWeeklySpecial.put(SQLEngine.COL_WS_CATEGORIES, Utils.getCategoriesForDb(weeklySpecialItem.getCategories()));
			// Dates are stored as the decimal text of the millisecond value, for example 86400000
			// becomes "86400000". getWSItemFromCV reads them back with getLong. A null date throws
			// here, and the catch then returns null.
			cvWeeklySpecial.put(SQLEngine.COL_WS_START_DATE, weeklySpecialItem.getStartDate().toString());
			cvWeeklySpecial.put(SQLEngine.COL_WS_END_DATE, weeklySpecialItem.getEndDate().toString());
			cvWeeklySpecial.put(SQLEngine.COL_WS_HTML_DESCRIPTION, weeklySpecialItem.getHTMLDescription());
			cvWeeklySpecial.put(SQLEngine.COL_WS_VERTIS_ID, weeklySpecialItem.getOfferId());
			cvWeeklySpecial.put(SQLEngine.COL_WS_LINK, weeklySpecialItem.getLink());
			cvWeeklySpecial.put(SQLEngine.COL_WS_MORE_PRICE, weeklySpecialItem.getMorePrice());
			cvWeeklySpecial.put(SQLEngine.COL_WS_PRICE, weeklySpecialItem.getOfferPrice());
			cvWeeklySpecial.put(SQLEngine.COL_WS_VERTIS_DESCRIPTION, weeklySpecialItem.getDescription());
			cvWeeklySpecial.put(SQLEngine.COL_WS_IMAGE_DATA, weeklySpecialItem.getImageData());			
			cvWeeklySpecial.put(SQLEngine.COL_WS_CATEGORY_MYLIST, weeklySpecialItem.getCategoryMyList());			

		} catch(Exception ex) {
			OmnitureTag.getInstance().someNonPageViewAction("db", null,TAG,"reading operation failed");
			LogAdapter.error(TAG, LogAdapter.stack2string(ex));
			LogAdapter.verbose(TAG,  "getContentValueFromItem::" + ex);
			cvWeeklySpecial = null;
		}
		return cvWeeklySpecial;
	}


	//Delete the special items that are expired 
	public void updateDatabase () {
		
		long currentTime = (new Date()).getTime();
		
		// Builds END_DATE<'now-in-ms', removing every row whose end date is already past.
		StringBuilder whereClause =new StringBuilder(SQLEngine.COL_WS_END_DATE)
						.append("<")
						.append("'")
						.append(currentTime)
						.append("'");
		
		deleteWeeklySpecialItemFromDb(whereClause.toString());		
	}


	/**
	 * Gets the Weekly special items from iteratable cursor.
	 * 
	 * @param cContentValues
	 *            - Cursor pointing to the row from which details are to be pulled.
	 * @return the WeeklySpecialItem.
	 */	private WeeklySpecialItem getWSItemFromCV(Cursor cContentValues) {
		if (null != cContentValues) {
			WeeklySpecialItem weeklySpecialItem = new WeeklySpecialItem();
			// Type is fixed to WeeklySpecial so callers can tell these apart from other offers.
			weeklySpecialItem.setIsClipped(1);             //Items read from this table are always marked as clipped
			weeklySpecialItem.setIsMylist(cContentValues.getInt(0));
			weeklySpecialItem.setStartDate(cContentValues.getLong(1));
			weeklySpecialItem.setEndDate(cContentValues.getLong(2));
			weeklySpecialItem.setHTMLDescription(cContentValues.getString(3));
			weeklySpecialItem.setOfferId(cContentValues.getString(4));
			weeklySpecialItem.setName(cContentValues.getString(5));
			weeklySpecialItem.setLink(cContentValues.getString(6));
			weeklySpecialItem.setImageLink(cContentValues.getString(7));

			String categories = cContentValues.getString(8);
			// Categories are stored as one backtick-joined string, so "a`b" yields "a" and "b". A
			// null column value throws here, and the query methods catch it and return null.
			String[] categoryArr = categories.split("`");
			for (String category : categoryArr) {
				weeklySpecialItem.setCategories(category);
			}
			weeklySpecialItem.setMorePrice(cContentValues.getString(9));
			weeklySpecialItem.setOfferPrice(cContentValues.getString(10));
			weeklySpecialItem.setStoreId(cContentValues.getString(11));
			weeklySpecialItem.setDescription(cContentValues.getString(12));
			weeklySpecialItem.setCategoryMyList(cContentValues.getString(13));
			weeklySpecialItem.setType(Offer.Type.WeeklySpecial);

			return weeklySpecialItem;
		} else {
			return null;
		}
	}
/**
 * Image data is read on its own because the row queries here skip that column.
 */
public String getImageFromOfferID(String offerID){
	String imageWhereClause = getOfferIdWhereClause(offerID);
	return getImage(SQLEngine.TB_WEEKLY_SPECIAL_ITEM, SQLEngine.COL_WS_IMAGE_DATA, imageWhereClause);
}

	private String getOfferIdWhereClause(String offerId) {
		// sqlEscapeString quotes the value and doubles inner quotes, so O'Neil becomes 'O''Neil'.
		// String.valueOf turns a null id into the text "null", which then matches only a literal
		// "null" id.
		return SQLEngine.COL_WS_VERTIS_ID + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(offerId));
	}

	
}
