package com.dornerel.client.android.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.dornerel.client.android.model.DealMatchEntity;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;

import java.util.ArrayList;

/**
 * @class:DealMatchDbManager.java
 * 
 *               class implementation contains insert, delete and update
 *               utilities for deal match DB operations.
 * 
 */

public class DealMatchDbManager extends BaseDbManager {

	private String TAG = "DealMatchDbManager";

	private DealMatchEntity _dealMatch;
	/**
	 * This order fixes the indexes read in getDMFromCursor: offer id is 0, timestamp 18, clipped
	 * 25, my-list 26. Adding, removing or reordering a column means changing both places.
	 */
	private String[] _completeDMColumns = { SQLEngine.COL_DM_OFFER_ID,
			SQLEngine.COL_DM_COMPETITOR_ID, SQLEngine.COL_DM_COMPETITOR_NAME,
			SQLEngine.COL_DM_CATEGORY, SQLEngine.COL_DM_OFFER_TITLEDSC1,
			SQLEngine.COL_DM_OFFER_TITLEDSC2,
			SQLEngine.COL_DM_OFFER_TITLEDSC3,
			SQLEngine.COL_DM_OFFER_PRODDCS1, SQLEngine.COL_DM_OFFER_PRODDCS2,
			SQLEngine.COL_DM_SUBSTITUTE_PROD1,
			SQLEngine.COL_DM_SUBSTITUTE_PROD2, SQLEngine.COL_DM_OFFER_DETAILS,
			SQLEngine.COL_DM_SHOPPINGLIST_PRICE,
			SQLEngine.COL_DM_SHOPPINGLIST_OFFER_TITLE,
			SQLEngine.COL_DM_SHOPPINGLIST_OFFER_PROD,
			SQLEngine.COL_DM_DISPLAY_DATE, SQLEngine.COL_DM_REMOVE_DATE,
			SQLEngine.COL_DM_USAGE_TYPE, SQLEngine.COL_DM_OFFER_TS,
			SQLEngine.COL_DM_START_DATE, SQLEngine.COL_DM_END_DATE,
			SQLEngine.COL_DM_OFFER_TYPE, SQLEngine.COL_DM_IMAGE,
			SQLEngine.COL_DM_OFFER_PRICE, SQLEngine.COL_DM_DESCRIPTION,
			SQLEngine.COL_DM_IS_CLIPPED, SQLEngine.COL_DM_IS_MYLIST };

	/**
	 * Reports the opening of this DB manager to the analytics tracker.
	 */
	public DealMatchDbManager() {
		super();
		OmnitureTag.getInstance().someNonPageViewAction(
				"db", null, TAG, "open");
	}

	/**
	 * This public method returns a DealMatch object from the DB, based on the
	 * where clause
	 * 
	 * @param whereClause
	 *            String with the where clause which is used as a lookup value
	 *            for selection in DB query
	 * @return DealMatchEntity object if there is a match else it returns null
	 */
	public DealMatchEntity getDealMatchItemFromDb(String whereClause) {
		int nTableStatus = _sqlEngine.checkTableEmpty(
				SQLEngine.TB_DEAL_MATCH_ITEM, _sqliteDb);

		// _dealMatch is also written by getDealMatchItemsFromDb, so it is cleared before each
		// single lookup.
		_dealMatch = null;
		if (SQLEngine.SUCCESS == nTableStatus) {
			Cursor result = null;
			try {
				result = _sqliteDb.query(SQLEngine.TB_DEAL_MATCH_ITEM,
						_completeDMColumns, whereClause, null, null, null, null);
				if (result != null) {
					if (result.getCount() > 0) {
						result.moveToFirst();

						// Only the first matching row is returned.
						_dealMatch = getDMFromCursor(result);
					}
					result.close();
				}
			} catch (Exception e) {
				// Table not present OR the column not present.
				if (result != null)
					result.close();
				_dealMatch = null;
				LogAdapter.verbose(TAG, "getDealMatchItemFromDb():" + e + ":"
						+ e.getMessage());

				LogAdapter.error(TAG, LogAdapter.stack2string(e));

			}
		}

		return _dealMatch;
	}

