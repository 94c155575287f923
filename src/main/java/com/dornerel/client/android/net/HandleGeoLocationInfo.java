/*
 * Looks up coordinates for a postal code through a geocoding web service on a background thread,
 * then starts a store lookup for that point. doInBackground fetches the reply and parses it into a
 * Location. onPostExecute runs on the main thread and either reports null to the store-locator
 * fragment or packs latitude and longitude into a new task object for HandleStoreInfo. The
 * fragment is kept in a field between the two phases and is passed on to the next task.
 */
package com.dornerel.client.android.net;

import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dornerel.client.android.libnet.NetworkConnection;
import com.dornerel.client.android.ui.TabStoreLocatorFragment;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HandleGeoLocationInfo extends AsyncTask<NWTaskObj, Void, Location> {
	private String TAG = "HandleGeoLocationInfo";

	// fragment that receives the result

	private Object fragment;

	public HandleGeoLocationInfo() {
		super();
	}

	@Override
	protected Location doInBackground(NWTaskObj... objectHolder) {
		Location myLocation = null;

		String myResponse = null;
		NetworkConnection myConn = new NetworkConnection();

		// Only the first task object is read. Its id is the postal code, which is appended
		// unencoded to the query; an empty id skips the request and yields null.
		String stZip = objectHolder[0].getId();
		fragment = objectHolder[0].getObject();

		if (!TextUtils.isEmpty(stZip)) {
			String url = "http://maps.googleapis.com/maps/api/geocode/json?sensor=true&address=" + stZip;			
			try {
				// only checks that the URL is well formed
				new HttpGet(url);

			} catch (Exception e) {
				/* return null to represent error */
				return null;
			}

			HttpResponse resp = myConn.Execute(NetworkConnection.GET, url, null, null, null);

			if (resp == null) {
				LogAdapter.verbose(TAG,
						"..getting GeoLocation HttpResponse is null");
			} else {
				int status = resp.getStatusLine().getStatusCode();
				// any status code of 300 or above is considered as unable
				// to fetch data
				if (status > 299) {
					LogAdapter.error(TAG, "HttpResponse is error: " + status);
				} else {
					try {
						myResponse = NetworkConnection.processEntity(resp);
					} catch (IllegalStateException e) {
						LogAdapter.verbose(TAG,
								"NetworkConnection.processEntity IllegalStateException");
						e.printStackTrace();
					} catch (IOException e) {
						LogAdapter.verbose(TAG,
								"NetworkConnection.processEntity IOException");
						e.printStackTrace();
					}

					LogAdapter.verbose(TAG, "GeoLocation response: "
							+ myResponse);
					if (!TextUtils.isEmpty(myResponse)) {
						try {
							// Parse failures are logged and leave the result null, which
							// onPostExecute treats as a failed lookup.
							myLocation = parseGoogleJson(myResponse);

						} catch (Exception e) {
							LogAdapter.error(TAG,
									LogAdapter.stack2string(e));
						}
					}

				}
			}

		}

		return myLocation;
	}

	@Override
	protected void onPostExecute(Location location) {

		String url = null;
		if (location == null) {
			OmnitureTag.getInstance().someNonPageViewAction(
					"network", url, TAG, " location request failed");

			((TabStoreLocatorFragment) fragment).onNetworkResult(null);
		} else {

			// The new task object carries the same fragment, so HandleStoreInfo can report back to
			// it.
			NWTaskObj obj = new NWTaskObj();
			obj.setObject(fragment);

			try {
				Double lat = location.getLatitude();
				Double lon = location.getLongitude();
				// Coordinates travel as strings from Double.toString; for example, 40.71 becomes
				// "40.71".
				obj.setLatitude(lat.toString());
				obj.setLongitude(lon.toString());
			} catch (Exception e) {
				((TabStoreLocatorFragment) fragment).onNetworkResult(null);
				return;
			}

			OmnitureTag.getInstance().someNonPageViewAction(
					"network", url, TAG, " location request success");
			new HandleStoreInfo().execute(obj);
		}
	}

	/**
	 * A non-OK status returns null. A missing geometry,
	 * location, lat or lng throws JSONException, which the caller logs.
	 */
	private Location parseGoogleJson(String post) throws JSONException {

		Location myLocation = new Location("new york");
		final String results = "results";
		final String geometry = "geometry";
		final String location = "location";

		final String status = "status";

		final String str_OK = "OK";
		String str = "";

		// An OK reply with an empty results array skips the loop and returns the Location with its
		// coordinates never set.
		JSONObject jsonObj = new JSONObject(post);
		JSONArray jsonArray;
		JSONObject subJsonObject;
		JSONObject sub;

		/* parse status first */
		str = jsonObj.getString(status);

		if (!str.equals(str_OK)) {
			return null;
		}

		jsonArray = jsonObj.getJSONArray(results);
		// the last result's coordinates are kept
		for (int i = 0; i < jsonArray.length(); i++) {
			subJsonObject = jsonArray.getJSONObject(i);

			sub = subJsonObject.getJSONObject(geometry);
			sub = sub.getJSONObject(location);

			// lat and lng are read with getString and then parsed, so both a numeric JSON value
			// and a quoted number are accepted.
			Double lat = Double.valueOf(sub.getString("lat"));
			Double lon = Double.valueOf(sub.getString("lng"));

			myLocation.setLatitude(lat);
			myLocation.setLongitude(lon);
		}

		return myLocation;
	}
}
