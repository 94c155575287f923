package com.dornerel.client.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.dornerel.client.android.model.ManufacturerCouponItem;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;
import com.dornerel.client.android.util.Utils;

import java.util.ArrayList;
import java.util.Date;

/**
 * Reads and writes manufacturer coupon rows. An offer id identifies a row: updates, image lookups
 * and duplicate checks all match on it.
 */
public class ManufactureCouponDbManager extends BaseDbManager {
	
	//manufacturer coupon item which will be stored in or fetched from db
	private ManufacturerCouponItem _manufactureItem;
	
	private String TAG = "ManufaturerCouponDbManager";
	
	private String[] _completeMCColumns = {
		SQLEngine.COL_MC_IS_CLIPPED,
		SQLEngine.COL_MC_STATUS,
		SQLEngine.COL_MC_IS_MYLIST,
		SQLEngine.COL_MC_START_DATE,
		SQLEngine.COL_MC_END_DATE,
		SQLEngine.COL_MC_OFFER_PRICE,
		SQLEngine.COL_MC_NAME,
		SQLEngine.COL_MC_OFFER_ID,
		SQLEngine.COL_MC_GENERAL_DISCLAIMER,
		SQLEngine.COL_MC_IMAGE_LINK,
		SQLEngine.COL_MC_DESCRIPTION,
		SQLEngine.COL_MC_CATEGORY,
		SQLEngine.COL_MC_OFFER_TS,
		SQLEngine.COL_MC_ARRIVAL_RANK,
		SQLEngine.COL_MC_PURCHASE_RANK,
		SQLEngine.COL_MC_EXPIRY_RANK,
		SQLEngine.COL_MC_USAGE_TYPE,
		SQLEngine.COL_MC_IMAGE_DATA
		};
	
	/**
	 * getMCFromCursor reads columns by position in this order, so reordering or inserting entries
	 * here shifts every index it uses. Rows read with this list carry no image data.
	 */
	private String[] _columnsWithoutImage = {
		SQLEngine.COL_MC_IS_CLIPPED,
		SQLEngine.COL_MC_STATUS,
		SQLEngine.COL_MC_IS_MYLIST,
		SQLEngine.COL_MC_START_DATE,
		SQLEngine.COL_MC_END_DATE,
		SQLEngine.COL_MC_OFFER_PRICE,
		SQLEngine.COL_MC_NAME,
		SQLEngine.COL_MC_OFFER_ID,
		SQLEngine.COL_MC_GENERAL_DISCLAIMER,
		SQLEngine.COL_MC_IMAGE_LINK,
		SQLEngine.COL_MC_DESCRIPTION,
		SQLEngine.COL_MC_CATEGORY,
		SQLEngine.COL_MC_OFFER_TS,
		SQLEngine.COL_MC_ARRIVAL_RANK,
		SQLEngine.COL_MC_PURCHASE_RANK,
		SQLEngine.COL_MC_EXPIRY_RANK,
		SQLEngine.COL_MC_USAGE_TYPE
		};
	
	//cached offer ids already present in the db
	ArrayList<String> offerIdValues = null;
	
	public ManufactureCouponDbManager() {
		
		// Records the manager being opened as an analytics event.
		OmnitureTag.getInstance().someNonPageViewAction("db", null, TAG, "open");
	}

