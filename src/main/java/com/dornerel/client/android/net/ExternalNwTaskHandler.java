/*
 * Runs queued network tasks and holds the shared GET/POST helpers. Execute maps a task type to a
 * handler object or to getHirarchies. getNWData and postNWData return the response body, or null
 * on any failure. They record the HTTP error status in the static statusCode and request a token
 * renewal on 401 or 403. getHirarchies resets statusCode, fetches one category list, parses it
 * with getHirarchy and stores the result in a GlobalSettings field.
 */
package com.dornerel.client.android.net;

import android.text.TextUtils;

import com.dornerel.client.android.libnet.NetworkConnection;
import com.dornerel.client.android.model.ListHirarchy;
import com.dornerel.client.android.model.User;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.Utils;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExternalNwTaskHandler {
	private static ExternalNwTaskHandler myInstance = null;
	private static final String TAG = "ExternalNwTaskHandler";
	public static final int noStatusCode = -1;
	/**
	 * Static and shared by every call. It holds the last HTTP status above 299 seen by getNWData
	 * or postNWData, and only getHirarchies resets it to noStatusCode.
	 */
	public static int statusCode = noStatusCode;
	public static String statusString = "";
	public static final int updateCard = 100;
	public static final int updateCardSuccess = 101;
	public static final int updateCardFailed = 102;

	/**
	 * The check runs under the class lock, so concurrent first calls still create only one
	 * instance.
	 */
	public static ExternalNwTaskHandler getInstance() {
		synchronized (ExternalNwTaskHandler.class) {
			if (myInstance == null) {
				myInstance = new ExternalNwTaskHandler();
			}
		}
		return myInstance;
	}

	/**
	 * Replaces the shared instance with no locking; passing null makes the next getInstance build
	 * a new one.
	 */
	public static void setInstance(ExternalNwTaskHandler instance) {
		myInstance = instance;
	}

	public void Execute(ExternalNwTask task) {

		int taskType = task.getTaskType();

		LogAdapter.verbose(TAG, "Execute type: " + taskType);

		switch (taskType) {
		case ExternalNwTask.AUTHENTICATE_USER:
			new HandleAuthentication(task.getObj());
			break;
		case ExternalNwTask.GET_USER_PROFILE:
			new HandleUserProfile(task);
			break;
		case ExternalNwTask.SYNC_LIST:
			new HandleSyncList(task);
			break;
		case ExternalNwTask.FETCH_WEEKLY_SPECIALS:
			new HandleWeeklySpecials(task);
			break;
		case ExternalNwTask.FETCH_MFG_COUPONS:
			new HandleManufactureCoupons(task);
			break;
		case ExternalNwTask.FETCH_MY_CARD_COUPONS:
			break;
		case ExternalNwTask.CLIP_COUPON:
			new HandleCouponClip(task);
			break;
		case ExternalNwTask.FETCH_COUPONS_BY_ID:
			new HandleOfferByOfferId(task);
			break;
		case ExternalNwTask.FETCH_PERSONALIZED_DEALS:
			new HandlePersonalizedDeals(task);
			break;
		case ExternalNwTask.FETCH_SHOPPINGLIST_HIRARCHY:
		case ExternalNwTask.FETCH_PD_HIRARCHY:
		case ExternalNwTask.FETCH_MFG_HIRARCHY:
			// All three hierarchy types share one path; getHirarchies picks the URL and the
			// GlobalSettings field, and Execute ignores its status.
			getHirarchies(taskType);
			break;

		case ExternalNwTask.UPDATE_CLUBCARD:
			new HandleUpdateClubCard(task);
			break;

		case ExternalNwTask.PERSONALIZED_CONTENT:
			new HandlePersoanlizedContent();
			// falls through to the deal match fetch
		case ExternalNwTask.FETCH_DEALMATCH:
			new HandleDealMatch(task);
			break;
		default:
		}
	}

	/**
	 * Returns 1 on success. It returns -2 when the fetch or parse gives null, or when the type is
	 * not a hierarchy type. An empty category list still counts as success.
	 */
	public static int getHirarchies(int type) {
		int status = 1;

		// Cleared first so that, after the call, statusCode shows only an error from this fetch.
		statusCode = noStatusCode;
		switch (type) {
		case ExternalNwTask.FETCH_SHOPPINGLIST_HIRARCHY:
			LogAdapter.verbose(TAG, "FETCH_SHOPPINGLIST_HIRARCHY");
			GlobalSettings.shoppingListHirarchy = getHirarchy(
					getNWData(AllURLs.getShoppingListdHierarchiesURL(), true));
			if(GlobalSettings.shoppingListHirarchy == null){
				status = -2;
			}
			break;
		case ExternalNwTask.FETCH_PD_HIRARCHY:
			LogAdapter.verbose(TAG, "FETCH_PD_HIRARCHY");
			GlobalSettings.pdHirarchy = getHirarchy(getNWData(
					AllURLs.getPdHierarchyURL(), true));
			if(GlobalSettings.pdHirarchy == null){
				status = -2;
			}
			break;
		case ExternalNwTask.FETCH_MFG_HIRARCHY:
			LogAdapter.verbose(TAG, "FETCH_MFG_HIRARCHY");
			GlobalSettings.mfgHirarchy = getHirarchy(getNWData(
					AllURLs.getMfgHierarchyURL(), true));
			if(GlobalSettings.mfgHirarchy == null){
				status = -2;
			}
			break;
		default:
			status = -2;
		}

		return status;
	}

	public static String getNWData(String URL, boolean needToken) {
		String myResponse = null;

		LogAdapter.verbose(TAG, "getNWData url: " + URL);
		NetworkConnection myConn = new NetworkConnection();
		HttpResponse response = null;
		User userinfo = GlobalSettings.GetSingltone().getUser();
		String tmpTokenId = null;
		// With needToken false, tmpTokenId stays null and is passed to Execute as null.
		if (needToken) {
			if (userinfo != null) {
				tmpTokenId = userinfo.getTokenId();
			}

			// A missing or empty token is replaced by the literal "renew_token" before the request
			// is sent.
			if (TextUtils.isEmpty(tmpTokenId)) {
				tmpTokenId = "renew_token";
			}
		}
		response = myConn.Execute(NetworkConnection.GET, URL, null, null,
				tmpTokenId);
		if (response == null) {

			LogAdapter.error(TAG, "HttpResponse is null");
		} else if (response.getStatusLine().getStatusCode() > 299) {

			LogAdapter.error(TAG, "HttpResponse is error: "
					+ response.getStatusLine().getStatusCode());

			statusCode = response.getStatusLine().getStatusCode();

			switch (response.getStatusLine().getStatusCode()) {
			case 403:
				// Resetting prvTokenUpdateTime to 0 comes before renewToken. The request is not
				// retried, so the caller still gets null.
				NetworkConnection.prvTokenUpdateTime = 0L;
				myConn.renewToken(tmpTokenId);
				break;
			case 401:
				NetworkConnection.prvTokenUpdateTime = 0L;
				myConn.renewToken(tmpTokenId);
				break;
			case 500:
			case 501:
				try {
					String errorBody = NetworkConnection.processEntity(response);
					// Only a 500 or 501 body containing that code shows the toast; other error
					// bodies are read and dropped.
					if (!TextUtils.isEmpty(errorBody)
							&& errorBody.contains("EMJO01001E")) {
						Utils.ShowToastMessage(
								"Unable to process request. Please contact Northwind support with error code  : EMJO01001E",
								-1);
					}
				} catch (IllegalStateException e) {
					LogAdapter.error(TAG, "NetworkConnection.processEntity IllegalStateException");
				} catch (IOException e) {
					LogAdapter.error(TAG, "NetworkConnection.processEntity IOException");
				}
				break;
			}
		} else {
			// Only statuses up to 299 reach this branch. A body that cannot be read is logged and
			// turned into a null result.
			try {
				myResponse = NetworkConnection.processEntity(response);
			} catch (IllegalStateException e) {
				myResponse = null;
				LogAdapter
						.error(TAG,
								"NetworkConnection.processEntity IllegalStateException");
				e.printStackTrace();
			} catch (IOException e) {
				myResponse = null;
				LogAdapter
						.error(TAG,
								"NetworkConnection.processEntity IOException");
				e.printStackTrace();
			}
			if (response.getStatusLine().getStatusCode() == 500
					|| response.getStatusLine().getStatusCode() == 501) {
				if (!TextUtils.isEmpty(myResponse)
						&& myResponse.contains("EMJO01001E")) {
					Utils.ShowToastMessage(
							"Unable to process request. Please contact Northwind support with error code  : EMJO01001E",
							-1);
				}
				myResponse = null;
			} else {

				LogAdapter.verbose(TAG, "Network Response: " + myResponse);
			}
		}
		return myResponse;
	}

	/**
	 * Like getNWData, but always sends a token and posts body as JSON. It does not check 500 or
	 * 501 bodies for the error code.
	 */
	public static String postNWData(String URL, String body) {
		String myResponse = null;

		LogAdapter.verbose(TAG, "postNWData url: " + URL);
		NetworkConnection myConn = new NetworkConnection();
		HttpResponse response = null;
		User userinfo = GlobalSettings.GetSingltone().getUser();
		String tmpTokenId = "";
		if (userinfo != null) {
			tmpTokenId = userinfo.getTokenId();
		}
		if (TextUtils.isEmpty(tmpTokenId)) {
			tmpTokenId = "renew_token";
		}
		response = myConn.Execute(NetworkConnection.JSON_POST, URL, null, body,
				tmpTokenId);
		if (response == null) {
			LogAdapter.error(TAG, "HttpResponse is null");
		} else if (response.getStatusLine().getStatusCode() > 299) {
			LogAdapter.error(TAG, "HttpResponse is error: "
					+ response.getStatusLine().getStatusCode());
			statusCode = response.getStatusLine().getStatusCode();
			switch (response.getStatusLine().getStatusCode()) {
			case 403:
				NetworkConnection.prvTokenUpdateTime = 0L;
				myConn.renewToken(tmpTokenId);
				break;
			case 401:
				NetworkConnection.prvTokenUpdateTime = 0L;
				myConn.renewToken(tmpTokenId);
				break;
			}
		} else {
			try {
				myResponse = NetworkConnection.processEntity(response);
			} catch (IllegalStateException e) {
				myResponse = null;
				LogAdapter
						.error(TAG,
								"NetworkConnection.processEntity IllegalStateException");
				e.printStackTrace();
			} catch (IOException e) {
				myResponse = null;
				LogAdapter
						.error(TAG,
								"NetworkConnection.processEntity IOException");
				e.printStackTrace();
			}
			LogAdapter.verbose(TAG, "Network Response: " + myResponse);
		}
		return myResponse;
	}

	/**
	 * Accepts either an object whose "categories" key holds the array, or a bare array. For
	 * example, {"categories":[{"code":3,"name":"A","count":12}]} gives one item with code 3, name
	 * "A" and count 12.
	 */
	public static ArrayList<ListHirarchy> getHirarchy(String theHirarchy) {
		ArrayList<ListHirarchy> mListHirarchy = null;
		// A null input, which is what getNWData returns on failure, passes null straight through.
		if (theHirarchy == null) {
			return null;
		}
		mListHirarchy = new ArrayList<ListHirarchy>();

		ListHirarchy itemObj = null;
		try {
			JSONArray Categories = null;
			try {
				JSONObject json = new JSONObject(theHirarchy);
				Categories = json.getJSONArray("categories");
			} catch (Exception e) {
				JSONArray json = new JSONArray(theHirarchy);
				Categories = json;
			}
			// looping through All elements
			for (int i = 0; i < Categories.length(); i++) {
				JSONObject aCat = Categories.getJSONObject(i);
				itemObj = new ListHirarchy();
				// The opt getters give 0 or "" for missing keys, so an entry with no "code" gets
				// code 0 instead of failing.
				itemObj.setCode(aCat.optInt("code"));
				itemObj.setName(aCat.optString("name"));
				itemObj.setCount(aCat.optInt("count"));

				LogAdapter.detailedverbose(TAG, "\ncategories code: "
						+ itemObj.getCode() + "\tname: " + itemObj.getName()
						+ " count: " + itemObj.getCount());
				mListHirarchy.add(itemObj);
			}

		} catch (JSONException e) {
			// One entry that is not an object discards the whole list, not just that entry.
			mListHirarchy = null;
			LogAdapter.verbose(TAG, " JSONException: " + e.toString());
			LogAdapter.error("GetHirarchies ", " JSONException: "
					+ e.toString());
		}

		return mListHirarchy;
	}

}
