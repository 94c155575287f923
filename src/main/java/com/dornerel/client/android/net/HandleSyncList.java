/*
 * Synchronizes the shopping list with the server and rebuilds the local list table from the reply.
 * The constructor does the whole job on the calling thread. It GETs the list, or POSTs the pending
 * sync payload when one is present, then hands the body to parseJSONMyList and reports a status to
 * the list fragment through sendResult. parseJSONMyList inserts each server item, and for
 * offer-backed items either queues a background fetch task or calls HandleOfferByOfferId. That
 * method downloads one offer and stores it through parseJson. The two request flags and dbManager
 * are per-instance state used during that parse.
 */
package com.dornerel.client.android.net;

import android.database.DatabaseUtils;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.dornerel.client.android.db.DealMatchDbManager;
import com.dornerel.client.android.db.ManufactureCouponDbManager;
import com.dornerel.client.android.db.PersonalizedDealDbManager;
import com.dornerel.client.android.db.SQLEngine;
import com.dornerel.client.android.db.ShoppingListDbManager;
import com.dornerel.client.android.model.ManufacturerCouponItem;
import com.dornerel.client.android.model.MyListItem;
import com.dornerel.client.android.model.MyListTextItem;
import com.dornerel.client.android.model.PersonalizedDealItem;
import com.dornerel.client.android.model.UserProfile;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.ui.TabMyListFragment;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;
import com.dornerel.client.android.util.TimeUtil;
import com.dornerel.client.android.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class handles the shopping list sync request.
 **/
public class HandleSyncList {
	private static final String TAG = "HandleSyncList";
	/**
	 * Set the first time an item without a store id is handled as a weekly special, so one
	 * instance queues at most one weekly specials task however many such items arrive.
	 */
	private boolean isWeeklySpecialsRequested = false;
	/**
	 * Set after the first deal match item is handled, whether or not a fetch was queued; later
	 * deal match items in the same instance skip both the database lookup and the fetch.
	 */
	private boolean isDealMatchRequested = false;

	/**
	 * Created in the constructor just before the request, and parseJSONMyList relies on it being
	 * set by then.
	 */
	ShoppingListDbManager dbManager = null;

	/**
	 * Status 1 is recorded as a successful request for analytics, any other value as a failure.
	 * The callback is posted to handler so it runs on the handler's thread, and fragment must be a
	 * TabMyListFragment or the cast throws there. With a null handler or fragment, only the
	 * analytics event is sent.
	 */
	private void sendResult(final Handler handler, final Fragment fragment,
			final int status, final int statusCode) {

		LogAdapter.verbose(TAG, "On sendResult::" + "status:-" + status);
		
		/* Omniture Tag Implementation
		 */
		if(status == 1){
			OmnitureTag.getInstance().someNonPageViewAction(
					"network",AllURLs.updateListURL(),TAG,"request success");	
		}else{
			OmnitureTag.getInstance().someNonPageViewAction(
					"network",AllURLs.updateListURL(),TAG,"request failed");
		}
		if (handler != null && fragment != null) {

			handler.post(new Runnable() {
				@Override
				public void run() {

					((TabMyListFragment) fragment).onNetworkResult(status,
							statusCode);
				}
			});
		}
	}

	public static final String SHOPPING_LIST_ITEM_ID = "shoppingItemId";

	public static final String SHOPPING_LIST_ID = "ShoppingListID";

	public static final String STORE_ID = "storeId";

	public static final String UPDATE_DATE = "updateDate";

	public static final String ITEM_TYPE = "itemType";

	public static final String UPDATE_BY = "updateBy";

	public static final String DISPLAY_ORDER = "displayOrder";

	private static final String CATEGORY_NAME = "categoryName";

	public static final String IS_DELETED = "deleted";

	public static final String IS_CHECKED = "checked";

	public static final String IS_EXPANDED = "IsExpanded";

	public static final String TEXT_ITEM = "textItem";
	
	public static final String OFFER_ID = "offerId";

	// weekly deal
	public static final String WEEKLY_SPECIAL_ITEM = "WeeklySpecialItem";

	// manufacturer item
	public static final String MANUFACTURER_ITEM = "ManufacturerCouponItem";

	// personalized deals item
	public static final String PERSONALIZED_DEAL_ITEM = "PersonalizedDealItem";