	/**
	 * Method : getManufacturerCouponItemFromDb
	 * Description : This method returns an item in db for a given where condition
	 * @param whereClause : where clause
	 * @return : Mc item details
	 */
	public ManufacturerCouponItem getManufacturerCouponItemFromDb(String whereClause) {
		//Make sure db is not empty and contains data
		int nTableStatus = _sqlEngine.checkTableEmpty(SQLEngine.TB_MANUFACTURER_COUPON_ITEM, _sqliteDb);
		if( SQLEngine.SUCCESS == nTableStatus ) {
			Cursor result = null;
			_manufactureItem = null;
			try {
				result = _sqliteDb.query(
						SQLEngine.TB_MANUFACTURER_COUPON_ITEM, 
						_columnsWithoutImage, 
						whereClause, 
						null, null, null, null);
				
				if(result != null) {
					if(result.getCount() > 0) {
						result.moveToFirst();
						_manufactureItem = getMCFromCursor(result);
					}
					result.close();
				}
			} 		
			catch (Exception e) {
				OmnitureTag.getInstance().someNonPageViewAction("db", null, TAG, "get operation failed");
				if(result != null) {result.close();}
				_manufactureItem = null;
				LogAdapter.verbose(TAG, "ManufaturerCouponDbManager:getManufacturerCouponItemFromDb():" + e + ":" +e.getMessage());
				LogAdapter.error(TAG, LogAdapter.stack2string(e));
			}			
		}
		return _manufactureItem;
	}
	
	/**
	 * Method : getManufacturerCouponItemsFromDb
	 * Description : This method returns all the item in db for a given where condition
	 * @param whereClause : where clause to query records
	 * @return : ArrayList<Manufacture Coupons>
	 */
	public ArrayList<ManufacturerCouponItem> getManufacturerCouponItemsFromDb(String whereClause) {
		//Make sure db is not empty and contains data
		ArrayList<ManufacturerCouponItem> manufacturerEntityArr = null;
		int nTableStatus = _sqlEngine.checkTableEmpty(SQLEngine.TB_MANUFACTURER_COUPON_ITEM, _sqliteDb);
		if( SQLEngine.SUCCESS == nTableStatus ) {
			manufacturerEntityArr = new ArrayList<ManufacturerCouponItem>();
			Cursor result = null;
			try {
				result = _sqliteDb.query(
						SQLEngine.TB_MANUFACTURER_COUPON_ITEM, 
						_columnsWithoutImage, 
						whereClause, 
						null, null, null, null);
				if(result != null) {
					if(result.getCount() > 0) {
						result.moveToFirst();
						int nRowCount = result.getCount();
						for(int nCount = 0; nCount < nRowCount; ++nCount) {
							_manufactureItem = getMCFromCursor(result);
							if(nCount < nRowCount) {
								result.moveToNext();
							}
							manufacturerEntityArr.add(_manufactureItem);
						}
					}
					result.close();
				}
			} 		
			catch (Exception e) {
				OmnitureTag.getInstance().someNonPageViewAction("db", null, TAG, "get operation failed");
				if(result != null) {result.close();}
				manufacturerEntityArr = null;
				LogAdapter.verbose(TAG, "ManufaturerCouponDbManager:getManufacturerCouponItemsFromDb():" + e + ":" +e.getMessage());
				LogAdapter.error(TAG, LogAdapter.stack2string(e));
			}
		}
		return manufacturerEntityArr;
	}
	