	/**
	 * This public method returns all the DB items from the deal match item db,
	 * based on the where clause parameters passed
	 * 
	 * @param whereClause
	 *            String with the where clause which is used as a lookup value
	 *            for selection in DB query
	 * @return list of {@link DealMatchEntity} objects that matched the
	 *         selection parameters
	 */
	public ArrayList<DealMatchEntity> getDealMatchItemsFromDb(String whereClause) {

		ArrayList<DealMatchEntity> dealMatchItemArr = new ArrayList<DealMatchEntity>();

		int nTableStatus = _sqlEngine.checkTableEmpty(
				SQLEngine.TB_DEAL_MATCH_ITEM, _sqliteDb);

		// A non-SUCCESS table status returns null, while a readable table with no matching rows
		// returns an empty list.
		if (SQLEngine.SUCCESS != nTableStatus) {
			return null;
		}

		Cursor result = null;

		try {
			result = _sqliteDb.query(SQLEngine.TB_DEAL_MATCH_ITEM,
					_completeDMColumns, whereClause, null, null, null, null);

			if (result != null) {

				if (result.getCount() > 0) {

					result.moveToFirst();

					int nRowCount = result.getCount();

					LogAdapter.verbose(TAG, "Count of DM items:" + nRowCount);

					for (int nCount = 0; nCount < nRowCount; nCount++) {

						// getDMFromCursor builds a new entity per row, so the list holds distinct
						// objects; _dealMatch is left pointing at the last one added.
						_dealMatch = getDMFromCursor(result);

						if (nCount < nRowCount) {
							result.moveToNext();
						}
						dealMatchItemArr.add(_dealMatch);

					}
				}
				result.close();
			}
		} catch (Exception e) {

			// A failed read is reported to analytics, then the cursor is closed and null returned
			// instead of a partial list.
			OmnitureTag.getInstance().someNonPageViewAction(
					"db", null, TAG,
					"getall operation failed");
			// Table not present OR the column not present.
			if (result != null)
				result.close();
			dealMatchItemArr = null;
			LogAdapter.verbose(TAG, "getDealMatchItemsFromDb():" + e + ":"
					+ e.getMessage());
			LogAdapter.error(TAG, LogAdapter.stack2string(e));
		}

		return dealMatchItemArr;
	}

	/**
	 * This public method inserts DM item into the DB.
	 * 
	 * @param dealMatchItem
	 *            {@link DealMatchEntity} where by that object is inserted into
	 *            the DB
	 */
	public void insertDealMatchItemToDb(DealMatchEntity dealMatchItem) {

		// With no database or no item, nothing is inserted and nothing is logged.
		if (_sqliteDb == null) {
			return;
		} else if (dealMatchItem == null) {
			return;
		}

		ContentValues cvDealMatch = getContentValueFromItem(dealMatchItem);

		// getContentValueFromItem gives null here only when a getter throws; the row is then
		// skipped with just a verbose log.
		if (cvDealMatch == null) {
			LogAdapter.verbose(TAG, "Error:insertDealMatchItemToDb()");
		} else {
			_sqlEngine.onInsert(_sqliteDb, SQLEngine.TB_DEAL_MATCH_ITEM,
					cvDealMatch);
			LogAdapter.verbose(TAG, "inserted DealMatchItemToDb::"
					+ dealMatchItem.getOfferId());

		}
	}

	/**
	 * This public method deletes the deal match item from the DB based on
	 * whereclause.
	 * 
	 * @param whereClause
	 *            with the parameters for DB select query.
	 */
	public void deleteDealMatchItemFromDb(String whereClause) {

		if (_sqliteDb != null) {

			int nTableStatus = _sqlEngine.checkTableEmpty(
					SQLEngine.TB_DEAL_MATCH_ITEM, _sqliteDb);

			if (SQLEngine.SUCCESS == nTableStatus) {

				Cursor cursor = null;
				try {
					cursor = _sqliteDb.query(SQLEngine.TB_DEAL_MATCH_ITEM,
							_completeDMColumns, whereClause, null, null, null,
							null);

					// The delete runs only when the table status is SUCCESS and at least one row
					// matches whereClause; with no match nothing is deleted.
					if (cursor.getCount() > 0) {
						_sqlEngine.onDelete(_sqliteDb,
								SQLEngine.TB_DEAL_MATCH_ITEM, whereClause, null);
					}
					cursor.close();

				} catch (Exception e) {
					OmnitureTag.getInstance().someNonPageViewAction(
							"db", null, TAG,
							"delete operation failed");
					if (cursor != null)
						cursor.close();
					LogAdapter.verbose(TAG, "deleteDealMatchItemFromDb():" + e
							+ ":" + e.getMessage());
					LogAdapter.error(TAG, LogAdapter.stack2string(e));

				}
			}
		}
	}

