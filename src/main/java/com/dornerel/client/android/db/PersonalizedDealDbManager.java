/*
 * Keeps personalized deal items in one SQLite table and lets callers list them, fetch one, insert
 * them, update them and delete them, using the inherited _sqliteDb and _sqlEngine. Reads use a
 * projection without the image data column and map each row by column position in getPDFromCursor.
 * Writes build a full ContentValues row, image data included, in getContentValueFromItem. Inserts
 * drop expired items, send items flagged for update to the update path, and can skip offer ids
 * already stored, which are cached in arrOfferId. Updates that change one field reload the row,
 * change that field, and write every column back under an escaped offer id selection.
 */
package com.dornerel.client.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.model.PersonalizedDealItem;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;
import com.dornerel.client.android.util.Utils;

import java.util.ArrayList;
import java.util.Date;

public class PersonalizedDealDbManager extends BaseDbManager
{

	/**
	 * Used both as the log tag and as the label sent with every analytics action.
	 */
	private String TAG = "PersonalizedDealDbManager";

	/**
	 * Shared scratch field. The two read methods and the bulk insert overwrite it, and
	 * getPersonalizedDealItemFromDb returns it as its result.
	 */
	private PersonalizedDealItem _personalizedDealItem = null;

	public PersonalizedDealDbManager()
	{
		// Each new manager reports an "open" database action to analytics.
		OmnitureTag.getInstance().someNonPageViewAction("db", null,
				TAG, "open");
	}
	/**
	 * This is the full projection, with image data last at index 20. Only the delete method uses
	 * it, and only to count the matching rows.
	 */
	private String[] _completePDColumns = {
			SQLEngine.COL_PD_RANK_ID, SQLEngine.COL_PD_IS_CLIPPED,
			SQLEngine.COL_PD_STATUS, SQLEngine.COL_PD_IS_MYLIST,
			SQLEngine.COL_PD_END_DATE, SQLEngine.COL_PD_START_DATE,
			SQLEngine.COL_PD_OFFER_ID, SQLEngine.COL_PD_DISCLAIMER,
			SQLEngine.COL_PD_IMAGE_LINK, SQLEngine.COL_PD_CATEGORY_TYPE,
			SQLEngine.COL_PD_REGULAR_PRICE, SQLEngine.COL_PD_COMPETITOR_NAME,
			SQLEngine.COL_PD_DESCRIPTION, SQLEngine.COL_PD_USAGE_TYPE,
			SQLEngine.COL_PD_OFFER_TYPE, SQLEngine.COL_PD_OFFER_PRICE,
			SQLEngine.COL_PD_COMPETITOR_PRICE, SQLEngine.COL_PD_NAME,
			SQLEngine.COL_PD_OFFER_TS, SQLEngine.COL_PD_DISPLAY_RANK,
			SQLEngine.COL_PD_IMAGE_DATA};

	/*
	 * columns has no the image data column
	 */
	private String[] _columnsWithNoImage = {
			SQLEngine.COL_PD_RANK_ID, SQLEngine.COL_PD_IS_CLIPPED,
			SQLEngine.COL_PD_STATUS, SQLEngine.COL_PD_IS_MYLIST,
			SQLEngine.COL_PD_END_DATE, SQLEngine.COL_PD_START_DATE,
			SQLEngine.COL_PD_OFFER_ID, SQLEngine.COL_PD_DISCLAIMER,
			SQLEngine.COL_PD_IMAGE_LINK, SQLEngine.COL_PD_CATEGORY_TYPE,
			SQLEngine.COL_PD_REGULAR_PRICE, SQLEngine.COL_PD_COMPETITOR_NAME,
			SQLEngine.COL_PD_DESCRIPTION, SQLEngine.COL_PD_USAGE_TYPE,
			SQLEngine.COL_PD_OFFER_TYPE, SQLEngine.COL_PD_OFFER_PRICE,
			SQLEngine.COL_PD_COMPETITOR_PRICE, SQLEngine.COL_PD_NAME,
			SQLEngine.COL_PD_OFFER_TS, SQLEngine.COL_PD_DISPLAY_RANK};

