/*
 * Constructing this object fetches the exclusive-offer content and, when the response is not
 * empty, records a success event and parses it. Parsing builds a price-comparison disclaimer from
 * the shopper's store and a competitor store, including each one's price-capture date and address.
 * The disclaimer and the store's banner name are then saved into the GlobalSettings singleton. Any
 * parse failure is logged and leaves those settings as they were.
 */
package com.dornerel.client.android.net;

import android.text.TextUtils;

import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;
import com.dornerel.client.android.util.TimeUtil;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class HandlePersoanlizedContent {

	public HandlePersoanlizedContent(){
		String myResponse = ExternalNwTaskHandler.getNWData(AllURLs.getExclusiveOfferContentURL(),true);
		if(!TextUtils.isEmpty(myResponse)){
			OmnitureTag.getInstance().someNonPageViewAction("network", AllURLs.getExclusiveOfferContentURL(), " HandlePersoanlizedContent ", "request success");
			try {
				// A JSONException or any other failure during parsing stops here, before the
				// settings are written.
				parsePersonalizedContent(myResponse);
				
			} catch (Exception e) {
				LogAdapter.verbose("HandlePersonalizedContent", "content not stored: " + e);
			}
		}
	}
		
	private void parsePersonalizedContent(String pContent) throws JSONException {
		
		JSONObject contentObj = new JSONObject(pContent);
		if(contentObj == null)
			return;
		
		JSONObject storeObj = null;
		// primaryStoreInfo is preferred, and storeInfo is tried only when it is missing. If both
		// are absent, parsing returns quietly without storing anything.
		try {
			storeObj = contentObj.getJSONObject("primaryStoreInfo");
		}
		catch(Exception ex){}
		if(storeObj == null){
			try {
				storeObj = contentObj.getJSONObject("storeInfo");
			}
			catch(Exception ex){}
		}
		
		JSONObject competitorObj = null;
		// getJSONObject throws when competitorInfo is missing, so that case ends through the
		// exception caught in the constructor instead of the null check below.
		competitorObj = contentObj.getJSONObject("competitorInfo");
		
		if(storeObj == null || competitorObj == null)
			return;
		
		// optString gives an empty string for missing keys, so absent fields leave gaps in the
		// text instead of failing.
		String compName = competitorObj.optString("name");

		// Both capture dates are printed as month/day/four-digit year using the device's default
		// locale.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		String compLastPricedDate = sdf.format(TimeUtil.getStartDateFromJSONString(competitorObj.optString("captureDt"))); 
		
		LogAdapter.verbose("HandlePersonalizedContent", "disclaimer: competitorDateString: "+compLastPricedDate);
		// The competitor's zip code follows the state after a space, while the store address below
		// puts a comma before its zip code.
		String compAddr = competitorObj.optString("address1") + ", " +
						  competitorObj.optString("city") + ", " + competitorObj.optString("state") +
						  " " + competitorObj.optString("zipCode");
		
		String storeName = storeObj.optString("bannerNm");
		String storeAddr = storeObj.optString("address1") + ", " + storeObj.optString("city") + ", " +
						   storeObj.optString("state") + ", " + storeObj.optString("zipCode");
		
		String storeLastPricedDate = sdf.format(TimeUtil.getStartDateFromJSONString(storeObj.optString("captureDt")));
		LogAdapter.verbose("HandlePersonalizedContent", "disclaimer: storeDateString: "+storeLastPricedDate);
		
		// The store's banner name appears three times, as the first comparison site and twice in
		// the savings sentence.
		String disclaimer = "Competitive comparisons based on price checks performed on "+storeLastPricedDate+
							" at "+storeName+" located at "+storeAddr+" and on "+compLastPricedDate+" at "+compName+" at "+
							compAddr+". Prices may change and vary between stores. Prices are based on identical items, " +
							"or if unavailable a reasonable substitute is used. If no reasonable substitute could be found, " +
							"the price is not shown. We do not offer price comparisons on all items. We compare items that provide "+ 
							storeName+" customers with savings opportunities when they shop at "+storeName+". ";

		LogAdapter.verbose("HandlePersonalizedContent", "disclaimer: "+disclaimer);
		// Both values are written only after the whole disclaimer has been built, so a failure
		// earlier leaves the previous values in place.
		GlobalSettings.GetSingltone().setPersonalDealDisclaimer(disclaimer);
		GlobalSettings.GetSingltone().setBannerName(storeName);
	}
}