	/**
	 * This public method updates an existing DB item based on the parameters
	 * passed to this method.
	 * 
	 * @param offerId
	 *            int with the offer ID
	 * @param isMylist
	 *            int with a boolean value to indicate if this was added to
	 *            mylist or not
	 * @param isClipped
	 *            int with boolean flag if this offer was clipped or not
	 */
	public void updateDealMatchItemInDb(int offerId, int isMylist, int isClipped) {
		if (_sqliteDb == null) {
			return;
		}
		// Read-modify-write: the stored row is loaded, only the two flags change, and every column
		// is written back, so other fields keep their stored values. With no row for this offer
		// id, nothing is written.
		DealMatchEntity dealMatchItem = new DealMatchEntity();
		// The offer id is put into the clause as a bare number; offerId 42 gives
		// COL_DM_OFFER_ID=42.
		dealMatchItem = getDealMatchItemFromDb(SQLEngine.COL_DM_OFFER_ID + "="
				+ offerId);

		if (dealMatchItem != null) {
			dealMatchItem.setIsClipped(isClipped);
			dealMatchItem.setIsMylist(isMylist);
		} else {
			return;
		}

		int nTableStatus = _sqlEngine.checkTableEmpty(
				SQLEngine.TB_DEAL_MATCH_ITEM, _sqliteDb);

		if (SQLEngine.SUCCESS == nTableStatus) {
			ContentValues cvManufacturer = getContentValueFromItem(dealMatchItem);
			if (cvManufacturer == null) {
				LogAdapter
						.verbose(TAG,
								"Error:ManufaturerCouponDbManager:updateManufactureCouponItemInDb()");
			} else {
				// The same offer id clause picks the row to overwrite; the offer id column is
				// rewritten with the value just read, so the key does not change.
				_sqlEngine.onUpdate(_sqliteDb, cvManufacturer,
						SQLEngine.TB_DEAL_MATCH_ITEM, SQLEngine.COL_DM_OFFER_ID
								+ "=" + offerId, null);
			}
		}
	}

	/**
	 * This private method returns a {@link ContentValues} object with all the
	 * deal match item parmeters to be inserted into the DB
	 * 
	 * @param dealMatchItem
	 *            the reference to the {@link DealMatchEntity} object to be
	 *            inserted into the DB
	 * @return {@link ContentValues} object reference with the pairs of
	 *         parameters and their values
	 */
	private ContentValues getContentValueFromItem(
			DealMatchEntity dealMatchItem) {

		ContentValues cvDealMatch = null;

		if (dealMatchItem == null) {
			return null;
		}

		// Values go under the same column constants as _completeDMColumns, so a row written here
		// reads back through getDMFromCursor.
		cvDealMatch = new ContentValues();

		try {
			cvDealMatch.put(SQLEngine.COL_DM_OFFER_ID,
					dealMatchItem.getOfferId());
			cvDealMatch.put(SQLEngine.COL_DM_COMPETITOR_ID,
					dealMatchItem.getCompetitorId());
			cvDealMatch.put(SQLEngine.COL_DM_COMPETITOR_NAME,
					dealMatchItem.getCompetitorName());
			cvDealMatch.put(SQLEngine.COL_DM_CATEGORY,
					dealMatchItem.getCategory());
			cvDealMatch.put(SQLEngine.COL_DM_OFFER_TITLEDSC1,
					dealMatchItem.getOfferTitleDesc1());
			cvDealMatch.put(SQLEngine.COL_DM_OFFER_TITLEDSC2,
					dealMatchItem.getOfferTitleDesc2());
			cvDealMatch.put(SQLEngine.COL_DM_OFFER_TITLEDSC3,
					dealMatchItem.getOfferTitleDesc3());
			cvDealMatch.put(SQLEngine.COL_DM_OFFER_PRODDCS1,
					dealMatchItem.getOfferProdDesc1());
			cvDealMatch.put(SQLEngine.COL_DM_OFFER_PRODDCS2,
					dealMatchItem.getOfferProdDesc2());
			cvDealMatch.put(SQLEngine.COL_DM_SUBSTITUTE_PROD1,
					dealMatchItem.getSubstituteProd1());
			cvDealMatch.put(SQLEngine.COL_DM_SUBSTITUTE_PROD2,
					dealMatchItem.getSubstituteProd2());
			cvDealMatch.put(SQLEngine.COL_DM_OFFER_DETAILS,
					dealMatchItem.getOfferDeatils());
			cvDealMatch.put(SQLEngine.COL_DM_SHOPPINGLIST_PRICE,
					dealMatchItem.getShoppingListPrice());
			cvDealMatch.put(SQLEngine.COL_DM_SHOPPINGLIST_OFFER_TITLE,
					dealMatchItem.getShoppingListOfferTitle());
			cvDealMatch.put(SQLEngine.COL_DM_SHOPPINGLIST_OFFER_PROD,
					dealMatchItem.getShoppingListOfferProd());
			cvDealMatch.put(SQLEngine.COL_DM_DISPLAY_DATE,
					dealMatchItem.getDisplayDate());
			cvDealMatch.put(SQLEngine.COL_DM_REMOVE_DATE,
					dealMatchItem.getRemoveDate());
			cvDealMatch.put(SQLEngine.COL_DM_USAGE_TYPE,
					dealMatchItem.getUsageType());
			cvDealMatch.put(SQLEngine.COL_DM_OFFER_TS,
					dealMatchItem.getOfferTs());
			cvDealMatch.put(SQLEngine.COL_DM_START_DATE,
					dealMatchItem.getStartDate());
			cvDealMatch.put(SQLEngine.COL_DM_END_DATE,
					dealMatchItem.getEndDate());
			cvDealMatch.put(SQLEngine.COL_DM_OFFER_TYPE,
					dealMatchItem.getOfferType());
			cvDealMatch.put(SQLEngine.COL_DM_IMAGE, dealMatchItem.getImage());
			cvDealMatch.put(SQLEngine.COL_DM_OFFER_PRICE,
					dealMatchItem.getOfferPrice());
			cvDealMatch.put(SQLEngine.COL_DM_DESCRIPTION,
					dealMatchItem.getDescription());
			cvDealMatch.put(SQLEngine.COL_DM_IS_CLIPPED,
					dealMatchItem.getIsClipped());
			cvDealMatch.put(SQLEngine.COL_DM_IS_MYLIST,
					dealMatchItem.getIsMylist());
		} catch (Exception e) {

			LogAdapter.error(TAG, LogAdapter.stack2string(e));

			cvDealMatch = null;
		}

		return cvDealMatch;
	}

