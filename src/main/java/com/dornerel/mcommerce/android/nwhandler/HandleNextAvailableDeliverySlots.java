/*
 * Fetches the next available delivery and pickup slots for a store and saves their display times
 * in order preferences. The store id comes from the caller or, if that is absent, from user
 * preferences, and it is sent as a query parameter when known. On a parsed response each slot is
 * routed by its service id and an update event is posted when any slot was present. The delegate
 * is then told of success with an empty string.
 */
package com.dornerel.mcommerce.android.nwhandler;

import com.google.gson.Gson;
import com.dornerel.android.network.model.BaseNetworkError;
import com.dornerel.android.network.model.BaseNetworkResult;
import com.dornerel.mcommerce.android.listener.NextAvailableTimeSlotUpdateEvent;
import com.dornerel.mcommerce.android.preferences.OrderPreferences;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.util.Settings;
import com.dornerel.mcommerce.android.util.Utils;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class HandleNextAvailableDeliverySlots extends NWHandlerBaseNetworkModule<Object> {
	private static final String TAG = HandleNextAvailableDeliverySlots.class.getSimpleName();
	private final String urlEndPoint = "/nextdeliveryslots";
	/**
	 * Held weakly so a pending request does not keep the caller alive; each callback checks get()
	 * and is silently skipped once the delegate has been collected.
	 */
	private WeakReference<Delegate<String>> delegate;
	private static String STORE_ID_QP = "storeid";
	private String storeId = null;

	public HandleNextAvailableDeliverySlots(Delegate<String> delegate, String storeId) {
		super(delegate);

		this.delegate = new WeakReference<Delegate<String>>(delegate);

		// A null or empty argument falls back to the saved store id; the zip-for-guest flag is
		// turned off only when some store id is found, otherwise the base default stays.
		if (storeId == null || storeId.isEmpty()) {
			UserPreferences userPreferences = new UserPreferences(Settings.GetSingltone().getAppContext());
			if (!(userPreferences.getStoreId() == null || userPreferences.getStoreId().isEmpty())) {
				this.storeId = userPreferences.getStoreId();
				super.setUseZipForGuest(false);
			}
		} else {
			this.storeId = storeId;
			super.setUseZipForGuest(false);
		}
		this.logAppDynamics(TAG, NWHandlerBaseNetworkModule.LogType.LOG_INITIALIZE);
	}

	@Override
	public String getUrl() {
		return Settings.getApiURL() + urlEndPoint;
	}


	@Nullable
	@Override
	public Class<Object> getResponseType() {
		return Object.class;
	}


	@Override
	public boolean isValidResponse(@Nullable Object response) {
		// Any non-null body whose string form is non-empty is accepted; its structure is checked
		// only during parsing.
		return response != null && !response.toString().isEmpty();
	}

	@Override
	public void returnResult(@NotNull BaseNetworkResult<Object> result) {

		try {
			JSONObject outputJSON = new JSONObject(new Gson().toJson(result.getOutputContent()));
			// A missing nextDeliverySlots array, or a slot without start, end or serviceId, throws
			// JSONException, which is caught here and sent to the delegate's onError.
			parseJson(outputJSON);
		} catch (Exception ex) {
			if(delegate.get() != null)
				delegate.get().onError(new NetworkError(ex, getErrorLabelName()));
		}
	}

	@NotNull
	@Override
	public List<Pair<String, String>> getQueryParameters() {
		List<Pair<String, String>> qp = new ArrayList<Pair<String, String>>(super.getQueryParameters());
		if (null != storeId) {
			qp.add(new Pair<String, String>(STORE_ID_QP, storeId));
		}
		return qp;
	}

	private void parseJson(JSONObject getDeliverySlots) throws JSONException {

		// With an empty array nothing is saved and no event is posted, but onSuccess still runs
		// below.
		if (getDeliverySlots.getJSONArray("nextDeliverySlots").length() > 0) {

			OrderPreferences orderPreferences = new OrderPreferences(Settings.GetSingltone().getAppContext());

			for (int i = 0; i < getDeliverySlots.getJSONArray("nextDeliverySlots").length(); i++) {

				JSONObject jsonObject = getJsonObject(getDeliverySlots, i);

				final String start = jsonObject.getString("start");
				final String end = jsonObject.getString("end");

				// Slots of the same service type write the same preference, so the last one in the
				// array wins. Delivery shows a start-to-end range while the TYPE_DUG entry shows
				// only its start, and other service ids are ignored.
				if (Utils.getDeliveryPreferenceValue(jsonObject.getString("serviceId")) == Utils.TYPE_DELIVERY) {
					orderPreferences.setNextAvailableDeliverySlotDisplayTime(Utils.getDisplayNextAvailableDateTime(start, end, "MM/dd/yy hh:mm:ss a"));
				} else if (Utils.getDeliveryPreferenceValue(jsonObject.getString("serviceId")) == Utils.TYPE_DUG) {
					orderPreferences.setNextAvailableDugSlotDisplayTime(Utils.getDisplayDateTime(start, "MM/dd/yy hh:mm:ss a"));
				}

			}
			// Posted once after all slots are stored, so listeners reading the preferences see the
			// final values.
			EventBus.getDefault().post(new NextAvailableTimeSlotUpdateEvent());
		}

		if(delegate.get() != null)
			delegate.get().onSuccess("");
	}

	// Helper method to return json object from outterjson.
	private JSONObject getJsonObject(JSONObject outterJsonObject, int k) throws JSONException {
		return outterJsonObject.getJSONArray("nextDeliverySlots").getJSONObject(k);
	}

	@NotNull
	@Override
	public String getAPIErrorMessage(@Nullable BaseNetworkError baseNetworkError) {
		// Every error, whatever its body or status, maps to the same generic service-problem
		// message.
		return NetworkErrorMessages.ERROR_SERVICE_PROBLEM.getErrorMessage();
	}
}
