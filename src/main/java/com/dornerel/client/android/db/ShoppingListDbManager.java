package com.dornerel.client.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.dornerel.client.android.model.MyListItem;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;

import java.util.ArrayList;

/**
 * ShoppingListDbManager class is used to perform CRUD operations in Shopping List Item
 * table.
 */
public class ShoppingListDbManager extends BaseDbManager{

	/**
	 * Tag used both for log output and as the analytics action name in this class.
	 */
	private String TAG = "ShoppingListDbManager";
	//This stores the column names in Shopping List Item table
	private String[] _completeSLColumns = {SQLEngine.COL_SL_IS_CHECKED,
			SQLEngine.COL_SL_SHOULD_DELETE, SQLEngine.COL_SL_IS_EXPANDED,
			SQLEngine.COL_SL_DISPLAY_ORDER, SQLEngine.COL_SL_ITEM_TYPE,
			SQLEngine.COL_SL_SHOPPINGLIST_ITEM_ID, SQLEngine.COL_SL_IS_DELETED,
			SQLEngine.COL_SL_CHILD, SQLEngine.COL_SL_STORE_ID,
			SQLEngine.COL_SL_UPDATE_DATE, SQLEngine.COL_SL_OFFER_ID,
			SQLEngine.COL_SL_ITEM_STATUS, SQLEngine.COL_SL_FREE_FORM_TEXT,
			SQLEngine.COL_SL_CATEGORY};

	//This stores the column names in the Shopping List Item table including the db id column
	private String[] _completeSLColumnsWithId = {SQLEngine.COL_SL_IS_CHECKED,
			SQLEngine.COL_SL_SHOULD_DELETE, SQLEngine.COL_SL_IS_EXPANDED,
			SQLEngine.COL_SL_DISPLAY_ORDER, SQLEngine.COL_SL_ITEM_TYPE,
			SQLEngine.COL_SL_SHOPPINGLIST_ITEM_ID, SQLEngine.COL_SL_IS_DELETED,
			SQLEngine.COL_SL_CHILD, SQLEngine.COL_SL_STORE_ID,
			SQLEngine.COL_SL_UPDATE_DATE, SQLEngine.COL_SL_OFFER_ID,
			SQLEngine.COL_SL_ITEM_STATUS, SQLEngine.COL_SL_FREE_FORM_TEXT,
			SQLEngine.COL_SL_CATEGORY, SQLEngine.COL_SL_DB_ID};

	private MyListItem _myListItem;

	public ShoppingListDbManager(){
		// Each new instance records a "db open" analytics action, so creating one manager per call
		// records one action per call.
		OmnitureTag.getInstance().someNonPageViewAction("db", null, TAG, "open");
	}

	/**
	 * insertShoppingListItemToDb is used to insert a MyListItem to Shopping List Item table
	 * @param myListItem - MyListItem Object
	 */
	public void insertShoppingListItemToDb(MyListItem myListItem){
		if(_sqliteDb != null){
			// A null item is ignored without logging, unlike a conversion failure, which is
			// logged.
			if(myListItem == null)return;
			ContentValues cvListItem = getContentValueFromItem(myListItem);
			if(cvListItem == null){
				LogAdapter.verbose(TAG, "Error:ShoppingListDbManager:insertShoppingListItemToDb()");
			}else{
				_sqlEngine.onInsert(_sqliteDb, SQLEngine.TB_SHOPPING_LIST_ITEM, cvListItem);
			}
		}
	}

