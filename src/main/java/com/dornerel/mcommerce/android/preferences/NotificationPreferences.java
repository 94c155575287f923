package com.dornerel.mcommerce.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornerel.mcommerce.android.util.Settings;

/**
 * Push notification state: whether pushes are wanted (on until turned off) and the creation time
 * of the last push the app acted on, so the same push is not handled twice.
 */
public class NotificationPreferences {

	private static final String PREFERENCE_NOTIFICATION = "notificationpreferences";
	private static final String PUSH_SETTING = "pushsetting";
	private static final String DATE_CREATED = "datecreated";
	private SharedPreferences settings;

	/**
	 * A null context falls back to the application context.
	 */
	public NotificationPreferences(Context context) {
		if (context == null) {
			context = Settings.GetSingltone().getAppContext();
		}
		settings = context.getSharedPreferences(PREFERENCE_NOTIFICATION, Context.MODE_PRIVATE);
	}

	public boolean getPushSetting() {
		return settings.getBoolean(PUSH_SETTING, true);
	}

	/**
	 * Null until a push was handled.
	 */
	public String getDateCreated() {
		return settings.getString(DATE_CREATED, null);
	}

	public void setDateCreated(String dateCreated) {
		settings.edit().putString(DATE_CREATED, dateCreated).apply();
	}
}
