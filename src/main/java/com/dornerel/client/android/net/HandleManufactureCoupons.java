/*
 * Runs one coupon-center request from inside its constructor: it reads the request flags from the
 * task's NWTaskObj, fetches the offers URL, writes the parsed offers into the coupon table and
 * posts the outcome to the caller's fragment. parseJsonCoupons turns the body into a status (1
 * parsed, -2 unreadable), and sendResult reports that status with a status code, which is
 * ExternalNwTaskHandler.statusCode when no body came back and -1 otherwise. The two flag fields
 * are set before any other step and read again later on the handler's thread.
 */
package com.dornerel.client.android.net;

import android.os.Handler;
import android.text.TextUtils;

import com.dornerel.client.android.db.ManufactureCouponDbManager;
import com.dornerel.client.android.db.SQLEngine;
import com.dornerel.client.android.db.ShoppingListDbManager;
import com.dornerel.client.android.model.ManufacturerCouponItem;
import com.dornerel.client.android.model.MyListItem;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.ui.OfferItemFragment;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;
import com.dornerel.client.android.util.TimeUtil;
import com.dornerel.client.android.util.Utils;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the coupon center (manufacturer coupons) of the signed-in user into the coupon table, in
 * the offer format of HandleOfferByOfferId plus each offer's clip status ("C" clipped). An initial
 * load replaces the table; later loads add new offers, and a My Card call also refreshes the ones
 * already stored. The fragment is told on its handler.
 */
public class HandleManufactureCoupons {
	private static final String TAG = "HandleManufactureCoupons";
	/**
	 * One manager serves the whole request, so the delete, every insert and both transaction calls
	 * go through the same object.
	 */
	private ManufactureCouponDbManager dbManager = new ManufactureCouponDbManager();
	/**
	 * Set just before the fetch so that sendResult's analytics event names the URL that was
	 * requested.
	 */
	private String url = "";
	/**
	 * Set by the caller; it is passed to every insert and makes sendResult answer through
	 * onNetworkResultClip with the MyCardOffers type instead of onNetworkResult.
	 */
	private boolean getClippedOffersForMyCard = false;
	private boolean isAllOffers = false;

	/**
	 * A null task, or a task without an NWTaskObj, does nothing: no fetch and no callback. The
	 * fragment is cast to OfferItemFragment, so any other Fragment subclass throws
	 * ClassCastException here.
	 */
	public HandleManufactureCoupons(ExternalNwTask externalNwTask) {
		if (externalNwTask != null) {
			NWTaskObj obj = (NWTaskObj) externalNwTask.getObj();
			if (obj != null) {
				isAllOffers = obj.getIsAllOffers();
				getClippedOffersForMyCard = obj.isGetClippedOffers();
				OfferItemFragment fragment = (OfferItemFragment) obj.getFragment();
				url = AllURLs.getManufactureCouponsURL();
				String myResponse = ExternalNwTaskHandler.getNWData(url, true);
				// A null or empty body counts as a failed request (-2) and leaves the table
				// untouched.
				if (TextUtils.isEmpty(myResponse)) {
					sendResult(obj.getHandler(), fragment, -2, ExternalNwTaskHandler.statusCode);
				} else {
					sendResult(obj.getHandler(), fragment, parseJsonCoupons(myResponse, obj.isInitLoad()), -1);
				}
			}
		}
	}