	/**
	 * Runs the sync synchronously and reports one of three results: -2 with -1 for a missing
	 * profile or a reply that fails JSON parsing, -2 with ExternalNwTaskHandler.statusCode for an
	 * empty reply, or 1 with -1 after a parse without JSONException. A null task object returns
	 * without any callback.
	 */
	public HandleSyncList(ExternalNwTask task) {
		NWTaskObj obj;
		String rBuffer = "";
		UserProfile myUser = GlobalSettings.GetSingltone().getUserProfile();

		obj = (NWTaskObj) task.getObj();

		if (obj != null) {

			if (myUser == null) {
				LogAdapter.verbose(TAG, "User Profile is null");
				sendResult(obj.getHandler(), obj.getFragment(),
						-2, -1);
			}

			else {

				// The customer GUID, when present, is appended directly to the end of the update
				// URL.
				String myurl = (AllURLs.updateListURL());
				if (!TextUtils.isEmpty(myUser.getSafeCustGuID())) {
					myurl += myUser.getSafeCustGuID();
				}

				dbManager = new ShoppingListDbManager();
				LogAdapter.verbose(TAG, "URL is " + myurl);
				// An empty sync payload means there is nothing to upload, so the list is only
				// fetched; otherwise the payload is POSTed and the reply carries the list.
				if (TextUtils.isEmpty(obj.getSynclistinfo())) {
					rBuffer = ExternalNwTaskHandler.getNWData(myurl, true);
				} else {

					obj = (NWTaskObj) task.getObj();
					LogAdapter.verbose(TAG,
							"JSON OBJECT is " + obj.getSynclistinfo());
					rBuffer = ExternalNwTaskHandler.postNWData(myurl,
							obj.getSynclistinfo());
				}

				LogAdapter.verbose(TAG, "sync response: " + rBuffer);

				if (!TextUtils.isEmpty(rBuffer)) {

					try {
						LogAdapter.verbose(TAG, rBuffer);
						parseJSONMyList(rBuffer);

					} catch (JSONException e) {

						sendResult(obj.getHandler(), obj.getFragment(),
								-2, -1);
						LogAdapter.error(TAG, LogAdapter.stack2string(e));
						return;
					}
				} else {

					// statusCode is a static field of ExternalNwTaskHandler, not a value returned
					// by this call.
					sendResult(
							obj.getHandler(),
							obj.getFragment(),
							-2,
							ExternalNwTaskHandler.statusCode);
					return;

				}
				// Reached only when parseJSONMyList finished without a JSONException.
				sendResult(obj.getHandler(), obj.getFragment(),
						1, -1);

			}
		}
	}