	/**
	 * updateShoppingListItemToDb is used to update a MyListItem to Shopping List Item table
	 * @param myListItem - MyListItem Object
	 */
	public void updateShoppingListItemToDb(MyListItem myListItem){
		if(_sqliteDb != null){
			if(myListItem == null)return;
			int nTableStatus = _sqlEngine.checkTableEmpty(SQLEngine.TB_SHOPPING_LIST_ITEM, _sqliteDb);
			// Only these four statuses stop the update; any other status from checkTableEmpty lets
			// it proceed.
			if((SQLEngine.EMPTY_TABLE == nTableStatus)||(SQLEngine.NO_DATABASE == nTableStatus)||
					(SQLEngine.FAILED == nTableStatus)||(SQLEngine.NO_TABLE == nTableStatus)){
				return;
			}
			ContentValues cvListItem = getContentValueFromItem(myListItem);
			if(cvListItem == null){
				LogAdapter.verbose(TAG, "Error:updateShoppingListItemToDb()");
			}else{
				
				// A positive db id matches exactly one row. Otherwise rows are matched by the
				// stored update-date text, so every row sharing that date is overwritten.
				if(myListItem.getDbId() > 0){
					_sqlEngine.onUpdate(_sqliteDb, cvListItem, SQLEngine.TB_SHOPPING_LIST_ITEM, 
							SQLEngine.COL_SL_DB_ID+"="+myListItem.getDbId(), null);
				}else{
					_sqlEngine.onUpdate(_sqliteDb, cvListItem, SQLEngine.TB_SHOPPING_LIST_ITEM, 
							SQLEngine.COL_SL_UPDATE_DATE+"="+myListItem.getUpdateDate(), null);
				}
				LogAdapter.verbose(TAG, "updated shopping list item " + myListItem.getOfferId() + "to db");
			}
		}
	}

	/**
	 * insertShoppingListItemToDb is used to insert a list of MyListItem to Shopping List Item table
	 * @param myListItemArr - ArrayList of MyListItem Obects
	 */
	public void insertShoppingListItemToDb(ArrayList<MyListItem> myListItemArr){
		if(_sqliteDb != null){
			ArrayList<String> listIdValues = new ArrayList<String>();
			// Existing offer ids are read once before the loop, so repeats inside myListItemArr
			// itself are not caught by this check.
			listIdValues = getColumnValuesFromDb(SQLEngine.TB_SHOPPING_LIST_ITEM, SQLEngine.COL_SL_OFFER_ID);

			int nDataCount = myListItemArr.size();
			for( int nCount = 0; nCount < nDataCount; nCount++){
				_myListItem = new MyListItem();
				_myListItem = myListItemArr.get(nCount);

				// Items with a non-zero type are skipped when their offer id already exists, and
				// all of them are skipped when the existing ids could not be read. Items of type 0
				// are always inserted.
				if(_myListItem.getItemType() != 0){
					if(listIdValues != null){
						if(!listIdValues.contains(_myListItem.getOfferId())){
							insertShoppingListItemToDb(_myListItem);
						}
					}
				}else{
					insertShoppingListItemToDb(_myListItem);
				}
			}

		}
	}

	/**
	 * getShoppingListItemFromDb is used to get MyListItem objects from Shopping List Item table based on condition 
	 * @param strCondition - Column name and column value
	 * @return myListItemArr - ArrayList of MyListItem objects
	 */
	public ArrayList<MyListItem> getShoppingListItemFromDb(String strCondition){
		return getShoppingListItemFromDb(strCondition, null);
	}