	/**
	 * Method : insertManufacturerCouponItemToDb
	 * Description : This method insert one record for a manufacturer food item into the db
	 * @param manufaturerItem
	 */
	public void insertManufacturerCouponItemToDb(ManufacturerCouponItem manufaturerItem, boolean checkForOfferId, boolean isMyCardCall) {
		/*Return if db is not initialized*/
		if(_sqliteDb != null && manufaturerItem != null) {
						
			if(manufaturerItem.getEndDate() < (new java.util.Date()).getTime()) {
				// do nothing, this item has expired, so let it fail
				LogAdapter.verbose(TAG, "insertManufacturerCouponItemToDb FAILED due to TimeStamp item: " + manufaturerItem.getOfferId() +   "  item hie: " + manufaturerItem.getCategory() + "\titem desc: " + manufaturerItem.getDescription()
									+ "\tend date" + manufaturerItem.getEndDate() + "\tcur date: " + (new Date()).getTime()
						);
			} else if(manufaturerItem.getUpdateStatus()) {
				// update coupon in db
				updateManufactureCouponItemInDb(manufaturerItem);

			} else {
	
				if(checkForOfferId) {
					if(offerIdValues == null) {
						offerIdValues = new ArrayList<String>();
						offerIdValues = getColumnValuesFromDb(SQLEngine.TB_MANUFACTURER_COUPON_ITEM, SQLEngine.COL_MC_OFFER_ID);
					}
					if(offerIdValues != null && offerIdValues.contains(manufaturerItem.getOfferId())==true){
						// item already exists; only a MyCard call updates it
						if(isMyCardCall == true){
							updateManufactureCouponItemInDb(manufaturerItem);
						}
						// An existing id never reaches the insert below, so a checked insert
						// cannot add a second row for the same offer.
						return;
					}
				}
				ContentValues cvManufacturer = getContentValueFromItem(manufaturerItem);
				// A null here means the conversion threw, so nothing is written.
				if(cvManufacturer == null) {
					LogAdapter.verbose(TAG, "Error:ManufaturerCouponDbManager:insertManufacturerCouponItemToDb()");
				} else {
					_sqlEngine.onInsert(_sqliteDb, SQLEngine.TB_MANUFACTURER_COUPON_ITEM, cvManufacturer);
					if(offerIdValues != null) {
						offerIdValues.add(manufaturerItem.getOfferId());
					}
					LogAdapter.verbose("", "---->::insertManufacturerCouponItemToDb::" + manufaturerItem.getOfferId());
				}
			}
		}
	}
	
	/**
	 * METHOD : updateManufactureCouponItemInDb
	 * DESCRIPTION : Updates a particular record in database for a given mc coupon item.
	 * @param manufaturerItem
	 */
	private void updateManufactureCouponItemInDb(ManufacturerCouponItem manufaturerItem) {
		/*Return if db is not initialized*/
		if(_sqliteDb != null && manufaturerItem != null) {
			//Make sure db is not empty and contains data
			
			int nTableStatus = _sqlEngine.checkTableEmpty(SQLEngine.TB_MANUFACTURER_COUPON_ITEM,_sqliteDb);
			// Runs only when checkTableEmpty reports SUCCESS, so this path never creates a row.
			if( SQLEngine.SUCCESS == nTableStatus ) {
				ContentValues cvManufacturer = getContentValueFromItem(manufaturerItem);
				if(cvManufacturer == null) {
					LogAdapter.verbose(TAG, "Error:ManufaturerCouponDbManager:updateManufactureCouponItemInDb()");
				} else {
					// an incoming item without image data keeps the stored image
					if(manufaturerItem.getImageData() == null) {
						cvManufacturer.remove(SQLEngine.COL_MC_IMAGE_DATA);
					}
					_sqlEngine.onUpdate(_sqliteDb, cvManufacturer, SQLEngine.TB_MANUFACTURER_COUPON_ITEM,offerIdWhereClause(manufaturerItem.getOfferId()), null);
				}
			}
		}
	}
	