	// will call some fetch offer service to insert all offer records related to
	// myList items once done
	private void parseJSONMyList(String result) throws JSONException {

		JSONArray jsonArray;
		JSONObject jsnObject;
		String categoryName = "";
		String storeId = "";

		int displayOrder = -1;
		int isDeleted = -1;
		int isChecked = -1;
		int listItemID = -1;
		String offerId = "";

		// getJSONArray throws when shoppingList is missing, so such a reply fails before the
		// delete below runs.
		JSONObject object = new JSONObject(result);
		jsonArray = object.getJSONArray("shoppingList");

		if (jsonArray != null) {
			// Runs before any element is parsed, so if element 3 throws a JSONException only
			// elements 0 to 2 are inserted afterwards.
			dbManager.deleteShoppingListItemFromDb(null);

			dbManager.getListIdValues();

			LogAdapter.verbose(TAG, "*******Shopping List Parsing *****");
			int i = 0;
			for (i = 0; i < jsonArray.length(); i++) {
				jsnObject = jsonArray.getJSONObject(i);
				MyListItem item = new MyListItem();

				displayOrder = jsnObject.getInt(DISPLAY_ORDER);
				item.setDisplayOrder(displayOrder);
				LogAdapter.verbose(TAG,
						"Display Order =======>" + item.getDisplayOrder());

				// Server booleans are stored as ints: true becomes 1, false becomes 0.
				isChecked = (jsnObject.getBoolean(IS_CHECKED) ? 1 : 0);
				item.setIsChecked(isChecked);
				LogAdapter.verbose(TAG,
						"Is Checked =======>" + item.getIsChecked());

				isDeleted = (jsnObject.getBoolean(IS_DELETED) ? 1 : 0);
				item.setIsDeleted(isDeleted);
				LogAdapter.verbose(TAG,
						"Is Deleted =======>" + item.getIsDeleted());

				storeId = jsnObject.getString(STORE_ID);
				item.setStoreId(storeId);
				LogAdapter.verbose(TAG, "StoreId =======>" + item.getStoreId());
				categoryName = jsnObject.getString(CATEGORY_NAME) == null ? ""
						: jsnObject.getString(CATEGORY_NAME);

				item.setCategoryName(categoryName.trim());

				// A blank update date falls back to the current time in milliseconds; otherwise
				// the string is parsed by Utils.getDateFromString.
				String updateDate = jsnObject.getString(UPDATE_DATE);
				if (TextUtils.isEmpty(updateDate)) {
					item.setUpdateDate(System.currentTimeMillis());
				} else {
					item.setUpdateDate(Utils.getDateFromString(updateDate)
							.getTime());
				}

				LogAdapter.verbose(TAG,
						"item type =======>" + jsnObject.getString(ITEM_TYPE));
				LogAdapter.verbose(TAG,
						"item text =======>" + jsnObject.getString(TEXT_ITEM));

				// map server item type codes: 1 weekly special, 2 manufacturer
				// coupon, 0 text, 3 personalized deal, 4 deal match
				if (jsnObject.getString(ITEM_TYPE).equalsIgnoreCase("WS"))
					item.setItemType(1);
				// Each code is tested independently and case-insensitively, so both MFG and MF map
				// to 2, and pd maps to 3 just like PD. A code matching none leaves the item type
				// unchanged.
				if (jsnObject.getString(ITEM_TYPE).equalsIgnoreCase("MFG"))
					item.setItemType(2);
				if (jsnObject.getString(ITEM_TYPE).equalsIgnoreCase("MF"))
					item.setItemType(2);
				if (jsnObject.getString(ITEM_TYPE).equalsIgnoreCase("FF"))
					item.setItemType(0);
				if (jsnObject.getString(ITEM_TYPE).equalsIgnoreCase("PD"))
					item.setItemType(3);
				if (jsnObject.getString(ITEM_TYPE).equalsIgnoreCase("DM"))
					item.setItemType(4);

				LogAdapter.verbose(TAG, "Item Type =======>"
						+ item.getItemType());

				offerId = jsnObject.getString(OFFER_ID);
				item.setOfferIde(offerId);
				LogAdapter.verbose(TAG, "Offer Id =======>" + item.getOfferId());

				listItemID = jsnObject.getInt(SHOPPING_LIST_ITEM_ID);
				item.setShoppingListItemID(listItemID);
				LogAdapter.verbose(TAG,
						"List Item Id =======>" + item.getShoppingListItemID());

				// Only free-text items, or items whose offerId is present and not the literal text
				// null, are stored. org.json's getString turns a JSON null into the string null,
				// so a WS item with a JSON null offerId is skipped entirely.
				if (item.getItemType() == 0
						|| !(item.getOfferId() == null || item.getOfferId()
								.equals("null"))) {

					if (item.getItemType() == 0) {
						// Text items take their text from textItem and are filed under the fixed
						// category from MyListTextItem, replacing the server category read above.
						item.setMyText(jsnObject.getString(TEXT_ITEM) == null ? ""
								: jsnObject.getString(TEXT_ITEM));

						item.setCategoryName(MyListTextItem.getCategory());
					}
					item.setItemStatus(1);

					dbManager.insertShoppingListItemToDb(item);
					LogAdapter.verbose(TAG,
							"inserting item in shopping list: "
									+ item.getShoppingListItemID());

					LogAdapter.verbose(TAG, "Item " + i + " Done.");

					// Set only by the manufacturer coupon and personalized deal cases, and only
					// when that offer is not yet stored; those offers are then fetched inline
					// below.
					ObjOffer currentOffer = null;
					switch (item.getItemType()) {
					case 1: {

						// The weekly specials task is queued only for items without a store id,
						// and at most once per instance. Exceptions while queuing are ignored.
						if (TextUtils.isEmpty(item.getStoreId())) {
							if (!isWeeklySpecialsRequested) {
								try {
									NWTaskObj obj = new NWTaskObj();
									obj.setIsAllOffers(true);
									obj.setId(item.getStoreId());

									ExternalNwTask weekly_task = new ExternalNwTask(
											ExternalNwTask.FETCH_WEEKLY_SPECIALS);
									weekly_task.setObj(obj);
									ExternalNwTaskScheduler.getInstance()
											.addTask(weekly_task);
								} catch (Exception e) {

								}

							}
							isWeeklySpecialsRequested = true;
						}

						break;
					}

					case 2: {
						// The offer id goes through sqlEscapeString before it is placed in the
						// where clause, so a quote inside the id stays part of the string literal.
						ManufactureCouponDbManager dbManu = new ManufactureCouponDbManager();
						// fetch the offer only if it is not stored locally yet
						if (dbManu
								.getManufacturerCouponItemFromDb(SQLEngine.COL_MC_OFFER_ID
										+ "="
										+ DatabaseUtils.sqlEscapeString(item.getOfferId())) == null) {
							currentOffer = new ObjOffer(item.getOfferId(),
									2);
						}
					
						break;
					}

					case 3: {
						PersonalizedDealDbManager dbPD = new PersonalizedDealDbManager();
						if (dbPD
								.getPersonalizedDealItemsFromDb(SQLEngine.COL_PD_OFFER_ID
										+ "="
										+ DatabaseUtils.sqlEscapeString(item.getOfferId())) == null) {

							currentOffer = new ObjOffer(item.getOfferId(),
									3);

						}

						break;
					}
					case 4: {
						// Deal match offers are not fetched one by one like types 2 and 3. The
						// first deal match item whose offer is missing locally queues one
						// FETCH_DEALMATCH task with an empty task object.
						if (!isDealMatchRequested) {

							DealMatchDbManager dbDM = new DealMatchDbManager();
							if (dbDM
									.getDealMatchItemFromDb(SQLEngine.COL_DM_OFFER_ID
											+ "="
											+ DatabaseUtils.sqlEscapeString(item.getOfferId())) == null) {

									ExternalNwTask dm_task;
									try {
										NWTaskObj obj = new NWTaskObj();
										dm_task = new ExternalNwTask(
												ExternalNwTask.FETCH_DEALMATCH);
										dm_task.setObj(obj);
										ExternalNwTaskScheduler.getInstance()
												.addTask(dm_task);
									} catch (Exception e) {

									}

							}
						}
						isDealMatchRequested = true;
						break;
					}
					}
					LogAdapter.verbose(TAG,
							"parse json string: offerid: " + item.getOfferId());
					// This download runs synchronously on the sync thread, so each missing coupon
					// or deal adds one request before the next list element is parsed.
					if (currentOffer != null) {
						LogAdapter.verbose(TAG,
								"parse json string: current offerid: "
										+ currentOffer.getOfferId());
						HandleOfferByOfferId(currentOffer.offerId,
								currentOffer.getOfferType());
					}
				}

			}
		}

	}
	/**
	 * Fetches one offer by id and stores it through parseJson. The id replaces the first %@ in the
	 * offer URL template, so a template ending in /%@ with id 42 gives a URL ending in /42. A null
	 * id, an empty reply or an unparsable body stores nothing, and errors are not reported to the
	 * caller.
	 */
	public void HandleOfferByOfferId(String offerId, int offerType) {

		
		String rBuffer = "";
		
		if(offerId!= null)
		{
			String myurl = AllURLs.getOfferByOfferId().replaceFirst("%@", offerId);
			LogAdapter.verbose(TAG, "Final URL is " + myurl);
			rBuffer = ExternalNwTaskHandler.getNWData(myurl, true);
			if (!TextUtils.isEmpty(rBuffer) ) {
								
				try {
					LogAdapter.verbose(TAG, "myResponse is ===> " + rBuffer);
					parseJson(rBuffer, offerType, offerId);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				
				}
			}
	}

	/**
	 * Stores the offer in the table matching offerType: 2 writes a manufacturer coupon, 3 a
	 * personalized deal, and any other type writes nothing. Both are marked as on the list with
	 * isMylist 1. Only a body that is not valid JSON throws from here; failures inside a case are
	 * caught and logged.
	 */
	public static void parseJson(String inString,

		int offerType, String offerId) throws JSONException {
		if((!TextUtils.isEmpty(inString))){
			JSONObject jsonObj = new JSONObject( inString);
			
			switch(offerType){
			case 2:
				try {
					ManufacturerCouponItem item = new ManufacturerCouponItem();
					
					item.setOfferId(offerId);
					item.setIsMylist(1);
					item.setOfferTs(jsonObj.optLong("offerTs"));
					// The image link is the offer image base URL plus imageId plus .gif. A missing
					// imageId throws and the coupon is not stored.
					item.setImageLink(AllURLs.getOfferImageURL() + jsonObj.getString("imageId")+ ".gif");
					item.setStartDate(TimeUtil
							.getStartDateFromJSONString(
									jsonObj.optString("offerStartDt"))
							.getTime());
					item.setEndDate(TimeUtil
							.getEndOfDayFromJSONString(
									jsonObj.optString("offerEndDt")).getTime());

					// An offer without a hierarchies object or a categories array throws here and
					// is not stored.
					JSONObject categories_Weekly = jsonObj.getJSONObject("hierarchies");
					if(categories_Weekly != null)
					{
						JSONArray jsonArray = categories_Weekly.getJSONArray("categories");
						if(jsonArray != null)
						{
							for (int i=0;i<jsonArray.length();i++)
							{
								// Each category id is looked up in the manufacturer hierarchy and
								// passed to setCategories, one call per id.
								int categId = jsonArray.optInt(i);
								item.setCategories(Utils.getCategoryNameFromID(categId, GlobalSettings.mfgHirarchy));
							}
										
						}						
					}	
					// jsonObj is rebound to the nested offerDetail object, so name, description,
					// savings value and disclaimer come from that level.
					jsonObj = jsonObj.getJSONObject("offerDetail");
					if (jsonObj != null) {
						item.setName(jsonObj.optString("titleDsc1"));
						item.setDescription(jsonObj.optString("prodDsc1"));
						item.setPrice(jsonObj.optString("savingsValue"));
						item.setDisclaimer(jsonObj.optString("disclaimer"));
					}
					// Load manufacturer coupon list to DB
					ManufactureCouponDbManager dbManager = new ManufactureCouponDbManager();
					// endTransaction sits in finally, so the transaction is closed even when the
					// insert throws.
					dbManager.beginTransaction();
					try {
						dbManager.insertManufacturerCouponItemToDb(item,true, false);
					} finally {
						dbManager.endTransaction();
					}
				} catch (Exception exe) {
					LogAdapter.verbose(TAG, "parseJsonString exception for an item: "
							+ exe.toString());
					LogAdapter.error(TAG, LogAdapter.stack2string(exe));
				}
				break;
			
			
			case 3:
				try{
					PersonalizedDealItem item = new PersonalizedDealItem();
					
					item.setOfferId(offerId);
					item.setIsMylist(1);
					item.setImageLink(AllURLs.getOfferImageURL()+ jsonObj.getString("imageId")+ ".gif");
					item.setStartDate(TimeUtil.getStartDateFromJSONString(
							jsonObj.optString("offerStartDt")).getTime());
					item.setEndDate(TimeUtil.getEndOfDayFromJSONString(
							jsonObj.optString("offerEndDt")).getTime());
					// get category values for personalized deals.
					JSONObject categories_Weekly = jsonObj.getJSONObject("hierarchies");
					if(categories_Weekly != null)
					{	
						JSONArray jsonArray = categories_Weekly.getJSONArray("categories");
						if (jsonArray != null) 
						{	for (int i=0;i<jsonArray.length();i++)
							{
								int categId = jsonArray.optInt(i);
								// Personalized deals resolve category ids against pdHirarchy
								// instead of the manufacturer hierarchy.
								item.setCategories(Utils.getCategoryNameFromID(categId, GlobalSettings.pdHirarchy));
							}
						}						
					}		
					jsonObj = jsonObj.getJSONObject("offerDetail");
					if(jsonObj != null){
						item.setName(jsonObj.optString("titleDsc1"));				
						item.setDescription(jsonObj.optString("prodDsc1"));
						// The price comes from priceValue1, where coupons use savingsValue. The
						// offer timestamp is fixed at 0 below, while coupons take offerTs from the
						// reply.
						item.setOfferPrice(jsonObj.optString("priceValue1"));					
						item.setDisclaimer(jsonObj.optString("disclaimer"));
					}			
					// Load personalized deal to DB
					item.setOfferTs(0L);
					if(item != null)
					{
						PersonalizedDealDbManager dbManager = new PersonalizedDealDbManager();
						dbManager.beginTransaction();
						try {
							dbManager.insertPersonalizedDealItemToDb(item,true, false);
						} finally {
							dbManager.endTransaction();
						}
					}
				}catch(Exception ex){
					// Only the message is logged here, without the stack trace that the coupon
					// case also writes.
					LogAdapter.verbose(TAG, "parseJsonString exception for an item: "
							+ ex.toString());
				}
				break;
			
			}
		}
	}
}