	/** As above, with the values of the condition's ? placeholders. */
	public ArrayList<MyListItem> getShoppingListItemFromDb(String strCondition, String[] conditionArgs){

		Cursor cursor = null;
		ArrayList<MyListItem> myListItemArr = null;

		int nTableStatus = _sqlEngine.checkTableEmpty(SQLEngine.TB_SHOPPING_LIST_ITEM, _sqliteDb);
		// Any status other than SUCCESS, including an empty table, returns null rather than an
		// empty list, so callers must handle null.
		if(SQLEngine.SUCCESS != nTableStatus){
			return myListItemArr;
		}

		myListItemArr = new ArrayList<MyListItem>();

		try{
			// Columns come back in _completeSLColumnsWithId order, so the getters below use
			// indexes 0 to 14 with the db id last. Reordering that array means renumbering them.
			cursor = _sqliteDb.query(SQLEngine.TB_SHOPPING_LIST_ITEM,
					_completeSLColumnsWithId, strCondition, conditionArgs, null, null, null);
			if(cursor != null){
				if(cursor.getCount() > 0){
					cursor.moveToFirst();
					int nCursorCount = cursor.getCount();
					for( int nCount = 0; nCount < nCursorCount; nCount++){
						_myListItem = new MyListItem();
						_myListItem.setIsChecked(cursor.getInt(0));
						_myListItem.setShouldDelete(cursor.getInt(1));
						_myListItem.setIsExpanded(cursor.getInt(2));
						_myListItem.setDisplayOrder(cursor.getInt(3));
						_myListItem.setItemType(cursor.getInt(4));
						_myListItem.setShoppingListItemID(cursor.getInt(5));
						_myListItem.setIsDeleted(cursor.getInt(6));
						_myListItem.setChild(cursor.getInt(7));
						_myListItem.setStoreId(cursor.getString(8));

						// The update date is stored as text. An empty value, written as "" when
						// the item had none, reads back as the current time, so it differs on
						// every read.
						if(TextUtils.isEmpty(cursor.getString(9))){
							_myListItem.setUpdateDate(System.currentTimeMillis());
						}else{
							String temp = cursor.getString(9);
							// A non-numeric stored date throws here, and the catch below then
							// discards the whole result.
							long timeCompare = Long.parseLong(temp);
							_myListItem.setUpdateDate(timeCompare);
						}
						_myListItem.setOfferIde(cursor.getString(10));
						_myListItem.setItemStatus(cursor.getInt(11));
						_myListItem.setMyText(cursor.getString(12));
						_myListItem.setCategoryName(cursor.getString(13));
						_myListItem.setDbId(cursor.getInt(14));

						if(nCount < nCursorCount)
							cursor.moveToNext();
						myListItemArr.add(_myListItem);
					}
				}
			}
			cursor.close();
		}catch (Exception e) {
			OmnitureTag.getInstance().someNonPageViewAction("db", null, TAG, "get operation failed");
			if(cursor != null){
				cursor.close();
			}
			// A failure partway through drops rows already collected; the caller gets null, not a
			// partial list.
			myListItemArr = null;
			LogAdapter.verbose(TAG, "ShoppingListDbManager:getShoppingListItemFromDb():" + e+ ":" + e.getMessage());
			LogAdapter.error(TAG, LogAdapter.stack2string(e));
		}
		return myListItemArr;		
	}

	/**
	 * getListIdValues is used to get all shopping list item id values from Shopping List Item Table
	 * @return listIdValues, shopping list item id values in the Shopping List Item Table
	 */
	public ArrayList<String> getListIdValues(){
		ArrayList<String> listIdValues = new ArrayList<String>();
		// Reads the shopping list item id column, not the offer id column used to skip duplicates
		// when inserting a list.
		listIdValues = getColumnValuesFromDb(SQLEngine.TB_SHOPPING_LIST_ITEM, SQLEngine.COL_SL_SHOPPINGLIST_ITEM_ID);
		return listIdValues;
	}

	/**
	 * updateShoppingListItemInDb is used to update a particular MyListItem to Shopping List Item table based on condition
	 * @param ShoppingListItemEntity - Entity model class containing information about MyListItem Object to be updated
	 * @param strCondition - Column name and column value
	 */
	public void updateShoppingListItemInDb(String strCondition,MyListItem ShoppingListItemEntity) {

		if(_sqliteDb != null){
			int nTableStatus = _sqlEngine.checkTableEmpty(SQLEngine.TB_SHOPPING_LIST_ITEM, _sqliteDb);
			if((SQLEngine.EMPTY_TABLE == nTableStatus)||(SQLEngine.NO_DATABASE == nTableStatus)||
					(SQLEngine.FAILED == nTableStatus)||(SQLEngine.NO_TABLE == nTableStatus)){
				return;
			}

			try{
				ContentValues cvListItem = getContentValueFromItem(ShoppingListItemEntity);
				if(cvListItem == null){
					LogAdapter.verbose(TAG, "Error:ShoppingListDbManager:updateShoppingListItemInDb()");
				}else{
					// strCondition is used verbatim as the where clause. Null updates every row,
					// and callers must quote any string values they put in it.
					_sqlEngine.onUpdate(_sqliteDb, cvListItem, SQLEngine.TB_SHOPPING_LIST_ITEM, strCondition,null);
				}
			}catch (Exception e) {
				OmnitureTag.getInstance().someNonPageViewAction("db", null, TAG, "update operation failed");
				LogAdapter.verbose(TAG, "ShoppingListDbManager:updateShoppingListItemInDb():" + e + ":" + e.getMessage());
				LogAdapter.error(TAG, LogAdapter.stack2string(e));
			}
		}
	}

