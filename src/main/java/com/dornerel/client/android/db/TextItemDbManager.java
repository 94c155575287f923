package com.dornerel.client.android.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.dornerel.client.android.model.MyListTextItem;
import com.dornerel.client.android.util.LogAdapter;

import java.util.ArrayList;

/**
 * Inserts, reads, updates and deletes rows of the Text Item table, which are identified by text
 * item id.
 */
public class TextItemDbManager extends BaseDbManager {

	private String TAG = "TextItemDbManager";

	private MyListTextItem myListTextItem;

	/**
	 * This order fixes the cursor indexes in getTextItemFromDb: 0 is the editing flag, 1 the text,
	 * 2 the text item id.
	 */
	private String[] _completeFFColumns = { SQLEngine.COL_TI_IS_EDITING,
			SQLEngine.COL_TI_TEXT, SQLEngine.COL_TI_TEXT_ITEM_ID };

	/**
	 * insertTextItemToDb is used to insert a MyListTextItem to Text Item table
	 * 
	 * @param myListTextItem
	 *            - MyListTextItem Object
	 */
	public void insertTextItemToDb(MyListTextItem myListTextItem) {
		if (_sqliteDb != null) {
			// For a null item, conversion fails and returns null, so only a log line results and
			// nothing is inserted.
			ContentValues cvListItem = getContentValueFromItem(myListTextItem);
			if (cvListItem == null) {
				LogAdapter.verbose(TAG,
						"Error:MyListTextItem:insertTextlItemToDb()");
			} else {
				_sqlEngine.onInsert(_sqliteDb, SQLEngine.TB_TEXT_ITEM,
						cvListItem);
			}
		}
	}

	/**
	 * insertTextItemToDb is used to insert a list of MyListTextItem to Text Item
	 * table
	 * 
	 * @param myListTextItemArr
	 *            - ArrayList of MyListTextItem Obects
	 */
	public void insertTextItemToDb(ArrayList<MyListTextItem> myListTextItemArr) {
		if (_sqliteDb != null) {
			ArrayList<String> listIdValues = new ArrayList<String>();
			// Existing ids are read once before the loop, so repeats within the passed list are
			// all inserted.
			listIdValues = getColumnValuesFromDb(SQLEngine.TB_TEXT_ITEM,
					SQLEngine.COL_TI_TEXT_ITEM_ID);

			int nDataCount = myListTextItemArr.size();
			for (int nCount = 0; nCount < nDataCount; nCount++) {
				myListTextItem = new MyListTextItem();
				myListTextItem = myListTextItemArr.get(nCount);

				// If the existing ids could not be read, no item from the list is inserted.
				if (listIdValues != null) {
					if (!listIdValues
							.contains(myListTextItem.getTextItemId())) {
						insertTextItemToDb(myListTextItem);
					}
				}
			}
		}
	}

