/*
 * Fetches the current user's account profile and keeps it as the global user profile. The
 * constructor downloads the profile JSON and passes it to parseStringProfile, which copies each
 * userAccount field into a new UserProfile. The constructor then stores that profile globally.
 */
package com.dornerel.client.android.net;

import android.text.TextUtils;

import com.dornerel.client.android.model.UserProfile;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.LogAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class HandleUserProfile {
	
	private static final String TAG = "HandleUserProfile";

	
	/**
	 * The global profile is replaced only when a non-empty response parses with ack "0". On a
	 * JSONException the previous profile stays in place. A null task makes no request.
	 */
	public HandleUserProfile(ExternalNwTask task) {
		
		UserProfile myUser;
		String rBuffer = "";
		
		if(task != null) {
			rBuffer = ExternalNwTaskHandler.getNWData(AllURLs.getUserProfileURL(),
						true);

			if(!TextUtils.isEmpty(rBuffer)){
				try {
						myUser = parseStringProfile(rBuffer);
					
						
				// The ack is checked again here because parseStringProfile returns a blank,
				// non-null profile when ack is not 0; without this check a failed reply would
				// replace the stored profile with empty fields.
				if(myUser != null && "0".equals(new JSONObject(rBuffer).optString("ack")))
					GlobalSettings.GetSingltone().setUserProfile(myUser);
					
				} catch (final JSONException e1) {

					LogAdapter.error(TAG, LogAdapter.stack2string(e1));
				}

			}
		}
	}
	
	// parse the JSON response to get user profile object
		public static UserProfile parseStringProfile(String inputString) throws JSONException {
			// Returns a blank profile for empty input or an ack other than 0. It throws
			// JSONException for invalid JSON, a missing ack, a missing userAccount, or any
			// userAccount key below that is absent, because getString requires every key.
			JSONObject myProfile;
			UserProfile profile = new UserProfile();
			LogAdapter.verbose("HandleUserProfile","\tparseStringProfile");
			if (!TextUtils.isEmpty(inputString)) {
				myProfile = new JSONObject(inputString);
				
				if (myProfile.getString("ack").equals("0")) {
					JSONObject details = myProfile.getJSONObject("userAccount");
					
					if (details != null) {
						profile.setAddress1(details.getString("address1"));
						profile.setAddress2(details.getString("address2"));
						profile.setCity(details.getString("city"));
						profile.setSafeWayCard(details.getString("clubCardNumber"));
						profile.setCoremaClubCardNumber(details.getString("coremaClubCardNumber"));
						profile.setCountry(details.getString("country"));	
						profile.setEmailOffers(details.getString("emailOffers"));
						profile.setFirstName(details.getString("firstName"));
						// This GUID is the value HandleSyncList appends to the shopping list URL.
						profile.setSafeCustGuID(details.getString("GUID"));
						profile.setSwyHouseHoldId(details.getString("HHID"));
						profile.setLastName(details.getString("lastName"));
						profile.setPassword(details.getString("password"));
						profile.setPhoneNumber(details.getString("phoneNumber"));
						profile.setSwyCcPriceZone(details.getString("priceZone"));
						profile.setReferralCode(details.getString("referralCode"));
						profile.setSecurityAnswer(details.getString("securityAnswer"));
						profile.setSecurityQuestion(details.getString("securityQuestion"));
						profile.setState(details.getString("state"));
						profile.setStoreId(details.getString("storeID"));
						profile.setTitle(details.getString("title"));
						profile.setUid(details.getString("userId"));
						profile.setPostalCode(details.getString("zipCode"));
						
					}
				}
				
				if(profile != null) {
				// Password and security answer are written as *** so their values stay out of the
				// verbose log.
				LogAdapter.verbose("HandleUserProfile","UserProfile: " +
				"address1: "+profile.getAddress1()+"\n\taddress2: "+profile.getAddress2()+"\n\tcity: "+profile.getCity()+"\n\tclubcardnumber: "+profile.getSafeWayCard()+"\n\tcoremaClubCardNumber: "+profile.getCoremaClubCardNumber()+"\n\tcountry: "+profile.getCountry()+
				"\n\temailoffers: "+profile.getEmailOffers()+"\n\tfirstname: "+profile.getFirstName()+"\n\tGUID: "+profile.getSafeCustGuID()+"\n\tHHID: "+profile.getSwyHouseHoldId()+
				"\n\tlastname: "+profile.getLastName()+"\n\tpassword: ***"+"\n\tphonenumber: "+profile.getPhoneNumber()+"\n\tpricezone: "+profile.getSwyCcPriceZone()+
				"\n\treferralcode: "+profile.getReferralCode()+"\n\tsecurityanswer: ***"+"\n\tsecurityquestion: "+profile.getSecurityQuestion()+"\n\tstate : "+profile.getState()+
				"\n\ttitle:\t"+profile.getTitle()+"\n\tuserid: "+profile.getUid()+"\n\tzipcode: "+profile.getPostalCode());
				}

			}
			return profile;
		}
	
	
}