	/*
	 * offer ids already stored in the PD table
	 */
	ArrayList<String> arrOfferId = null;

	/*
	 * get the personalized Deal Items from the PD table
	 */

	private static int noOfInserts = 0;
	/**
	 * args is a raw SQL where clause, and null selects every row. No orderBy is passed, so the
	 * order of the list is whatever SQLite returns.
	 */
	public ArrayList<PersonalizedDealItem> getPersonalizedDealItemsFromDb(String args)
	{
		ArrayList<PersonalizedDealItem> personalizedDealItemArr = null;
		Cursor cursor = null;
		int nRowCount = 0, nCount = 0, nStatus = 0;

		// The query only runs when checkTableEmpty reports SUCCESS. Otherwise the method returns
		// null, not an empty list.
		nStatus = _sqlEngine.checkTableEmpty(SQLEngine.TB_PERSONALIZED_DEAL_ITEM, _sqliteDb);
		if (SQLEngine.SUCCESS == nStatus)
		{
			personalizedDealItemArr = new ArrayList<PersonalizedDealItem>();
			try
			{
				// The projection leaves out image data, so indices 0 to 19 line up with what
				// getPDFromCursor reads. Items come back without their stored image.
				cursor = _sqliteDb.query(SQLEngine.TB_PERSONALIZED_DEAL_ITEM,
						_columnsWithNoImage, args, null, null, null, null);
				if (cursor != null && cursor.getCount() > 0)
				{
					cursor.moveToFirst();
					nRowCount = cursor.getCount();
					LogAdapter.verbose(TAG, "Count of PD items:" + nRowCount);
					// Each pass reads the current row and then advances. After the last row the
					// cursor moves past the end and is never read there.
					for (nCount = 0; nCount < nRowCount; nCount++)
					{
						_personalizedDealItem = getPDFromCursor(cursor);
						if (nCount < nRowCount)
							cursor.moveToNext();
						personalizedDealItemArr.add(_personalizedDealItem);
					}
				}
				cursor.close();
			}
			catch (Exception e)
			{
				OmnitureTag.getInstance().someNonPageViewAction(
						"db", null, TAG, "getall operation failed");
				if (cursor != null)
				{
					cursor.close();
				}
				// On any failure the partly filled list is dropped and the caller gets null. A
				// query that matches nothing instead returns an empty list.
				personalizedDealItemArr = null;
				LogAdapter
				.verbose(TAG, "PersonalizedDealDbManager:getPersonalizedDealItemsFromDb():" + e + ":" + e.getMessage());
				LogAdapter.error(TAG, LogAdapter.stack2string(e));
			}
		}

		return personalizedDealItemArr;
	}

	/*
	 * get the personalized Deal Item from the PD table
	 */
	public PersonalizedDealItem getPersonalizedDealItemFromDb(String args)
	{
		// The shared field is reset first, so that a skipped or empty query returns null rather
		// than the item from an earlier call.
		_personalizedDealItem = null;
		Cursor cursor = null;
		int nStatus = 0;
		nStatus = _sqlEngine.checkTableEmpty(SQLEngine.TB_PERSONALIZED_DEAL_ITEM, _sqliteDb);
		if (SQLEngine.SUCCESS == nStatus)
		{
			try
			{
				cursor = _sqliteDb.query(SQLEngine.TB_PERSONALIZED_DEAL_ITEM,
						_columnsWithNoImage, args, null, null, null, null);
				if (cursor != null && cursor.getCount() > 0)
				{
					// When the selection matches several rows, only the first one returned is
					// mapped.
					cursor.moveToFirst();
					_personalizedDealItem = getPDFromCursor(cursor);
				}
				cursor.close();
			}
			catch (Exception e)
			{
				OmnitureTag.getInstance().someNonPageViewAction(
						"db", null, TAG, "get operation failed");
				if (cursor != null)
				{
					cursor.close();
				}
				_personalizedDealItem = null;
				LogAdapter.verbose(TAG, "getPersonalizedDealItemFromDb():" + e
						+ ":" + e.getMessage());
				LogAdapter.error(TAG, LogAdapter.stack2string(e));
			}
		}
		return _personalizedDealItem;
	}

