package com.dornerel.mcommerce.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornerel.mcommerce.android.util.Settings;

/**
 * The sign-in state of the app: whether a user is signed in and under which user id (the email).
 * The password handed to setLoginCredentials is not kept on the device: nothing reads it back, the
 * session is renewed through the refresh token.
 */
public class LoginPreferences {

	private static final String PREFERENCE_LOGIN = "loginpreferences";
	private static final String IS_LOGGED_IN = "isloggedin";
	private static final String LOGGED_IN_ONCE = "isloggedinonce";
	private static final String USER_ID = "userid";
	/**
	 * Whether a user has ever signed in on this device. Loaded by every constructor, and set with
	 * the first sign-in.
	 */
	public static boolean is_logged_in_once = false;
	private SharedPreferences settings;

	/**
	 * A null context falls back to the application context.
	 */
	public LoginPreferences(Context context) {
		if (context == null) {
			context = Settings.GetSingltone().getAppContext();
		}
		settings = context.getSharedPreferences(PREFERENCE_LOGIN, Context.MODE_PRIVATE);
		is_logged_in_once = settings.getBoolean(LOGGED_IN_ONCE, false);
	}

	public boolean getIsLoggedIn() {
		return settings.getBoolean(IS_LOGGED_IN, false);
	}

	public void setIsLoggedIn(boolean isLoggedIn) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(IS_LOGGED_IN, isLoggedIn);
		if (isLoggedIn) {
			editor.putBoolean(LOGGED_IN_ONCE, true);
			is_logged_in_once = true;
		}
		editor.apply();
	}

	public String getUserId() {
		return settings.getString(USER_ID, null);
	}

	public void setUserId(String userId) {
		settings.edit().putString(USER_ID, userId).apply();
	}

	/**
	 * Keeps the user id; the password is not stored (see the class comment).
	 */
	public void setLoginCredentials(String userId, String password) {
		setUserId(userId);
	}
}