	/**
	 * Method : insertManufacturerCouponItemToDb
	 * Description : This method inserts manufacturer coupon items into the db
	 * @param manufacturerEntityArr
	 */
	public void insertManufacturerCouponItemToDb(ArrayList<ManufacturerCouponItem> manufacturerEntityArr) {
		// Every item goes through the checked insert with isMyCardCall false. Ids already stored
		// are skipped, not updated. The whole batch runs in one transaction.
		if(_sqliteDb != null) {
			try {
				/*Begin transaction*/
				try {
					beginTransaction();
					// A null list throws here, and the catch below handles it.
					int nDataCount = manufacturerEntityArr.size();
					for(int nCount=0;nCount<nDataCount; ++nCount) {
						_manufactureItem = new ManufacturerCouponItem();
						_manufactureItem = manufacturerEntityArr.get(nCount);
						insertManufacturerCouponItemToDb(_manufactureItem,true,false); 
					}
				}
				catch(Exception e) {
					endTransaction();
					OmnitureTag.getInstance().someNonPageViewAction("db", null, TAG, "add operation failed");
					LogAdapter.error(TAG, LogAdapter.stack2string(e));
				}
			}
			catch(Throwable e) {
				// any other failure is ignored; the transaction is ended below
			}
			endTransaction();
		}
	}

	
	/**
	 * Method : updateManufactureCouponItemInDb
	 * Description : updates the image data of a manufacturer coupon item in the db
	 * @param offerId offer id of the item
	 * @param image_data image data to store
	 */
	public void updateManufactureCouponItemInDb(String offerId, String image_data) {
		/*Return if db is not initialized*/
		if(_sqliteDb != null) {
			//Make sure db is not empty and contains data
			ManufacturerCouponItem tempitem = new ManufacturerCouponItem();
			// The row is read back without its image, and then every column is rewritten. Only the
			// image value changes.
			tempitem = getManufacturerCouponItemFromDb(offerIdWhereClause(offerId));
			if(tempitem != null) {
				tempitem.setImageData(image_data);
				int nTableStatus = _sqlEngine.checkTableEmpty(SQLEngine.TB_MANUFACTURER_COUPON_ITEM,_sqliteDb);
				if( SQLEngine.SUCCESS == nTableStatus ) {
					ContentValues cvManufacturer = getContentValueFromItem(tempitem);
					if(cvManufacturer == null) {
						LogAdapter.verbose(TAG, "Error:ManufaturerCouponDbManager:updateManufactureCouponItemInDb()");
					} else {
						_sqlEngine.onUpdate(_sqliteDb, cvManufacturer, SQLEngine.TB_MANUFACTURER_COUPON_ITEM,offerIdWhereClause(offerId), null);
					}
				}
				tempitem = null;
			}
		}
	}

	/**
	 * Method : updateManufactureCouponItemInDb
	 * Description : updates the mylist and clipped state of a manufacturer coupon item in the db
	 * @param offerId offer id of the item
	 * @param isMylist mylist state
	 * @param isClipped clipped state
	 */
	public void updateManufactureCouponItemInDb(String offerId, int isMylist, int isClipped) {
		/*Return if db is not initialized*/
		if(_sqliteDb != null) {
			//Make sure db is not empty and contains data
			ManufacturerCouponItem tempitem = new ManufacturerCouponItem();
			// Missing offer ids are ignored; nothing is inserted.
			tempitem = getManufacturerCouponItemFromDb(offerIdWhereClause(offerId));
			if(tempitem != null) {
				//the item is read without its image, so keep the stored image data
				tempitem.setImageData(getImageFromOfferID(offerId));
				tempitem.setIsClipped(isClipped);
				tempitem.setIsMylist(isMylist);
				int nTableStatus = _sqlEngine.checkTableEmpty(SQLEngine.TB_MANUFACTURER_COUPON_ITEM,_sqliteDb);
				if( SQLEngine.SUCCESS == nTableStatus ) {
					ContentValues cvManufacturer = getContentValueFromItem(tempitem);
					if(cvManufacturer == null) {
						LogAdapter.verbose(TAG, "Error:ManufaturerCouponDbManager:updateManufactureCouponItemInDb()");
					} else {
						_sqlEngine.onUpdate(_sqliteDb, cvManufacturer, SQLEngine.TB_MANUFACTURER_COUPON_ITEM,offerIdWhereClause(offerId), null);
					}
				}
				tempitem = null;
			}
		}
	}
	