	/**
	 * Returns 1 whenever the top-level object and its "offers" array parse, even if some or all
	 * offers are skipped; only a JSONException there gives -2. Both paths end the transaction
	 * opened first.
	 */
	private int parseJsonCoupons(String inputString, boolean initLoad) {
		dbManager.beginTransaction();
		try {
			JSONArray offers = new JSONObject(inputString).getJSONArray("offers");
			// The delete runs only after the array parsed, so a malformed body leaves the stored
			// coupons in place.
			if (initLoad) {
				dbManager.deleteManufactureCouponItemFromDb(null);
			}
			ShoppingListDbManager listDb = new ShoppingListDbManager();
			// Each offer is built and stored in its own try: a missing offerId, imageId,
			// hierarchies, categories or offerDetail makes getString, getJSONObject or
			// getJSONArray throw, which skips just that offer. The opt reads fall back to empty
			// text or 0 instead.
			for (int i = 0; i < offers.length(); i++) {
				try {
					JSONObject jsonOffer = offers.getJSONObject(i);
					ManufacturerCouponItem item = new ManufacturerCouponItem();
					item.setType(Offer.Type.ManufacturerCoupon);
					item.setOfferId(jsonOffer.getString("offerId"));
					item.setOfferTs(jsonOffer.optLong("offerTs"));
					item.setUsageType(jsonOffer.optString("usageType"));
					// E.g. imageId "4711" gives the image prefix followed by "4711.gif".
					item.setImageLink(AllURLs.getOfferImageURL() + jsonOffer.getString("imageId") + ".gif");
					item.setStartDate(TimeUtil.getStartDateFromJSONString(jsonOffer.optString("offerStartDt")).getTime());
					item.setEndDate(TimeUtil.getEndOfDayFromJSONString(jsonOffer.optString("offerEndDt")).getTime());
					JSONArray categories = jsonOffer.getJSONObject("hierarchies").getJSONArray("categories");
					for (int c = 0; c < categories.length(); c++) {
						// optInt gives 0 for an entry that is not a number; each id is looked up
						// in the manufacturer hierarchy held by GlobalSettings.
						item.setCategories(Utils.getCategoryNameFromID(categories.optInt(c), GlobalSettings.mfgHirarchy));
					}
					JSONObject detail = jsonOffer.getJSONObject("offerDetail");
					item.setName(detail.optString("titleDsc1"));
					item.setDescription(detail.optString("prodDsc1"));
					item.setOfferPrice(detail.optString("savingsValue"));
					item.setDisclaimer(detail.optString("disclaimer"));
					// Only the status "C" marks the offer clipped (1); any other or missing status
					// gives 0.
					item.setIsClipped("C".equals(jsonOffer.optString("status")) ? 1 : 0);
					// The offer counts as on the user's list (1) when the shopping list table has
					// at least one row with its offer id.
					ArrayList<MyListItem> onList = listDb.getShoppingListItemFromDb(SQLEngine.COL_SL_OFFER_ID + "=?",
							new String[] { item.getOfferId() });
					item.setIsMylist(onList != null && onList.size() > 0 ? 1 : 0);
					dbManager.insertManufacturerCouponItemToDb(item, true, getClippedOffersForMyCard);
				} catch (Exception ex) {
					LogAdapter.verbose(TAG, "parseJsonCoupons exception for an item: " + ex.toString());
				}
			}
			dbManager.endTransaction();
			return 1;
		} catch (JSONException e) {
			dbManager.endTransaction();
			LogAdapter.verbose(TAG, "Error:" + e + ":" + e.getMessage());
			return -2;
		}
	}

	/**
	 * The analytics event is sent even when there is no handler or fragment to tell.
	 */
	private void sendResult(Handler handler, final OfferItemFragment fragment, final int status, final int statusCode) {
		OmnitureTag.getInstance().someNonPageViewAction("network", url, TAG,
				status == 1 ? "request success" : "request failed");
		if (handler != null && fragment != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (status == 1) {
						// The fetch time is recorded only on success, and on the handler's thread
						// rather than the request's.
						GlobalSettings.GetSingltone().setManufactureCouponTs(new Date().getTime());
					}
					if (getClippedOffersForMyCard) {
						fragment.onNetworkResultClip(status, Offer.Type.MyCardOffers, statusCode);
					} else {
						fragment.onNetworkResult(status, Offer.Type.ManufacturerCoupon, false, isAllOffers, statusCode);
					}
				}
			});
		}
	}
}