	/*
	 * add personalized Deal Items to PD table
	 */
	public void insertPersonalizedDealItemToDb(
			PersonalizedDealItem personalizedDealItem, boolean isOfferIdCheck,
			boolean isMyCardCall)
	{
		ContentValues cvPersonalizedDeal = null;

		/*
		 * Check the sqliteDb & item is not with the null
		 */
		if (_sqliteDb != null && personalizedDealItem != null)
		{
			// Skip items whose end date has already passed
			if(personalizedDealItem.getEndDate() < new Date().getTime()){
				// This runs when the end date, in epoch milliseconds, is strictly before now. An
				// item that ended 1000 ms ago is logged and not stored, while an end date equal to
				// the current time still goes on to the insert path.
				LogAdapter.verbose(TAG, "insertPersonalizedDealItemToDb FAILED due to TimeStamp item: " + 
								personalizedDealItem.getOfferId() 	+ "  item hie: " +
								personalizedDealItem.getCategory() 	+ "\titem desc: " +
								personalizedDealItem.getDescription() +	"\tend date" + 
								personalizedDealItem.getEndDate() + "\tcur date: " + new Date().getTime());
			}
			else if(personalizedDealItem.getUpdateStatus()){
				// Items flagged for update skip the offer id check and are never inserted. They
				// only rewrite an existing row with the same offer id.
				updatePersonalizedDealItemInDb(personalizedDealItem);
			}
			else
			{
				// Compare the new item against the offer ids already stored in the db
				if (isOfferIdCheck)
				{
					// The stored offer ids are loaded once per instance and extended by later
					// inserts.
					if (null == arrOfferId)
					{
						// The new list is replaced at once by the column values read from the
						// table. If that read yields null, the cache stays null and is loaded
						// again on the next checked insert.
						arrOfferId = new ArrayList<String>();
						arrOfferId = getColumnValuesFromDb(SQLEngine.TB_PERSONALIZED_DEAL_ITEM, SQLEngine.COL_PD_OFFER_ID);
					}
					// A duplicate offer id ends the call without inserting. Only my-card calls
					// refresh the stored row with the new item's values.
					if ((null != arrOfferId)
							&& (arrOfferId.contains(personalizedDealItem.getOfferId())))
					{

						if (isMyCardCall)
						{
							updatePersonalizedDealItemInDb(personalizedDealItem);
						}


						return;
					}
				}
				try
				{
					// The row includes the item's image data column.
					cvPersonalizedDeal = getContentValueFromItem(personalizedDealItem);
					if (cvPersonalizedDeal == null)
					{
						LogAdapter.verbose(TAG, "Error:PersonalizedDealDbManager:insertPersonalizedDealItemToDb()");
					}
					else
					{
						// The new id goes into the cache, so a later item in the same batch with
						// the same offer id counts as a duplicate. This applies only once the
						// cache has been loaded by a checked insert.
						_sqlEngine.onInsert(_sqliteDb, SQLEngine.TB_PERSONALIZED_DEAL_ITEM, cvPersonalizedDeal );
						if (null != arrOfferId)
							arrOfferId.add(personalizedDealItem.getOfferId());
						// The counter is static, so it counts inserts across all manager
						// instances. It is used only in the log line.
						noOfInserts++;
						LogAdapter.verbose(TAG, "inserted into PD: " + noOfInserts);
					}
				}
				catch (Exception e)
				{
					OmnitureTag.getInstance().someNonPageViewAction(
							"db", null, TAG, "add operation failed");
					LogAdapter.verbose(TAG, "insertPersonalizedDealItemToDb():" + e + ":" + e.getMessage());
					LogAdapter.error(TAG, LogAdapter.stack2string(e));
				}
			}
		}
	}

