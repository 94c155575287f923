/*
 * Fetches one offer by its id and saves it locally as either a personalized deal or a manufacturer
 * coupon. The constructor reads the id and type from an ObjOffer, fills them into the offer URL,
 * and passes a non-empty reply to parseJson. parseJson is public and static, so a reply can also
 * be stored without a request. The offer type picks both the target table and the category
 * hierarchy used to name categories.
 */
package com.dornerel.client.android.net;

import android.text.TextUtils;

import com.dornerel.client.android.db.ManufactureCouponDbManager;
import com.dornerel.client.android.db.PersonalizedDealDbManager;
import com.dornerel.client.android.model.ManufacturerCouponItem;
import com.dornerel.client.android.model.PersonalizedDealItem;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.TimeUtil;
import com.dornerel.client.android.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HandleOfferByOfferId {

	private static final String TAG = "HandleCoupons By Id: ";
	private String offerId;
	private int offerType;

	public HandleOfferByOfferId(ExternalNwTask externalNwTask) {
		if (externalNwTask != null) {
			ObjOffer obj = (ObjOffer) externalNwTask.getObj();
			String urlString = AllURLs.getOfferByOfferId();

			LogAdapter.verbose(TAG, "URL :" + urlString);

			offerId = obj.offerId;
			offerType = obj.offerType;
			/*
			 * Lets lookup by offer id
			 */

			if (offerId != null) {
				// The first %@ placeholder in the URL template is replaced by the offer id; with
				// no id, no request is made.
				String finalUrl = AllURLs.getOfferByOfferId().replaceFirst(
						"%@", offerId);
				LogAdapter.verbose(TAG, "Final URL is " + finalUrl);
				String response = ExternalNwTaskHandler.getNWData(finalUrl, true);
				try {
					if (!TextUtils.isEmpty(response)) {
						LogAdapter.verbose(TAG, "myResponse is ===> " + response);
						parseJson(response, offerType, obj);
					}

				} catch (JSONException e1) {
					// A reply that is not a JSON object throws from parseJson and is only printed
					// here.
					e1.printStackTrace();
				}

			}
		}
	}

	public static void parseJson(String myResponse, int offerType,
			ObjOffer offer) throws JSONException {
		if (!TextUtils.isEmpty(myResponse)) {
			JSONObject jsonOffer = new JSONObject(myResponse);
			PersonalizedDealItem personalizedDealItem;
			PersonalizedDealDbManager personalizedDealDbManager;
			ManufacturerCouponItem manufacturerCouponItem;
			ManufactureCouponDbManager manufactureCouponDbManager;
			JSONObject hierarchies;
			JSONArray jsonArrCategories;
			// Type 3 stores a personalized deal and type 2 stores a manufacturer coupon; any other
			// type parses the reply and stores nothing.
			switch (offerType) {
			case 3:
				/*
				 * PD
				 */

				try {
					personalizedDealItem = new PersonalizedDealItem();
					personalizedDealItem.setOfferId(offer.getOfferId());
					// The image link is the offer image base URL plus imageId plus .gif, so
					// imageId 123 gives the base followed by 123.gif. A missing imageId throws,
					// and the item is not stored.
					personalizedDealItem.setImageLink(AllURLs
							.getOfferImageURL() + jsonOffer.getString("imageId") + ".gif");
					// Dates are stored as milliseconds: the start comes from offerStartDt, and the
					// end from the end of the day named by offerEndDt.
					personalizedDealItem.setStartDate(TimeUtil
							.getStartDateFromJSONString(
									jsonOffer.optString("offerStartDt"))
							.getTime());
					personalizedDealItem.setEndDate(TimeUtil
							.getEndOfDayFromJSONString(
									jsonOffer.optString("offerEndDt")).getTime());
					hierarchies = jsonOffer.getJSONObject("hierarchies");
					if (hierarchies != null) {
						jsonArrCategories = hierarchies
								.getJSONArray("categories");
						if (jsonArrCategories != null) {
							for (int i1 = 0; i1 < jsonArrCategories.length(); i1++) {
								// Each category id is mapped to a name through the
								// personalized-deal hierarchy.
								personalizedDealItem.setCategories(Utils
										.getCategoryNameFromID(jsonArrCategories
												.optInt(i1),
												GlobalSettings.pdHirarchy));

							}
						}
					}
					// From here on, jsonOffer points at the nested offerDetail object, so later
					// reads come from it. A missing hierarchies or offerDetail object throws and
					// lands in the catch.
					jsonOffer = jsonOffer.getJSONObject("offerDetail");
					if (jsonOffer != null) {
						personalizedDealItem.setName(jsonOffer
								.optString("titleDsc1"));
						personalizedDealItem.setDescription(jsonOffer
								.optString("prodDsc1"));
						personalizedDealItem.setOfferPrice(jsonOffer
								.optString("priceValue1"));
						personalizedDealItem.setDisclaimer(jsonOffer
								.optString("disclaimer"));
					}
					// Personalized deals always get timestamp 0, unlike manufacturer coupons,
					// which read offerTs.
					personalizedDealItem.setOfferTs((long) 0);
					if (personalizedDealItem != null) {
						personalizedDealDbManager = new PersonalizedDealDbManager();
						// Each insert runs in its own begin/end transaction on a fresh manager.
						personalizedDealDbManager.beginTransaction();
						personalizedDealDbManager
								.insertPersonalizedDealItemToDb(
										personalizedDealItem, true, false);
						personalizedDealDbManager.endTransaction();
					}
					break;
				} catch (Exception ex) {
					LogAdapter
							.verbose(TAG, "parseJsonString exception for an item: " + ex.toString());
				}
				break;
			case 2:
				/*
				 * MFR
				 */
				try {
					manufacturerCouponItem = new ManufacturerCouponItem();
					manufacturerCouponItem.setOfferId(offer.getOfferId());
					manufacturerCouponItem.setOfferTs(jsonOffer
							.optLong("offerTs"));
					manufacturerCouponItem.setImageLink(AllURLs
							.getOfferImageURL() + jsonOffer.getString("imageId") + ".gif");
					manufacturerCouponItem.setStartDate(TimeUtil
							.getStartDateFromJSONString(
									jsonOffer.optString("offerStartDt"))
							.getTime());
					manufacturerCouponItem.setEndDate(TimeUtil
							.getEndOfDayFromJSONString(
									jsonOffer.optString("offerEndDt")).getTime());
					hierarchies = jsonOffer.getJSONObject("hierarchies");
					if (hierarchies != null) {
						jsonArrCategories = hierarchies
								.getJSONArray("categories");
						if (jsonArrCategories != null) {
							for (int i1 = 0; i1 < jsonArrCategories.length(); i1++) {
								// Manufacturer coupons map category ids through the manufacturer
								// hierarchy instead.
								manufacturerCouponItem.setCategories(Utils
										.getCategoryNameFromID(jsonArrCategories
												.optInt(i1),
												GlobalSettings.mfgHirarchy));
							}
						}
					}
					jsonOffer = jsonOffer.getJSONObject("offerDetail");
					if (jsonOffer != null) {
						manufacturerCouponItem.setName(jsonOffer
								.optString("titleDsc1"));
						manufacturerCouponItem.setDescription(jsonOffer
								.optString("prodDsc1"));
						// A coupon's price comes from savingsValue, where a personalized deal uses
						// priceValue1.
						manufacturerCouponItem.setPrice(jsonOffer
								.optString("savingsValue"));
						manufacturerCouponItem.setDisclaimer(jsonOffer
								.optString("disclaimer"));
					}
					manufactureCouponDbManager = new ManufactureCouponDbManager();
					manufactureCouponDbManager.beginTransaction();
					manufactureCouponDbManager
							.insertManufacturerCouponItemToDb(
									manufacturerCouponItem, true, false);
					manufactureCouponDbManager.endTransaction();
					break;
				} catch (Exception exe) {
					// A failure before the insert leaves nothing stored. Unlike the deal branch,
					// this branch also logs the stack trace.
					LogAdapter.verbose(TAG,
							"parseJsonString exception for an item: "
									+ exe.toString());
					LogAdapter.error(TAG,LogAdapter.stack2string(exe));
				}

				break;
			}

		}
	}
}