	/**
	 * deleteShoppingListItemFromDb is used to delete a particular MyListItem from Shopping List Item table based on condition
	 * @param strCondition - Column name and column value
	 */
	public void deleteShoppingListItemFromDb(String strCondition) {
		if(_sqliteDb != null){
			int nTableStatus = _sqlEngine.checkTableEmpty(SQLEngine.TB_SHOPPING_LIST_ITEM, _sqliteDb);
			if((SQLEngine.EMPTY_TABLE == nTableStatus)||(SQLEngine.NO_DATABASE == nTableStatus)||
					(SQLEngine.FAILED == nTableStatus)||(SQLEngine.NO_TABLE == nTableStatus)){
				return;
			}

			Cursor cursor = null;
			try{
				cursor = _sqliteDb.query(SQLEngine.TB_SHOPPING_LIST_ITEM, 
						_completeSLColumns, strCondition, null, null, null, null);
				// The query serves as an existence check, so the delete runs only when the
				// condition matches at least one row.
				if(cursor.getCount() > 0){
					_sqlEngine.onDelete(_sqliteDb, SQLEngine.TB_SHOPPING_LIST_ITEM, strCondition,null);
				}
				cursor.close();
			}catch (Exception e) {
				OmnitureTag.getInstance().someNonPageViewAction("db", null, TAG, "delete operation failed");
				if(cursor != null){
					cursor.close();
				}
				LogAdapter.verbose(TAG, "ShoppingListDbManager:updateShoppingListItemInDb():" + e+ ":" + e.getMessage());
				LogAdapter.error(TAG, LogAdapter.stack2string(e));
			}
		}
	}

	/**
	 * getContentValueFromItem is used to get ContentValues object from MyListItem object
	 * @param myListItem
	 * @return cvListItem, <code>ContentValues</code>, null on failure
	 */
	private ContentValues getContentValueFromItem(MyListItem myListItem){
		ContentValues cvListItem = null;
		try{
			cvListItem = new ContentValues();
			cvListItem.put(SQLEngine.COL_SL_IS_CHECKED, myListItem.getIsChecked());
			cvListItem.put(SQLEngine.COL_SL_SHOULD_DELETE,
					myListItem.getShouldDelete());
			cvListItem.put(SQLEngine.COL_SL_IS_EXPANDED,
					myListItem.getIsExpanded());
			cvListItem.put(SQLEngine.COL_SL_DISPLAY_ORDER,
					myListItem.getDisplayOrder());
			cvListItem.put(SQLEngine.COL_SL_ITEM_TYPE, myListItem.getItemType());
			cvListItem.put(SQLEngine.COL_SL_SHOPPINGLIST_ITEM_ID, myListItem.getShoppingListItemID());
			cvListItem.put(SQLEngine.COL_SL_IS_DELETED, myListItem.getIsDeleted());
			cvListItem.put(SQLEngine.COL_SL_CHILD, myListItem.getChild());
			// Null strings are written as "" so these text columns never receive null. Category is
			// written exactly as given.
			cvListItem.put(SQLEngine.COL_SL_STORE_ID,(myListItem.getStoreId() == null) ? 
					"" : myListItem.getStoreId());
			// The Long is stored as its decimal string, e.g. 1500 becomes "1500", which is the
			// form the read path parses back.
			cvListItem.put(SQLEngine.COL_SL_UPDATE_DATE,
					(myListItem.getUpdateDate() == null) ? "" : myListItem.getUpdateDate().toString());
			cvListItem.put(SQLEngine.COL_SL_OFFER_ID, (myListItem.getOfferId()
					== null) ? ""
							: myListItem.getOfferId());
			cvListItem.put(SQLEngine.COL_SL_ITEM_STATUS,
					myListItem.getItemStatus());
			cvListItem.put(SQLEngine.COL_SL_FREE_FORM_TEXT,
					(myListItem.getMyText() == null) ? "" : myListItem.getMyText());
			cvListItem.put(SQLEngine.COL_SL_CATEGORY, myListItem.getCategoryName());
		}catch(Exception e){
			OmnitureTag.getInstance().someNonPageViewAction("db", null, TAG, "read operation failed");
			LogAdapter.error(TAG, LogAdapter.stack2string(e));
			// Callers treat null as "log and skip", so a conversion failure never reaches the
			// database.
			cvListItem = null;
		}
		return cvListItem;
	}

}