	/*
	 * add the all personalized Deal Items to PD table
	 */
	public void insertPersonalizedDealItemToDb(
			ArrayList<PersonalizedDealItem> personalizedDealItemArr)
	{
		int nDataCount = 0, nCount = 0;

		if (_sqliteDb != null && personalizedDealItemArr != null)
		{
			try
			{
				// All inserts in the list share one transaction. The single-item insert catches
				// its own exceptions, so one bad item does not stop the loop.
				beginTransaction();
				nDataCount = personalizedDealItemArr.size();
				for (nCount = 0; nCount < nDataCount; nCount++)
				{
					_personalizedDealItem = new PersonalizedDealItem();
					_personalizedDealItem = personalizedDealItemArr.get(nCount);
					// The offer id check is on and this is not a my-card call, so items whose ids
					// are already stored are skipped, not updated.
					insertPersonalizedDealItemToDb(_personalizedDealItem, true, false);
				}
			}
			catch (Exception e)
			{
				endTransaction();
				OmnitureTag.getInstance().someNonPageViewAction(
						"db", null, TAG, "addall operation failed");
				LogAdapter.error(TAG, LogAdapter.stack2string(e));
			}
			finally
			{
				endTransaction();
			}
		}
	}

	/*
	 * update the personalized Deal Item in the PD table
	 */
	public void updatePersonalizedDealItemInDb(String offer_id, String image_data)
	{
		int nStatus = 0;
		ContentValues cvPersonalizedDeal = null;
		PersonalizedDealItem _personalizedDealItem = null;
		if (_sqliteDb != null)
		{
			_personalizedDealItem = new PersonalizedDealItem();
			// The stored row is read back without image data, given the new image, and then
			// written back in full. If no row matches the offer id, nothing is written.
			_personalizedDealItem = getPersonalizedDealItemFromDb(
					offerIdSelection(offer_id));

			if (_personalizedDealItem != null)
			{
				_personalizedDealItem.setImageData(image_data);
				nStatus = _sqlEngine.checkTableEmpty(
						SQLEngine.TB_PERSONALIZED_DEAL_ITEM, _sqliteDb);
				if (SQLEngine.SUCCESS == nStatus)
				{
					try
					{
						cvPersonalizedDeal = getContentValueFromItem(_personalizedDealItem);
						if (cvPersonalizedDeal == null)
						{
							LogAdapter
							.verbose(TAG,
									"Error:PersonalizedDealDbManager:updatePersonalizedDealItemInDb()");
						}
						else
						{
							// The same escaped offer id selection that found the row limits the
							// update to it.
							_sqlEngine.onUpdate(_sqliteDb, cvPersonalizedDeal, SQLEngine.TB_PERSONALIZED_DEAL_ITEM,
									offerIdSelection(offer_id), null);
						}
					}
					catch (Exception e)
					{
						OmnitureTag.getInstance().someNonPageViewAction(
								"db", null, TAG,
								"update operation failed");
						LogAdapter
						.verbose(TAG,
								"PersonalizedDealDbManager:updatePersonalizedDealItemInDb():"
										+ e + ":" + e.getMessage());
						LogAdapter.error(TAG, LogAdapter.stack2string(e));
					}
				}
			}
		}
	}