	/**
	 * Method : deleteManufactureCouponItemFromDb
	 * Description : This method deletes an item from the db
	 * @param whereClause : where clause which identifies the item which should be deleted from the db
	 */
	public void deleteManufactureCouponItemFromDb(String whereClause) {
		if(_sqliteDb != null) {
			//Make sure db is not empty and contains data
			int nTableStatus = _sqlEngine.checkTableEmpty(SQLEngine.TB_MANUFACTURER_COUPON_ITEM,_sqliteDb);
			if( SQLEngine.SUCCESS == nTableStatus ) {
				Cursor cursor = null;
				try {
					// Querying first means onDelete runs only when at least one row matches.
					cursor = _sqliteDb.query(SQLEngine.TB_MANUFACTURER_COUPON_ITEM, _completeMCColumns, 
									whereClause, null, null, null, null);
					if(cursor.getCount() > 0) {
						_sqlEngine.onDelete(_sqliteDb, SQLEngine.TB_MANUFACTURER_COUPON_ITEM, whereClause,null);
						offerIdValues = null;
					}
					cursor.close();
					cursor = null;
				}
				catch(Exception e) {
					OmnitureTag.getInstance().someNonPageViewAction("db", null, TAG, "delete operation failed");
					if(cursor != null) {
						cursor.close();
					}
					LogAdapter.verbose(TAG, "ManufaturerCouponDbManager:deleteManufaturerCouponItemFromDb():" + e + ":" +e.getMessage());
					LogAdapter.error(TAG, LogAdapter.stack2string(e));
				}
			}
		}
	}
	
	/**
	 * Method : getContentValueFromItem
	 * Description : This method takes a manufactuer coupon item and returns the 
	 * 					equivalent content value object
	 * @param manufactureItem : mc item
	 * @return : contentvalues object 
	 */
	private ContentValues getContentValueFromItem(ManufacturerCouponItem manufactureItem) {
		// Any exception, for example a null start or end date reaching toString, makes this return
		// null. Callers then skip the write.
		ContentValues cvManufacturer  = new ContentValues();
		try {
			cvManufacturer.put(SQLEngine.COL_MC_IS_CLIPPED, manufactureItem.getIsClipped());
			cvManufacturer.put(SQLEngine.COL_MC_IS_MYLIST, manufactureItem.getIsMylist());
			// Dates are written as the text of their epoch-millisecond value, which is the form
			// getMCFromCursor parses.
			cvManufacturer.put(SQLEngine.COL_MC_START_DATE, manufactureItem.getStartDate().toString());
			cvManufacturer.put(SQLEngine.COL_MC_END_DATE, manufactureItem.getEndDate().toString());
			cvManufacturer.put(SQLEngine.COL_MC_OFFER_PRICE, manufactureItem.getOfferPrice());
			cvManufacturer.put(SQLEngine.COL_MC_NAME, manufactureItem.getName());
			cvManufacturer.put(SQLEngine.COL_MC_OFFER_ID, manufactureItem.getOfferId());
			cvManufacturer.put(SQLEngine.COL_MC_GENERAL_DISCLAIMER, manufactureItem.getDisclaimer());
			cvManufacturer.put(SQLEngine.COL_MC_IMAGE_LINK, manufactureItem.getImageLink());
			cvManufacturer.put(SQLEngine.COL_MC_DESCRIPTION, manufactureItem.getDescription());
			cvManufacturer.put(SQLEngine.COL_MC_CATEGORY, Utils.getCategoriesForDb(manufactureItem.getCategories()));
			cvManufacturer.put(SQLEngine.COL_MC_OFFER_TS, manufactureItem.getOfferTs());
			cvManufacturer.put(SQLEngine.COL_MC_ARRIVAL_RANK, manufactureItem.getArrivalRank());
			cvManufacturer.put(SQLEngine.COL_MC_PURCHASE_RANK, manufactureItem.getPurchaseRank());
			cvManufacturer.put(SQLEngine.COL_MC_EXPIRY_RANK, manufactureItem.getExpiryRank());
			cvManufacturer.put(SQLEngine.COL_MC_USAGE_TYPE, manufactureItem.getUsageType());
			// Whatever image the item holds is written, so an item read without its image must
			// have setImageData called first (an incoming item's update leaves a missing image out).
			cvManufacturer.put(SQLEngine.COL_MC_IMAGE_DATA, manufactureItem.getImageData());
			cvManufacturer.put(SQLEngine.COL_MC_VENDOR_BANNER_CD, manufactureItem.getVendorBannerCode());
		}
		catch(Exception e) {
			OmnitureTag.getInstance().someNonPageViewAction("db", null, TAG, "read operation failed");
			LogAdapter.error(TAG, LogAdapter.stack2string(e));
			cvManufacturer = null;
		}
		return cvManufacturer;
	}
	
