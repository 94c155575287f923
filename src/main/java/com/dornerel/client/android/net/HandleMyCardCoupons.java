/*
 * Requests the coupons-on-card endpoint with the signed-in user's token and logs the raw response.
 * All work happens in the constructor, and nothing is parsed or stored. The public constants hold
 * key-name strings for coupon fields.
 */
package com.dornerel.client.android.net;

import android.text.TextUtils;

import com.dornerel.client.android.libnet.NetworkConnection;
import com.dornerel.client.android.model.User;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.LogAdapter;

import java.io.IOException;

import org.apache.http.HttpResponse;

public class HandleMyCardCoupons {

	private static final String TAG = "HandleMyCardCoupons";

	public static final String START_DATE = "startDate";
	public static final String MANUFACTURER_DISCLAIMER = "manufacturerDisclaimer";
	public static final String PRICE = "price";
	public static final String BRAND = "brand";
	public static final String DESCRIPTION = "description";
	public static final String EXTERNAL_ID = "externalid";
	public static final String MANUFACTURER_COUPONID = "manufacturerCouponID";
	public static final String GENERAL_DISCLAIMER = "generalDisclaimer";
	public static final String COUPON_ID = "couponId";
	public static final String IMAGE = "image";
	public static final String END_DATE = "endDate";
	public static final String CATEGORY_ID = "categoryID";
	public static final String CATEGORY = "category";
	public static final String OFFER_PRICE = "offerPrice";
	public static final String STATUS = "status";
	public static final String OFFER_TYPE = "offerType";
	public static final String OFFER_TS = "offerTs";
	public static final String ARRIVAL_RANK = "arrivalRank";
	public static final String EXPIRY_RANK = "expiryRank";
	public static final String PURCHASE_RANK = "purchaseRank";
	public static final String STORE_ID = "storeID";

	public HandleMyCardCoupons(ExternalNwTask task) {
		// The task itself must not be null, because getObj is called on it directly. A null task
		// object ends the constructor with no request.
		NWTaskObj taskObj = (NWTaskObj) task.getObj();
		if (taskObj == null) {
			/*
			 * Nothing to do without a task object
			 */
			return;
		}

		String urlString = AllURLs.getCouponsOnCardURL();

		// An empty URL skips the request entirely.
		if (!TextUtils.isEmpty(urlString)) {
			LogAdapter.verbose("HandleMyCardCoupons", "URL is " + urlString);

			HttpResponse resp;
			NetworkConnection myConn = new NetworkConnection();
			String token = "";
			User userinfo = GlobalSettings.GetSingltone().getUser();

			if (userinfo != null) {
				token = userinfo.getTokenId();
			}

			// When no user is stored, or the user has no token, the literal renew_token is sent in
			// its place.
			if (TextUtils.isEmpty(token)) {
				token = "renew_token";
			}
			// The token is passed as the final argument, where the geolocation lookup passes null.
			resp = myConn.Execute(NetworkConnection.GET, urlString, null, null, token);
			String myResponse;
			try {
				myResponse = NetworkConnection.processEntity(resp);
				// The body is logged at error level, and processEntity failures are logged with
				// their stack trace rather than thrown.
				LogAdapter.error("HandleMyCardCoupons",
						"Response: after checking status code "
								+ myResponse);
			} catch (IllegalStateException e) {
				LogAdapter.error("HandleMyCardCoupons",LogAdapter.stack2string(e));
			} catch (IOException e) {
				LogAdapter.error("HandleMyCardCoupons",LogAdapter.stack2string(e));
			}
			if (resp == null) {
				LogAdapter.error("HandleMyCardCoupons",
						"HttpResponse is null");
			}
		}
	}
}