	/*
	 * update the personalized Deal Item in the PD table
	 */
	public void updatePersonalizedDealItemInDb(String offer_id, int is_mylist, int is_clipped)
	{
		int nStatus = 0;
		ContentValues cvPersonalizedDeal = null;
		PersonalizedDealItem _personalizedDealItem = null;
		if (_sqliteDb != null)
		{
			_personalizedDealItem = new PersonalizedDealItem();
			// The row is reloaded so that every column except the two flags keeps its stored value
			// when the full row is written back.
			_personalizedDealItem = getPersonalizedDealItemFromDb(offerIdSelection(offer_id));


			LogAdapter.verbose(TAG, "---updatePersonalizedDealItemInDb:" + offer_id);

			if (_personalizedDealItem != null)
			{

				// The reload leaves out image data, so the stored image is fetched on its own.
				// Writing every column back then keeps the existing image.
				_personalizedDealItem.setImageData(getImageFromOfferID(offer_id));

				// is_clipped and is_mylist are stored as given, with no range check.
				_personalizedDealItem.setIsClipped(is_clipped);
				_personalizedDealItem.setIsMylist(is_mylist);

				nStatus = _sqlEngine.checkTableEmpty(SQLEngine.TB_PERSONALIZED_DEAL_ITEM, _sqliteDb);
				if (SQLEngine.SUCCESS == nStatus)
				{
					try
					{
						cvPersonalizedDeal = getContentValueFromItem(_personalizedDealItem);
						if (cvPersonalizedDeal == null)
						{
							LogAdapter.verbose(TAG, "Error:PersonalizedDealDbManager:updatePersonalizedDealItemInDb()");
						}
						else
						{
							_sqlEngine.onUpdate(_sqliteDb, cvPersonalizedDeal, SQLEngine.TB_PERSONALIZED_DEAL_ITEM,
									offerIdSelection(offer_id), null);
						}
					}
					catch (Exception e)
					{
						OmnitureTag.getInstance().someNonPageViewAction(
								"db", null, TAG,
								"update operation failed");
						LogAdapter.verbose(TAG, "PersonalizedDealDbManager:updatePersonalizedDealItemInDb():" + e + ":"	+ e.getMessage());
						LogAdapter.error(TAG, LogAdapter.stack2string(e));
					}
				}
			}
		}
	}

	/*
	 * update the personalized Deal Item in the PD table
	 */
	public void updatePersonalizedDealItemInDb(PersonalizedDealItem personalizedDealItem)
	{
		// Every column is written from the caller's item, image data included, onto rows whose
		// offer id matches that item's offer id.
		int nStatus = 0;
		ContentValues cvPersonalizedDeal = null;
		if (_sqliteDb != null && personalizedDealItem != null)
		{
			nStatus = _sqlEngine.checkTableEmpty(	SQLEngine.TB_PERSONALIZED_DEAL_ITEM, _sqliteDb);
			if (SQLEngine.SUCCESS == nStatus)
			{
				try
				{
					cvPersonalizedDeal = getContentValueFromItem(personalizedDealItem);
					if (cvPersonalizedDeal == null)
					{
						LogAdapter.verbose(TAG, "Error:PersonalizedDealDbManager:updatePersonalizedDealItemInDb()");
					}
					else
					{
						_sqlEngine.onUpdate(_sqliteDb, cvPersonalizedDeal,  SQLEngine.TB_PERSONALIZED_DEAL_ITEM,
								offerIdSelection(personalizedDealItem.getOfferId()), null);
					}
				}
				catch (Exception e)
				{
					OmnitureTag.getInstance().someNonPageViewAction(
							"db", null, TAG, "update operation failed");
					LogAdapter.verbose(TAG, "PersonalizedDealDbManager:updatePersonalizedDealItemInDb():" + e + ":" + e.getMessage());
					LogAdapter.error(TAG, LogAdapter.stack2string(e));
				}
			}
		}
	}