	/**
	 * getTextItemFromDb is used to get MyListTextItem objects from Text Item
	 * table based on condition
	 * 
	 * @param strCondition
	 *            - Column name and column value
	 * @return TextItemEntityArr - ArrayList of MyListTextItem objects
	 */
	public ArrayList<MyListTextItem> getTextItemFromDb(String strCondition) {

		Cursor cursor = null;
		ArrayList<MyListTextItem> TextItemEntityArr = null;

		int nTableStatus = _sqlEngine.checkTableEmpty(SQLEngine.TB_TEXT_ITEM,
				_sqliteDb);
		// An empty table or any other non-SUCCESS status yields null, not an empty list.
		if (SQLEngine.SUCCESS != nTableStatus) {
			return TextItemEntityArr;
		}

		TextItemEntityArr = new ArrayList<MyListTextItem>();

		try {
			cursor = _sqliteDb.query(SQLEngine.TB_TEXT_ITEM, _completeFFColumns,
					strCondition, null, null, null, null);
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					cursor.moveToFirst();
					int nCursorCount = cursor.getCount();
					for (int nCount = 0; nCount < nCursorCount; nCount++) {
						myListTextItem = new MyListTextItem();
						myListTextItem.setIsEditable(cursor.getInt(0));
						myListTextItem.setText(cursor.getString(1));
						myListTextItem.setTextItemId(cursor.getString(2));

						// nCount is always below nCursorCount here, so the cursor advances after
						// every row, including the last.
						if (nCount < nCursorCount)
							cursor.moveToNext();
						TextItemEntityArr.add(myListTextItem);
					}
				}
			}
			cursor.close();
		} catch (Exception e) {
			if (cursor != null) {
				cursor.close();
			}
			// A failure discards rows already read, and null is returned.
			TextItemEntityArr = null;
			LogAdapter.verbose(TAG, "TextItemDbManager:getTextItemFromDb():" + e
					+ ":" + e.getMessage());
			LogAdapter.error(TAG, LogAdapter.stack2string(e));
		}
		return TextItemEntityArr;
	}
	
	/**
	 * updateTextItemInDb is used to update a particular MyListTextItem to Text
	 * Item table based on condition
	 * 
	 * @param strCondition
	 *            - Column name and column value
	 * @param TextItemEntity
	 *            - Entity model class containing information about
	 *            MyListTextItem Object to be updated
	 */
	public void updateTextItemInDb(String strCondition,
			MyListTextItem TextItemEntity) {
		if (_sqliteDb != null) {
			int nTableStatus = _sqlEngine.checkTableEmpty(
					SQLEngine.TB_TEXT_ITEM, _sqliteDb);
			// Only these four statuses stop the update; other statuses proceed.
			if ((SQLEngine.EMPTY_TABLE == nTableStatus)
					|| (SQLEngine.NO_DATABASE == nTableStatus)
					|| (SQLEngine.FAILED == nTableStatus)
					|| (SQLEngine.NO_TABLE == nTableStatus)) {
				return;
			}

			try {
				ContentValues cvListItem = getContentValueFromItem(TextItemEntity);
				if (cvListItem == null) {
					LogAdapter.verbose(TAG,
							"Error:MyListTextItem:insertTextlItemToDb()");
				} else {
					// strCondition is used verbatim as the where clause; null updates every row.
					_sqlEngine.onUpdate(_sqliteDb, cvListItem,
							SQLEngine.TB_TEXT_ITEM, strCondition, null);
				}
			} catch (Exception e) {
				LogAdapter
						.verbose(TAG, "TextItemDbManager:updateTextItemInDb():"
								+ e + ":" + e.getMessage());
				LogAdapter.error(TAG, LogAdapter.stack2string(e));
			}
		}
	}

	/**
	 * deleteTextItemFromDb is used to delete a particular MyListTextItem from
	 * Text Item table based on condition
	 * 
	 * @param strCondition
	 *            - Column name and column value
	 */
	public void deleteTextItemFromDb(String strCondition) {
		if (_sqliteDb != null) {
			int nTableStatus = _sqlEngine.checkTableEmpty(
					SQLEngine.TB_TEXT_ITEM, _sqliteDb);
			if ((SQLEngine.EMPTY_TABLE == nTableStatus)
					|| (SQLEngine.NO_DATABASE == nTableStatus)
					|| (SQLEngine.FAILED == nTableStatus)
					|| (SQLEngine.NO_TABLE == nTableStatus)) {
				return;
			}

			Cursor cursor = null;
			try {
				cursor = _sqliteDb.query(SQLEngine.TB_TEXT_ITEM,
						_completeFFColumns, strCondition, null, null, null,
						null);
				// The delete runs only when the condition matches at least one row.
				if (cursor.getCount() > 0) {
					_sqlEngine.onDelete(_sqliteDb, SQLEngine.TB_TEXT_ITEM,
							strCondition, null);
				}
				cursor.close();
			} catch (Exception e) {
				if (cursor != null) {
					cursor.close();
				}
				LogAdapter
						.verbose(TAG, "TextItemDbManager:deleteTextItemFromDb():"
								+ e + ":" + e.getMessage());
				LogAdapter.error(TAG, LogAdapter.stack2string(e));
			}
		}
	}

	/**
	 * getContentValueFromItem is used to get ContentValues object from
	 * MyListTextItem object
	 * 
	 * @param TextItemEntity
	 * @return cvListItem, null on failure
	 */
	private ContentValues getContentValueFromItem(MyListTextItem TextItemEntity) {
		ContentValues cvListItem = null;
		try {
			cvListItem = new ContentValues();
			cvListItem.put(SQLEngine.COL_TI_IS_EDITING,
					TextItemEntity.getIsEditable());
			// Unlike the shopping list manager, null text and null id are stored as null, not as
			// "".
			cvListItem.put(SQLEngine.COL_TI_TEXT, TextItemEntity.getText());
			cvListItem.put(SQLEngine.COL_TI_TEXT_ITEM_ID,
					TextItemEntity.getTextItemId());
		} catch (Exception e) {
			LogAdapter.error(TAG, LogAdapter.stack2string(e));
			cvListItem = null;
		}
		return cvListItem;
	}

}
