package com.dornerel.mcommerce.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornerel.mcommerce.android.util.Settings;

/**
 * Flags that are set once per install or per launch: the first launch, whether the feature flags
 * were just fetched at start-up, and the display end time of the latest past order (read by the
 * real-time survey check).
 */
public class OneTimePreferences {

	private static final String PREFERENCE_ONE_TIME = "onetimepreferences";
	private static final String IS_FIRST_LAUNCH = "isfirstlaunch";
	private static final String IS_FEATURES_FETCHED = "isfeaturesfetched";
	private static final String DISPLAY_END_TIME_TS = "displayendtimets";
	private SharedPreferences settings;

	/**
	 * A null context falls back to the application context.
	 */
	public OneTimePreferences(Context context) {
		if (context == null) {
			context = Settings.GetSingltone().getAppContext();
		}
		settings = context.getSharedPreferences(PREFERENCE_ONE_TIME, Context.MODE_PRIVATE);
	}

	/**
	 * True until setIsFirstLaunch(false) is stored.
	 */
	public boolean getIsFirstLaunch() {
		return settings.getBoolean(IS_FIRST_LAUNCH, true);
	}

	public void setIsFirstLaunch(boolean isFirstLaunch) {
		settings.edit().putBoolean(IS_FIRST_LAUNCH, isFirstLaunch).apply();
	}

	public boolean getIsFeaturesFetched() {
		return settings.getBoolean(IS_FEATURES_FETCHED, false);
	}

	public void setIsFeaturesFetched(boolean isFeaturesFetched) {
		settings.edit().putBoolean(IS_FEATURES_FETCHED, isFeaturesFetched).apply();
	}

	/**
	 * Null when no past order's end time was stored.
	 */
	public String getDisplayEndTimeTS() {
		return settings.getString(DISPLAY_END_TIME_TS, null);
	}

	public void setDisplayEndTimeTs(String displayEndTimeTs) {
		settings.edit().putString(DISPLAY_END_TIME_TS, displayEndTimeTs).apply();
	}
}