	/**
	 * args is a raw where clause. The rows are counted first, and onDelete runs only when at least
	 * one matches.
	 */
	public void deletePersonalizedDealItemFromDb(String args)
	{
		Cursor cursor = null;
		int nStatus = 0;

		if (_sqliteDb != null)
		{
			nStatus = _sqlEngine.checkTableEmpty(	SQLEngine.TB_PERSONALIZED_DEAL_ITEM, _sqliteDb);
			if (SQLEngine.SUCCESS == nStatus)
			{
				try
				{
					cursor = _sqliteDb.query(	SQLEngine.TB_PERSONALIZED_DEAL_ITEM,	_completePDColumns, args, null, null, null, null);
					// A null cursor throws here, and the catch below handles it like any other
					// failure.
					if (cursor.getCount() > 0)
					{
						_sqlEngine.onDelete(_sqliteDb, SQLEngine.TB_PERSONALIZED_DEAL_ITEM, args, null);
					}
					cursor.close();
				}
				catch (Exception e)
				{
					OmnitureTag.getInstance().someNonPageViewAction(
							"db", null, TAG, "delete operation failed");
					if (cursor != null)
					{
						cursor.close();
					}
					LogAdapter
					.verbose(TAG,
							"PersonalizedDealDbManager:deletePersonalizedDealItemFromDb():"
									+ e + ":" + e.getMessage());
					LogAdapter.error(TAG, LogAdapter.stack2string(e));
				}
			}
		}
	}

	/**
	 * Maps an item to one value per table column. Categories are stored through
	 * Utils.getCategoriesForDb, and getPDFromCursor reads them back by splitting on a backtick.
	 * Any exception, for example from a null item, gives null, and every caller logs that and
	 * skips the write.
	 */
	private ContentValues getContentValueFromItem( PersonalizedDealItem personalizedDealItem) {
		ContentValues cvPersonalizedDeal = null;

		try {
			cvPersonalizedDeal = new ContentValues();
			cvPersonalizedDeal.put(	SQLEngine.COL_PD_RANK_ID, personalizedDealItem.getRankId());
			cvPersonalizedDeal.put(	SQLEngine.COL_PD_IS_CLIPPED, personalizedDealItem.getIsClipped());
			cvPersonalizedDeal.put(	SQLEngine.COL_PD_IS_MYLIST, personalizedDealItem.getIsMylist());
			cvPersonalizedDeal.put(	SQLEngine.COL_PD_END_DATE, personalizedDealItem.getEndDate());
			cvPersonalizedDeal.put(	SQLEngine.COL_PD_START_DATE, personalizedDealItem.getStartDate());
			cvPersonalizedDeal.put(	SQLEngine.COL_PD_OFFER_ID, personalizedDealItem.getOfferId());
			cvPersonalizedDeal.put(	SQLEngine.COL_PD_DISCLAIMER, personalizedDealItem.getDisclaimer());
			cvPersonalizedDeal.put(	SQLEngine.COL_PD_IMAGE_LINK, personalizedDealItem.getImageLink());
			cvPersonalizedDeal.put(	SQLEngine.COL_PD_CATEGORY_TYPE, Utils.getCategoriesForDb(personalizedDealItem.getCategories()));
			cvPersonalizedDeal.put(SQLEngine.COL_PD_REGULAR_PRICE,personalizedDealItem.getRegularPrice());
			cvPersonalizedDeal.put(SQLEngine.COL_PD_COMPETITOR_NAME,personalizedDealItem.getCompetitorName());
			cvPersonalizedDeal.put(SQLEngine.COL_PD_DESCRIPTION,personalizedDealItem.getDescription());
			cvPersonalizedDeal.put(SQLEngine.COL_PD_USAGE_TYPE,personalizedDealItem.getUsageType());
			cvPersonalizedDeal.put(SQLEngine.COL_PD_OFFER_PRICE,personalizedDealItem.getOfferPrice());
			cvPersonalizedDeal.put(SQLEngine.COL_PD_COMPETITOR_PRICE,personalizedDealItem.getCompetitorPrice());
			cvPersonalizedDeal.put(SQLEngine.COL_PD_NAME,personalizedDealItem.getName());
			cvPersonalizedDeal.put(SQLEngine.COL_PD_OFFER_TS,
					personalizedDealItem.getOfferTs());

			cvPersonalizedDeal.put(SQLEngine.COL_PD_DISPLAY_RANK, personalizedDealItem.getDisplayRank());
			cvPersonalizedDeal.put(SQLEngine.COL_PD_IMAGE_DATA, personalizedDealItem.getImageData());
		}
		catch (Exception e)
		{
			OmnitureTag.getInstance().someNonPageViewAction(
					"db", null, TAG, "read operation failed");
			LogAdapter.error(TAG,
					LogAdapter.stack2string(e));
			cvPersonalizedDeal = null;
		}

		return cvPersonalizedDeal;
	}

