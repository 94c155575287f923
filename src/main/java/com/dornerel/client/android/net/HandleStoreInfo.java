/*
 * Looks up the stores nearest to a latitude and longitude and returns them to the store-locator
 * screen. doInBackground fills the locator URL, sends a GET request, and renews the auth token on
 * a 401 or 403. A successful response is parsed into Store objects, and every failure path returns
 * null instead of a list. The fragment taken from the task object is kept in a field so that
 * onPostExecute, running after the background work, can deliver the list or null to it.
 */
package com.dornerel.client.android.net;

import android.os.AsyncTask;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.dornerel.client.android.libnet.NetworkConnection;
import com.dornerel.client.android.model.Store;
import com.dornerel.client.android.ui.TabStoreLocatorFragment;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HandleStoreInfo extends AsyncTask<NWTaskObj,Void,ArrayList<Store>>
{
	/**
	 * Sent as the third placeholder in the locator URL, limiting the reply to five stores.
	 */
	private final int MAX_STORE_NUMB = 5;
	private Fragment fragment;
	private String TAG = "HandleStoreInfo";
	
	@Override
	protected ArrayList<Store> doInBackground(NWTaskObj... object) {
		
		ArrayList<Store> nearByStores = null;
		String myResponse = null;
		
		String latitude = object[0].getLatitude();
		String longitude = object[0].getLongitude();
		// Saved here and read in onPostExecute, so it must be a TabStoreLocatorFragment or the
		// cast there throws.
		fragment = (Fragment)object[0].getObject();
		
		NetworkConnection myConn = new NetworkConnection();
		HttpResponse myResp = null;
		String url = null;
		//Pass the url to the NW manager
		if(latitude != null && longitude != null){
			// Each replaceFirst fills the next "%@" in order: latitude, then longitude, then the
			// store count. If either coordinate is null, url stays null.
			url = AllURLs.getStoreLocatorURL().replaceFirst("%@", latitude).replaceFirst("%@", longitude).replaceFirst("%@",Integer.toString(MAX_STORE_NUMB));
		}
		myResp = myConn.Execute(NetworkConnection.GET, url,null,null,null);
		
		if(myResp == null){
			LogAdapter.verbose(TAG, "getting StoreInfo HttpResponse is null");
			return null;
		}
		
		int statusCode = myResp.getStatusLine().getStatusCode();
		if(statusCode > 299){
			LogAdapter.error(TAG, "HttpResponse is error: "+statusCode);
			// On 401 and 403 the shared static token timestamp is zeroed and a token renewal is
			// requested. This request still returns null, so the screen gets no stores this time.
			switch (statusCode) {
			case 401:
				 NetworkConnection.prvTokenUpdateTime = 0;
				 myConn.renewToken("renew_token");
				break;
			case 403:
				NetworkConnection.prvTokenUpdateTime = 0;
				myConn.renewToken("renew_token");
				break;
			case 503:
				break;
			default:
				break;
			}
			return null;
		}
		else{
			OmnitureTag.getInstance().someNonPageViewAction("network", url, TAG, "request success");
			LogAdapter.verbose(TAG, "Response:::" +myResp);
			try {
				// Either caught exception leaves myResponse null, and the empty check below turns
				// that into a null result.
				myResponse = NetworkConnection.processEntity(myResp);
				LogAdapter.verbose("","---> Response(String):::" +myResponse);
				
			} catch (IllegalStateException e) {
				LogAdapter.verbose(TAG, "NetworkConnection.processEntity IllegalStateException");
				e.printStackTrace();
			} catch (IOException e) {
				LogAdapter.verbose(TAG, "NetworkConnection.processEntity IOException");
				e.printStackTrace();
			}
			
			LogAdapter.verbose(TAG, "StoreInfo response: "+myResponse);
			if(TextUtils.isEmpty(myResponse)){
				return null;
			}
			
			try{
				// Any parse error, including a missing key or a non-numeric coordinate, is logged
				// and gives null instead of a partial list.
				nearByStores = parseJsonStringStore(myResponse);
			}
			catch(Exception ex){
				LogAdapter.error(TAG, LogAdapter.stack2string(ex));
				return null;
			}
		}
		
		return nearByStores;
	}
	
	@Override
	protected void onPostExecute(ArrayList<Store> nearByStores) {
		((TabStoreLocatorFragment)fragment).onNetworkResult(nearByStores);
	}
	
	/**
	 * getString throws on any missing key, so a single incomplete store entry fails the whole
	 * list. The output keeps the reply's order.
	 */
	public ArrayList<Store> parseJsonStringStore(String inputString) throws JSONException{
		ArrayList<Store> nearByStores = new ArrayList<Store>();
		JSONObject myObj = new JSONObject(inputString);
		JSONArray jsonArr = myObj.getJSONArray("stores");

		for(int i=0; i<jsonArr.length(); i++){
			JSONObject jObj = jsonArr.getJSONObject(i);
			Store storesDO = new Store();
			storesDO.setAddress(toCamelCase(jObj.getString("address")));
			storesDO.setCity(toCamelCase(jObj.getString("city")));
			storesDO.setState(jObj.getString("state"));
			storesDO.setZipCode(jObj.getString("postCode"));
			storesDO.setDistance(jObj.getString("distance"));
			storesDO.setExternalStoreId(jObj.getString("externalStoreId"));
			// Coordinates arrive as strings and are parsed, and a non-numeric value throws
			// NumberFormatException.
			storesDO.setLatitude(Double.valueOf(jObj.getString("latitude")));
			storesDO.setLongitude(Double.valueOf(jObj.getString("longitude")));
			storesDO.setName(jObj.getString("name"));
			storesDO.setPhoneNumber(jObj.getString("phone"));
			
			JSONObject mdObj = jObj.getJSONObject("metaData");
			storesDO.setDetails(mdObj.getString("storeDetails"));
			storesDO.setStandardHours(mdObj.getString("storeHours"));
			// Pharmacy metadata and the HasPharmacy flag "1" are set only when a pharmacy phone is
			// present, but pharmacyHours and pharmacyFaxNumber must still exist as keys.
			if(!TextUtils.isEmpty(mdObj.getString("pharmacyPhoneNumber"))){
				storesDO.setMetadata("PharmacyHours", mdObj.getString("pharmacyHours"));
				storesDO.setMetadata("PharmacyPhone", mdObj.getString("pharmacyPhoneNumber"));
				storesDO.setMetadata("PharmacyFax", mdObj.getString("pharmacyFaxNumber"));
				storesDO.setMetadata("HasPharmacy", "1");
			}
			// A store counts as having fuel only when its fuel-station phone number is not empty.
			if(!TextUtils.isEmpty(mdObj.getString("fuelStationPhoneNumber"))){
				storesDO.setMetadata("HasFuel", "1");
				storesDO.setMetadata("FuelStationPhone", mdObj.getString("fuelStationPhoneNumber"));
			}
			nearByStores.add(storesDO);
		}	
		
		return nearByStores;
	}
    /**
     * convert entire string to lower case then
     * convert first letter of each word to uppercase
     */   
    static String toCamelCase(String input)
    {
      // Words are joined with single spaces: "MAIN  ST" gives "Main St". Empty tokens from
      // repeated spaces are skipped.
      String[] tokens = input.split(" ");
      // Each word gets a leading space, which trim removes at the end, so "NORTH OAK" builds "
      // North Oak" and returns "North Oak". A null input throws at split.
      String camelCaseString = "";
      for(String token :tokens) {
        if (token.isEmpty())
          continue;
        camelCaseString += " " + toProperCase(token) ;
      }
      return camelCaseString.trim();
    }

	static String toProperCase(String s) {
	    // consecutive spaces produce empty tokens
	    if (s.isEmpty())
	        return s;
	    // Only the first character is uppercased and the rest lowercased, so "mCDONALD" becomes
	    // "Mcdonald".
	    return s.substring(0, 1).toUpperCase() +
	               s.substring(1).toLowerCase();
	 }
}
