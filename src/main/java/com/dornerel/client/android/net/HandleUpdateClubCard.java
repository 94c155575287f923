/*
 * Sends the signed-in user's club card number and phone number to the update card service and
 * reports the outcome to the sign-in screen. The constructor builds the request body, POSTs it
 * with the user's token, reads the reply and calls sendResult with either updateCardSuccess or
 * updateCardFailed.
 */
package com.dornerel.client.android.net;

import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.dornerel.client.android.libnet.NetworkConnection;
import com.dornerel.client.android.model.User;
import com.dornerel.client.android.model.UserProfile;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.ui.SignInFragment;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HandleUpdateClubCard {

	private static final String TAG = "HandleUpdateClubCard";


	public HandleUpdateClubCard(ExternalNwTask nwtask) {		

		NWTaskObj task = (NWTaskObj) nwtask.getObj();

	
		User userinfo = GlobalSettings.GetSingltone().getUser();
			
		UserProfile user = GlobalSettings.GetSingltone().getUserProfile();
			
		String jsoString = null;
		
		try{
			
			// The body is a one-element array, and empty fields are left out. A card 123 with no
			// phone gives an array holding one object with only clubCardNumber; both fields empty
			// gives an array with one empty object.
			JSONArray rootArray = new JSONArray();
			
			JSONObject r = new JSONObject();
			
			if (!TextUtils.isEmpty(user.getSafeWayCard())) {
				r.put("clubCardNumber", user.getSafeWayCard());
			}
			
			if(!TextUtils.isEmpty(user.getPhoneNumber())){
				 r.put("phoneNumber", user.getPhoneNumber());
			
			}
			rootArray.put(r);
			jsoString = rootArray.toString();
			
		}catch(final JSONException e1){
			
		}
		
		
		NetworkConnection nwconn = new NetworkConnection();
		/*
		 * Omniture Tag Implementation
		 */
		OmnitureTag.getInstance().someNonPageViewAction(
				"network",
				AllURLs.getUpdateCardURL(), TAG,
				"request");									

		// A JSONException while building the body leaves jsoString null, and the request is still
		// sent with it.
		HttpResponse response = nwconn.Execute(NetworkConnection.JSON_POST,
				AllURLs.getUpdateCardURL(), null, jsoString,
				userinfo.getTokenId());
		if (response != null) {
			String errorResponse = "";

			try {

				errorResponse = NetworkConnection.processEntity(response);
				LogAdapter.verbose(TAG, "got auth response:"
						+ errorResponse);

			} catch (IllegalStateException | IOException e) {
				LogAdapter.verbose(TAG, "read response failed: " + e.toString());
				sendResult(task.getHandler(), task.getFragment(),
						false,
						ExternalNwTaskHandler.updateCardFailed);
				return;
			}

			// Any status below 299 leads to inspecting the body; a null response or a higher
			// status falls through to the failure result at the end.
			if ((response.getStatusLine().getStatusCode()) < 299) {
				try {

					if (!TextUtils.isEmpty(errorResponse)) {
						// A body containing ack":"1" is treated as a failure. The match is on
						// literal text, so it only catches that exact spacing.
						String errorString = "ack\":\"1\"";
						if (errorResponse.contains(errorString)) {
							sendResult(task.getHandler(),
									task.getFragment(),
									false,
									ExternalNwTaskHandler.updateCardFailed);
							return;
						}

					}

				} catch (IllegalStateException e) {
					sendResult(task.getHandler(), task.getFragment(),
							false,
							ExternalNwTaskHandler.updateCardFailed);
					return;
				}
				sendResult(task.getHandler(), task.getFragment(),
						false,
						ExternalNwTaskHandler.updateCardSuccess);
				return;

			}
		}
		sendResult(task.getHandler(), task.getFragment(),
				false,ExternalNwTaskHandler.updateCardFailed);
	}

	/**
	 * Runs the fragment callback on the handler's thread. The fragment must be a SignInFragment,
	 * and any exception from the cast or the callback is caught and logged.
	 */
	private static void sendResult(Handler handler, final Fragment context,
			final boolean login_state, final int statusCode) {
		LogAdapter.verbose(TAG, "sendResult: " + login_state);
		/*
		 * Omniture Tag Implementation
		 */
		if (login_state) {
			OmnitureTag.getInstance().someNonPageViewAction(
					"network",
					AllURLs.getUpdateCardURL(), TAG,
					"request success");
		} else {
			OmnitureTag.getInstance().someNonPageViewAction(
					"network",
					AllURLs.getUpdateCardURL(), TAG,
					"request failed");
		}

		if (handler != null && context != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					try {

						((SignInFragment) context).onAuthenticationResult(
								login_state, statusCode);
					} catch (Exception ex) {
						LogAdapter.verbose(TAG, "sendResult exception: "
								+ ex.toString());
					}
				}
			});
		}

	}
}