	/**
	 * Returns one container per stored row, built from its offer id and offer timestamp by the
	 * inherited getOfferContainer.
	 */
	public ArrayList<ObjectDBContainer> getOfferIdFromDb()
	{
		return getOfferContainer(SQLEngine.TB_PERSONALIZED_DEAL_ITEM,SQLEngine.COL_PD_OFFER_ID,SQLEngine.COL_PD_OFFER_TS);
	}

	/**
	 * Deletes the items whose end date has already passed.
	 */
	public void updateDatabase()
	{
		// Removes rows whose end date is below the current epoch milliseconds, matching the expiry
		// check applied on insert.
		deletePersonalizedDealItemFromDb(SQLEngine.COL_PD_END_DATE + "<'" + new Date().getTime()+"'");
	}

	/*
	 * Private functions
	 */

	private PersonalizedDealItem getPDFromCursor(Cursor cursor){
		// Columns are read by position in the order of _columnsWithNoImage. Status at index 2 and
		// offer type at index 14 are not read, and the type is always set to ExclusiveOffer.
		PersonalizedDealItem _pdItem_local = new PersonalizedDealItem();
		String[] categoryArr = null;
		_pdItem_local.setRankId(cursor.getInt(0));
		_pdItem_local.setIsClipped(cursor.getInt(1));
		_pdItem_local.setIsMylist(cursor.getInt(3));
		_pdItem_local.setEndDate(cursor.getLong(4));
		_pdItem_local.setStartDate(cursor.getLong(5));
		_pdItem_local.setOfferId(cursor.getString(6));
		_pdItem_local.setDisclaimer(cursor.getString(7));
		_pdItem_local.setImageLink(cursor.getString(8));
		// Each category piece goes to setCategories in turn, so "a`b" gives setCategories("a") and
		// then setCategories("b"). A null category column makes split throw, and the calling read
		// method catches that.
		categoryArr = cursor.getString(9).split("`"); 
		for (String category : categoryArr)
		{
			_pdItem_local.setCategories(category);
		}
		_pdItem_local.setRegularPrice(cursor.getString(10));
		_pdItem_local.setCompetitorName(cursor.getString(11));
		_pdItem_local.setDescription(cursor.getString(12));
		_pdItem_local.setUsageType(cursor.getString(13));
		_pdItem_local.setType(Offer.Type.ExclusiveOffer);
		_pdItem_local.setOfferPrice(cursor.getString(15));
		_pdItem_local.setCompetitorPrice(cursor.getString(16));
		_pdItem_local.setName(cursor.getString(17));
		_pdItem_local.setOfferTs(cursor.getLong(18));
		_pdItem_local.setDisplayRank(cursor.getInt(19));
		return _pdItem_local;
	}

	public String getImageFromOfferID(String offer_id)
	{
		String where = offerIdSelection(offer_id);
		// The image is read through the inherited getImage, using the same offer id selection as
		// the updates.
		return getImage(SQLEngine.TB_PERSONALIZED_DEAL_ITEM,SQLEngine.COL_PD_IMAGE_DATA,where);
	}

	private String offerIdSelection(String offerId)
	{
		// sqlEscapeString wraps the value in single quotes and doubles any quote inside it, so an
		// id of O'1 becomes 'O''1'. String.valueOf turns a null id into the text null.
		return SQLEngine.COL_PD_OFFER_ID + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(offerId));
	}

}