	 public void updateDatabase() {
		 /*
		  * Removes items whose end date has passed
		  * */
		 long currentTime = (new java.util.Date()).getTime();
		 // The cutoff is the current epoch milliseconds as text, quoted in the clause, for example
		 // '1700000000000'.
		 String tempExpiryDate = currentTime + "";
		 
		 deleteManufactureCouponItemFromDb(SQLEngine.COL_WS_END_DATE+"<"+"'"+tempExpiryDate+"'");
	 }
	 
	 /*this is the function that called for the offer IDs*/
	 public ArrayList<ObjectDBContainer> getOfferIdFromDb() {
		 // Pairs each stored offer id with its offer timestamp column.
		 return getOfferContainer(SQLEngine.TB_MANUFACTURER_COUPON_ITEM, SQLEngine.COL_MC_OFFER_ID, SQLEngine.COL_MC_OFFER_TS);
	 }

	/**
	 * Method :getMCFromCursor
	 * Description : This method fetches mc item from cursor and returns item.
	 * @param cursor : index from where it needs to be point.
	 * @return : McItem
	 */
	private ManufacturerCouponItem getMCFromCursor(Cursor cursor) {
		
		// Indexes follow _columnsWithoutImage: 0 is clipped, 2 is mylist, and 3 and 4 are the
		// dates. Index 1 and the image column are not read.
		ManufacturerCouponItem mcItem = new ManufacturerCouponItem();
		mcItem.setIsClipped(cursor.getInt(0));
		mcItem.setIsMylist(cursor.getInt(2));
		// Dates are stored as text and parsed back to epoch milliseconds. Non-numeric text throws
		// here, and the calling query's catch handles it.
		mcItem.setStartDate(Long.parseLong(cursor.getString(3)));
		mcItem.setEndDate(Long.parseLong(cursor.getString(4)));
		mcItem.setOfferPrice(cursor.getString(5));
		mcItem.setName(cursor.getString(6));
		mcItem.setOfferId(cursor.getString(7));
		mcItem.setDisclaimer(cursor.getString(8));
		mcItem.setImageLink(cursor.getString(9));
		mcItem.setDescription(cursor.getString(10));
		// The category column holds values separated by backticks. "a`b" calls setCategories
		// twice, once with "a" and once with "b".
		String categories = cursor.getString(11);
		String[] categoryArr = categories.split("`");
		for(String category : categoryArr) {
			mcItem.setCategories(category);
		}
		mcItem.setOfferTs(cursor.getLong(12));
		mcItem.setArrivalRank(cursor.getInt(13));
		mcItem.setPurchaseRank(cursor.getInt(14));
		mcItem.setExpiryRank(cursor.getInt(15));
		mcItem.setUsageType(cursor.getString(16));
		mcItem.setType(Offer.Type.ManufacturerCoupon);
		return mcItem;
	}
	
	public String getImageFromOfferID(String offerID)
	{
		String whereClause = offerIdWhereClause(offerID);
		
		return getImage(SQLEngine.TB_MANUFACTURER_COUPON_ITEM, SQLEngine.COL_MC_IMAGE_DATA, whereClause);
	}

	/**
	 * sqlEscapeString quotes the id and doubles any embedded quote, so O'Brien becomes 'O''Brien'.
	 * A null id becomes the text 'null'.
	 */
	private String offerIdWhereClause(String offerId) {
		return SQLEngine.COL_MC_OFFER_ID + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(offerId));
	}

}
