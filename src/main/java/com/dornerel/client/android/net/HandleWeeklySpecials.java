/*
 * Fetches the weekly specials for one store, saves them in the local database and reports the
 * outcome to an OfferItemFragment. All of this happens inside the constructor. It reads the store
 * id, brand name, handler and fragment from the task's NWTaskObj, builds the request URL, fetches
 * the response and passes it to parseJsonStringWeekly. The parser writes one row per special
 * inside a single database transaction and returns 1, -1 or -2, which sendResult logs as an
 * analytics event and posts to the fragment on the handler's thread.
 */
package com.dornerel.client.android.net;

import android.os.Handler;
import android.text.TextUtils;

import com.dornerel.client.android.db.SQLEngine;
import com.dornerel.client.android.db.ShoppingListDbManager;
import com.dornerel.client.android.db.WeeklySpecialItemDbManager;
import com.dornerel.client.android.model.MyListItem;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.model.WeeklySpecialItem;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.ui.OfferItemFragment;
import com.dornerel.client.android.util.DataEncryptionUtil;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;
import com.dornerel.client.android.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HandleWeeklySpecials {
	private boolean isAllOffers = false;
	private WeeklySpecialItemDbManager dbManager = null;
	private final static int IS_IN_SHOPPING_LIST = 1;
	private final static int NOT_IN_SHOPPING_LIST = 0;
	private OfferItemFragment fragment;
	private static final String TAG = "HandleWeeklySpecials";
	/**
	 * Request URL, which sendResult also sends with the analytics event; it stays null when the
	 * store id is empty.
	 */
	private String url;

	private final String TITLE = "title";
	private final String CATEGORIES = "categories";
	private final String HTML_DESCRIPTION = "htmldescription";
	private final String ITEM_IMAGE = "itemImage";
	private final String LINK = "link";
	private final String MORE_PRICE = "morePrice";
	private final String PRICE = "price";
	private final String START_DATE = "startDate";
	private final String END_DATE = "endDate";
	private final String STORE_ID = "storeId";
	private final String VERTIS_DESCRIPTION = "vertisDescription";
	private final String VERTIS_ID = "vertisId";

	private final String START_DATE_STR = "startDateString";
	private final String END_DATE_STR = "endDateString";

	/**
	 * A null task, or a task whose object is null, does nothing and reports nothing to the
	 * fragment.
	 */
	public HandleWeeklySpecials(ExternalNwTask mNWTask) {
		dbManager = new WeeklySpecialItemDbManager();

		if (mNWTask != null) {
			NWTaskObj obj = (NWTaskObj) mNWTask.getObj();
			if (obj != null) {
				isAllOffers = obj.getIsAllOffers();
				
				dbManager.updateDatabase();
				fragment = (OfferItemFragment) obj.getFragment();
				
				String storeid = obj.getId();
				String bandId = obj.getBrandName();

				// With no store id no request is made, and -2 is reported with error code -1.
				if (TextUtils.isEmpty(storeid)) {
					LogAdapter
							.verbose(TAG,
									"store id is empty..so weekly special not available");
					sendResult(obj.getHandler(), fragment, -2, false, isAllOffers, -1);
				} else {
					// The brand name is URI-encoded and appended as the query string after the
					// store id.
					url = AllURLs.getWeeklySpecialsURL() + storeid + "?"
							+ android.net.Uri.encode(bandId);

					String myResponse = ExternalNwTaskHandler.getNWData(url,
							false);
					
					// An empty response reports -2 with the status code held by
					// ExternalNwTaskHandler, while the parse path below always passes -1 as the
					// error code.
					if (TextUtils.isEmpty(myResponse)) {
						sendResult(obj.getHandler(), fragment, -2, false, isAllOffers,
								ExternalNwTaskHandler.statusCode);

					} else {
						int val = parseJsonStringWeekly(myResponse);
						sendResult(obj.getHandler(), fragment, val, false, isAllOffers, -1);
					}
				}
			}
		}

	}

	/**
	 * Logs the request as succeeded only for status 1 and as failed for any other status. Then, if
	 * both the handler and the fragment exist, it posts the result to run on the handler's thread.
	 */
	private void sendResult(final Handler mHandler,
			final OfferItemFragment mFrag, final int status,
			final boolean isHierarchy, final boolean isAllOffers, final int errorCode) {
		
		if(status == 1) {
			OmnitureTag.getInstance().someNonPageViewAction("network", url ,HandleWeeklySpecials.class.getSimpleName(), "request success");
			
		}else {
			OmnitureTag.getInstance().someNonPageViewAction("network", url ,HandleWeeklySpecials.class.getSimpleName(), "request failed");
		}
		
		if (mHandler != null && mFrag != null) {

			mHandler.post(new Runnable() {
				public void run() {
					// The weekly-special timestamp is refreshed only on full success of a
					// non-hierarchy request, and every call in this class passes false for
					// isHierarchy.
					if (!isHierarchy && status == 1) {
						GlobalSettings.GetSingltone().setWeeklySpecialTs(
								new Date().getTime());
					}
					mFrag.onNetworkResult(status, Offer.Type.WeeklySpecial,
							isHierarchy, isAllOffers, errorCode);
				}
			});
		}
	}

	/**
	 * Returns 1 when every item was stored and -1 when at least one item threw and was skipped. It
	 * returns -2 when the input is empty or when the top-level object or its weeklySpecials array
	 * cannot be read.
	 */
	private int parseJsonStringWeekly(String input) {
		if (!TextUtils.isEmpty(input)) {
			try {
				boolean caught = false;
				JSONObject armsOffers = new JSONObject(input);
				JSONArray items = armsOffers.getJSONArray("weeklySpecials");

				LogAdapter.verbose(TAG, "Started weekly special parsing");
				// All inserts share one transaction, which is ended after the loop or in either
				// outer catch.
				dbManager.beginTransaction();

				String name = null;
				
				String rawStartDate = null;
				String rawEndDate = null;

				for (int i = 0; i < items.length(); i++) {

					// Each item has its own catch, so a bad item is logged and skipped while the
					// remaining items are still stored.
					try {
						JSONObject obj = items.getJSONObject(i);
						WeeklySpecialItem dealItem = new WeeklySpecialItem();
						dealItem.setType(Offer.Type.WeeklySpecial);
						
						dealItem.setIsClipped(IS_IN_SHOPPING_LIST);
						
						// An offer counts as on the shopping list when any shopping list row
						// carries its offer id, and an empty or null result marks it as not on the
						// list.
						ArrayList<MyListItem> result = null;
						ShoppingListDbManager listDbManager = new ShoppingListDbManager();
						// quotes in the id are doubled so it stays inside the SQL literal
						String whereClause = SQLEngine.COL_SL_OFFER_ID + "="
								+ "'" + obj.optString(VERTIS_ID).replace("'", "''") + "'";
						result = listDbManager
								.getShoppingListItemFromDb(whereClause);

						if (result != null && result.size() > 0) {
							dealItem.setIsMylist(IS_IN_SHOPPING_LIST);
						} else {
							dealItem.setIsMylist(NOT_IN_SHOPPING_LIST);
						}

						dealItem.setStoreId(obj.optString(STORE_ID));
						name = obj.optString(TITLE);

						dealItem.setName(name);

						dealItem.setOfferId(obj.optString(VERTIS_ID));
						dealItem.setImageLink(obj.optString(ITEM_IMAGE));
						dealItem.setOfferPrice(obj.optString(PRICE));
						dealItem.setMorePrice(obj.optString(MORE_PRICE));
						dealItem.setHTMLDescription(obj
								.optString(HTML_DESCRIPTION));
						dealItem.setLink(obj.optString(LINK));
						dealItem.setDescription(obj
								.optString(VERTIS_DESCRIPTION));
						
						rawStartDate = obj.optString(START_DATE_STR);
						rawEndDate = obj.optString(END_DATE_STR);
						
						rawStartDate = DataEncryptionUtil.cleanJSONData(rawStartDate); 
						rawEndDate = DataEncryptionUtil.cleanJSONData(rawEndDate); 

						long anchorStartDate;
						long anchorEndDate;

						// The string dates are used only when both are present. Otherwise, or if
						// cutting or parsing either one throws, the startDate and endDate fields
						// are read through TimeUtil instead.
						if (!TextUtils.isEmpty(rawStartDate) && !TextUtils.isEmpty(rawEndDate)) {
							try{
								// drop the trailing time zone suffix before parsing
								rawStartDate = rawStartDate.substring(0, rawStartDate.length() - 4);
								// A value shorter than four characters makes substring throw,
								// which also ends up in the fallback below.
								rawEndDate = rawEndDate.substring(0, rawEndDate.length() - 4);
	    						SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss");
	    						anchorStartDate = sdf2.parse(rawStartDate).getTime();
			   					anchorEndDate = TimeUtil.getEndOfDayFromDate(sdf2.parse(rawEndDate)).getTime();
							}catch (Exception e) {
								anchorStartDate = TimeUtil.getStartDateFromJSONString(obj.optString(START_DATE)).getTime();
								anchorEndDate = TimeUtil.getEndOfDayFromJSONString(obj.optString(END_DATE)).getTime();
							}
						} else {
							anchorStartDate = TimeUtil.getStartDateFromJSONString(obj.optString(START_DATE)).getTime();
							anchorEndDate = TimeUtil.getEndOfDayFromJSONString(obj.optString(END_DATE)).getTime();
						}

						dealItem.setStartDate(anchorStartDate);
						dealItem.setEndDate(anchorEndDate);
						
						// A missing categories array throws here, so the item is skipped and never
						// inserted, and the result becomes -1.
						JSONArray joArray = obj.getJSONArray(CATEGORIES);

						for (int j = 0; j < joArray.length(); j++) {
							dealItem.setCategories(joArray.optString(j));
							// Each category the item now holds is added to the shared
							// GlobalSettings.wscategories list unless it is already there, so the
							// list gathers the distinct categories across all items.
							for(String cat : dealItem.getCategories()) {
								if(!GlobalSettings.wscategories.contains(cat)) {
									GlobalSettings.wscategories.add(cat);
								}
							}
						}

						dbManager.insertWeeklySpecialItemToDb(dealItem);

					} catch (Exception ex) {
						LogAdapter.verbose(TAG,
								"parseJsonStringWeekly thrown exception for an item: "
										+ ex.toString());
						caught = true;
					}

				}
				dbManager.endTransaction();

				LogAdapter.verbose(TAG, "Ended weekly special parsing");
				return caught ? -1 : 1;

			} catch (JSONException e) {
				// Errors while ending the transaction are ignored so that the parse failure is
				// still returned as -2.
				try {
					dbManager.endTransaction();
				} catch (Exception e1) {
				}
				LogAdapter.verbose(
						TAG,
						"Error:" + e + ":"
								+ e.getMessage());
				e.printStackTrace();
				return -2;

			} catch (Exception e) {
				try {
					dbManager.endTransaction();
				} catch (Exception e1) {
				}
				LogAdapter.verbose(
						TAG,
						"Error:" + e + ":"
								+ e.getMessage());
				LogAdapter.error(TAG, LogAdapter.stack2string(e));
				return -2;
			}
		} else {
			return -2;
		}
	}
}
