/*
 * Downloads the deal-match offer feed, rebuilds the local deal-match table and the category list
 * from it, and reports the outcome to an offer fragment. All the work runs in the constructor. It
 * reads the handler, fragment and flags from the task object, fetches the feed, passes the body to
 * parseJsonDealMatch, and hands the resulting status to sendResult. Status 1 means the feed
 * parsed, and -2 means an empty response or a parse failure. The two flag fields set here are read
 * later inside the posted callback, where they pick which fragment method receives the result.
 */
package com.dornerel.client.android.net;

import android.database.DatabaseUtils;
import android.os.Handler;
import android.text.TextUtils;

import com.dornerel.client.android.db.DealMatchDbManager;
import com.dornerel.client.android.db.SQLEngine;
import com.dornerel.client.android.db.ShoppingListDbManager;
import com.dornerel.client.android.model.DealMatchEntity;
import com.dornerel.client.android.model.MyListItem;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.ui.OfferItemFragment;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HandleDealMatch {
	private static final String TAG = "HandleDealMatch";
	/**
	 * One manager instance serves the whole parse, so the delete and every insert happen inside
	 * the same begin/end transaction pair.
	 */
	private DealMatchDbManager dbManager = new DealMatchDbManager();

	private String url = "";
	/**
	 * When true, the result goes to onNetworkResultClip as MyCardOffers instead of to
	 * onNetworkResult as DealMatch.
	 */
	private boolean getClippedOffersForMyCard = false;

	boolean isAllOffers = false;
	
	public HandleDealMatch(ExternalNwTask externalNwTask) {
		if (externalNwTask != null) {
			NWTaskObj obj = (NWTaskObj) externalNwTask.getObj();
			if (obj != null) {
				Handler handler = obj.getHandler();
				isAllOffers = obj.getIsAllOffers();
				getClippedOffersForMyCard = obj.isGetClippedOffers();
				OfferItemFragment fragment = (OfferItemFragment) obj
						.getFragment();

				url = AllURLs.getDealMatchURL();

				String myResponse = ExternalNwTaskHandler.getNWData(url, true);
				// The feed is fetched synchronously. An empty body reports -2 with the handler's
				// last status code and text, while a non-empty body reports the parse result with
				// status code -1.
				if (TextUtils.isEmpty(myResponse)) {
					sendResult(handler, fragment,
							-2,
							ExternalNwTaskHandler.statusCode,
							ExternalNwTaskHandler.statusString);
				} else {
					int result = parseJsonDealMatch(myResponse);
					sendResult(handler, fragment, result,
							-1,
							ExternalNwTaskHandler.statusString);
				}
			}
		}
	}

	/**
	 * Returns 1 once the array has been walked, even if some items were skipped or failed. Returns
	 * -2 when the body is not a JSON object with a dealMatches array, or when another exception
	 * escapes the loop. Each of these three exits calls endTransaction, keeping it paired with the
	 * beginTransaction above.
	 */
	private int parseJsonDealMatch(String inputString) {
		if (LogAdapter.DEVELOPING) {
			LogAdapter.verbose(TAG, "parseJsonDealMatch");
		}
		dbManager.beginTransaction();
		try {
			JSONObject jsonObj = new JSONObject(inputString);
			JSONArray jsonArr = jsonObj.getJSONArray("dealMatches");

			/*
			 * Clear from database
			 */
			dbManager.deleteDealMatchItemFromDb(null);
			// The shared category list is replaced before the loop, so it holds only this feed's
			// categories, each once, in first-seen order: items in Dairy, Bakery, Dairy leave
			// [Dairy, Bakery].
			GlobalSettings.dmcategories = new ArrayList<String>();
			for (int nCount = 0; nCount < jsonArr.length(); nCount++) {
				// Each item has its own catch, so one bad entry is logged and skipped while the
				// rest are still inserted.
				try {
					JSONObject jsonOffer = jsonArr.getJSONObject(nCount);
					if (jsonOffer == null) {
						LogAdapter.verbose(TAG,
								"-------------JSON object is null.");
						continue;
					}
					DealMatchEntity item = new DealMatchEntity();
					item.setOfferId(jsonOffer
							.optInt("offerId"));
					// optInt yields 0 when offerId is missing or not numeric, so such entries fail
					// this test and are never stored.
					if (item.getOfferId() < 1) {
						LogAdapter
								.verbose(
										TAG,
										"-------------offer id less than one."
												+ item.getOfferId());
						continue;
					}
					// Every case falls through, so all fields are read in order
					switch (1) {

					case 1:
						item.setCompetitorId(jsonOffer
								.optInt("competitorId"));
					case 2:
						item.setCompetitorName(jsonOffer
								.optString("competitorName"));
					case 3:
						item.setCategory(jsonOffer
								.optString("category"));
					case 4:
						item.setOfferTitleDesc1(jsonOffer
								.optString("offerTitleDesc1"));
					case 5:
						item.setOfferTitleDesc2(jsonOffer
								.optString("offerTitleDesc2"));
					case 6:
						item.setOfferTitleDesc3(jsonOffer
								.optString("offerTitleDesc3"));
					case 7:
						item.setOfferProdDesc1(jsonOffer
								.optString("offerProdDesc1"));
					case 8:
						item.setOfferProdDesc2(jsonOffer
								.optString("offerProdDesc2"));

					case 9:
						item.setSubstituteProd1(jsonOffer
								.optString("substituteProd1"));
					case 10:
						item.setSubstituteProd2(jsonOffer
								.optString("substituteProd2"));
					case 11:
						item.setOfferDeatils(jsonOffer
								.optString("offerDetails"));
					case 12:
						item.setShoppingListPrice(jsonOffer
								.optString("shoppingListPrice"));

					case 13:
						item.setShoppingListOfferTitle(jsonOffer
								.optString("shoppingListOfferTitle"));
					case 14:
						item.setShoppingListOfferProd(jsonOffer
								.optString("shoppingListOfferProd"));
					case 15:
						item.setDisplayDate(jsonOffer
								.optString("displayDate"));
					case 16:
						item.setRemoveDate(jsonOffer
								.optString("removeDate"));
					case 17:
						item.setUsageType((jsonOffer
								.optString("usageType")));
					case 18:
						item.setOfferTs(jsonOffer
								.optLong("offerTs"));
					case 19:
						item.setStartDate((jsonOffer
								.optString("startDate")));
					case 20:
						item.setEndDate((jsonOffer
								.optString("endDate")));
					case 21:
						// Every stored row is tagged DM, whatever the feed contains.
						item.setOfferType("DM");
					case 22:
						item.setImage(jsonOffer.optString("image"));
					case 23:
						item.setOfferPrice((jsonOffer
								.optString("offerPrice")));
					case 24:
						item.setDescription(jsonOffer
								.optString("description"));

					case 25:
						String status = jsonOffer
								.optString("status");
						// Empty or U stores 0, and C or D stores 1; any other status leaves
						// isClipped unset here.
						if (TextUtils.isEmpty(status)) {
							item.setIsClipped(0);
						} else if (status.equals("U")) {
							item.setIsClipped(0);
						} else if (status.equals("C")) {
							item.setIsClipped(1);
						} else if (status.equals("D")) {
							item.setIsClipped(1);
						}
					case 26:
						// An offer counts as on the user's list when the shopping-list table has
						// at least one row with this offer id. The id is read back as a string and
						// quoted by sqlEscapeString, so 42 becomes the literal '42' in the clause.
						ShoppingListDbManager db = new ShoppingListDbManager();
						ArrayList<MyListItem> shopResult = db
								.getShoppingListItemFromDb(SQLEngine.COL_SL_OFFER_ID
										+ "="
										+ DatabaseUtils.sqlEscapeString(jsonOffer
												.optString("offerId")));
						if (shopResult != null && shopResult.size() > 0) {
							item.setIsMylist(1);
						} else {
							item.setIsMylist(0);
						}
					default:
						// Every item that passes the id check reaches this point, because the
						// cases above run into it. An exception in any earlier case skips both the
						// category update and the insert.
						if (!GlobalSettings.dmcategories.contains(item
								.getCategory()))
							GlobalSettings.dmcategories.add(item.getCategory());
						dbManager.insertDealMatchItemToDb(item);
					}
				} catch (Exception ex) {
					LogAdapter.verbose(TAG,
							"parseJsonString exception for an item: "
									+ ex.toString());
					ex.printStackTrace();
				}
			}
			
			dbManager.endTransaction();	
			LogAdapter.verbose("", "----->::Ended parse CC:");
			return 1;
		} catch (JSONException e1) {
			dbManager.endTransaction();			
			LogAdapter.verbose(TAG, "Error:" + e1 + ":" + e1.getMessage());
			e1.printStackTrace();
			return -2;
		} catch (Exception e2) {
			dbManager.endTransaction();			
			LogAdapter.verbose(TAG, "Error:" + e2 + ":" + e2.getMessage());
			LogAdapter.error(TAG,LogAdapter.stack2string(e2));				
			return -2;
		}
	}

	/**
	 * Logs a success or failure analytics event on every call. Only when both handler and fragment
	 * are present does it post the callback to the handler's thread. Status 1 also records the
	 * current time as the deal-match coupon timestamp before the fragment is told.
	 */
	private void sendResult(Handler handler,
			final OfferItemFragment fragment, final int status,
			final int statusCode, final String statusString) {

		if (status == 1) {
			OmnitureTag.getInstance().someNonPageViewAction(
					"network", url, "HandleDealMatch",
					"request success");
		} else {
			OmnitureTag.getInstance().someNonPageViewAction(
					"network", url, "HandleDealMatch",
					"request failed");
		}
		if (handler != null && (fragment != null)) {
			handler.post(new Runnable() {

				@Override
				public void run() {
					if (status == 1) {
						GlobalSettings.GetSingltone().setDealMatchCouponTs(
								new Date().getTime());
					}
					if (getClippedOffersForMyCard) {
						fragment.onNetworkResultClip(status,
								Offer.Type.MyCardOffers, statusCode);
					} else {
						fragment.onNetworkResult(status, Offer.Type.DealMatch,
								false, isAllOffers, statusCode);
					}
				}
			});
		}

	}
}