	/**
	 * This private method gets the current entry in the cursor and converts
	 * into a {@link DealMatchEntity} object.
	 * 
	 * @param cursor
	 *            the reference to the {@link Cursor} object
	 * @return {@link DealMatchEntity} object reference converted from the
	 *         current item on the cursor object
	 */
	private DealMatchEntity getDMFromCursor(Cursor cursor) {
		// Reads the cursor's current row by position, so the cursor must come from a query over
		// _completeDMColumns in that order and already sit on a row. Offer id, competitor id and
		// both flags are read as int, the timestamp as long, the rest as strings.
		DealMatchEntity dealmatchItem = null;
		if (cursor == null) {
			return null;
		}
		dealmatchItem = new DealMatchEntity();

		dealmatchItem = new DealMatchEntity();

		dealmatchItem.setOfferId(cursor.getInt(0));
		dealmatchItem.setCompetitorId(cursor.getInt(1));
		dealmatchItem.setCompetitorName(cursor.getString(2));
		dealmatchItem.setCategory(cursor.getString(3));
		dealmatchItem.setOfferTitleDesc1(cursor.getString(4));
		dealmatchItem.setOfferTitleDesc2(cursor.getString(5));
		dealmatchItem.setOfferTitleDesc3(cursor.getString(6));
		dealmatchItem.setOfferProdDesc1(cursor.getString(7));
		dealmatchItem.setOfferProdDesc2(cursor.getString(8));
		dealmatchItem.setSubstituteProd1(cursor.getString(9));
		dealmatchItem.setSubstituteProd2(cursor.getString(10));
		dealmatchItem.setOfferDeatils(cursor.getString(11));
		dealmatchItem.setShoppingListPrice(cursor.getString(12));
		dealmatchItem.setShoppingListOfferTitle(cursor.getString(13));
		dealmatchItem.setShoppingListOfferProd(cursor.getString(14));
		dealmatchItem.setDisplayDate(cursor.getString(15));
		dealmatchItem.setRemoveDate(cursor.getString(16));
		dealmatchItem.setUsageType(cursor.getString(17));
		dealmatchItem.setOfferTs(cursor.getLong(18));
		dealmatchItem.setStartDate(cursor.getString(19));
		dealmatchItem.setEndDate(cursor.getString(20));
		dealmatchItem.setOfferType(cursor.getString(21));
		dealmatchItem.setImage(cursor.getString(22));
		dealmatchItem.setOfferPrice(cursor.getString(23));
		dealmatchItem.setDescription(cursor.getString(24));
		dealmatchItem.setIsClipped(cursor.getInt(25));
		dealmatchItem.setIsMylist(cursor.getInt(26));

		return dealmatchItem;

	}
}
