/*
 * Stand-in for the sign-in service SDK (okta-oidc-android): a plain replacement that lets the
 * project's code run. The served SDK needs newer AndroidX than this project uses and a device key
 * store; this one only has the members the project calls.
 */
package com.okta.oidc.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the client's tokens in the app's shared preferences. */
public class SharedPreferenceStorage {
    private final SharedPreferences prefs;

    public SharedPreferenceStorage(Context context) {
        prefs = context.getSharedPreferences("okta_oidc_storage", Context.MODE_PRIVATE);
    }

    public void save(String key, String value) { prefs.edit().putString(key, value).apply(); }

    public String get(String key) { return prefs.getString(key, null); }
}
