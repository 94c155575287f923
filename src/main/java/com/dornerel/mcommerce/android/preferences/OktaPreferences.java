package com.dornerel.mcommerce.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dornerel.mcommerce.android.util.Settings;

import java.util.Date;

/**
 * The app's copy of the configuration service's answer (HandleConfigurationService): the Okta
 * client of the token endpoint, the Okta feature switches, and for which version and when the
 * configuration was fetched. It also tells whether this start is the first after an app upgrade.
 */
public class OktaPreferences {

	private static final String PREFERENCE_OKTA = "oktapreferences";
	private static final String CLIENT_ID = "clientid";
	private static final String CLIENT_SECRET = "clientsecret";
	private static final String OKTA_HOST_NAME = "oktahostname";
	private static final String OKTA_URI = "oktauri";
	private static final String OKTA_SVC_NAME = "oktasvcname";
	private static final String OKTA_AUTHN_URL = "oktaauthnurl";
	private static final String OKTA_ENABLED = "oktaenabled";
	private static final String OKTA_JIT_ENABLED = "oktajitenabled";
	private static final String OKTA_SSO_ENABLED = "oktassoenabled";
	private static final String OKTA_KEEP_PASSWORD_ENABLED = "oktakeeppasswordenabled";
	private static final String RETRIEVED_FOR_VERSION = "retrievedforversion";
	private static final String RETRIEVAL_TS = "retrievalts";
	private static final String LAST_APP_VERSION = "lastappversion";
	/**
	 * The version HandleConfigurationService stamps on every configuration it stores.
	 */
	private static final int CONFIG_VERSION = 6800;
	private SharedPreferences settings;

	/**
	 * A null context falls back to the application context.
	 */
	public OktaPreferences(Context context) {
		if (context == null) {
			context = Settings.GetSingltone().getAppContext();
		}
		settings = context.getSharedPreferences(PREFERENCE_OKTA, Context.MODE_PRIVATE);
	}

	public String getClientId() { return settings.getString(CLIENT_ID, null); }

	public void setClientId(String clientId) { settings.edit().putString(CLIENT_ID, clientId).apply(); }

	public String getClientSecret() { return settings.getString(CLIENT_SECRET, null); }

	public void setClientSecret(String clientSecret) { settings.edit().putString(CLIENT_SECRET, clientSecret).apply(); }

	public String getOktaHostName() { return settings.getString(OKTA_HOST_NAME, null); }

	public void setOktaHostName(String oktaHostName) { settings.edit().putString(OKTA_HOST_NAME, oktaHostName).apply(); }

	public String getOktaUri() { return settings.getString(OKTA_URI, null); }

	public void setOktaUri(String oktaUri) { settings.edit().putString(OKTA_URI, oktaUri).apply(); }

	public String getOktaSvcName() { return settings.getString(OKTA_SVC_NAME, null); }

	public void setOktaSvcName(String oktaSvcName) { settings.edit().putString(OKTA_SVC_NAME, oktaSvcName).apply(); }

	public String getOktaAuthnUrl() { return settings.getString(OKTA_AUTHN_URL, null); }

	public void setOktaAuthnUrl(String oktaAuthnUrl) { settings.edit().putString(OKTA_AUTHN_URL, oktaAuthnUrl).apply(); }

	public boolean isOktaEnabled() { return settings.getBoolean(OKTA_ENABLED, false); }

	public void setOktaEnabled(boolean value) { settings.edit().putBoolean(OKTA_ENABLED, value).apply(); }

	public boolean isOktaJitEnabled() { return settings.getBoolean(OKTA_JIT_ENABLED, false); }

	public void setOktaJitEnabled(boolean value) { settings.edit().putBoolean(OKTA_JIT_ENABLED, value).apply(); }

	public boolean isOktaSsoEnabled() { return settings.getBoolean(OKTA_SSO_ENABLED, false); }

	public void setOktaSsoEnabled(boolean value) { settings.edit().putBoolean(OKTA_SSO_ENABLED, value).apply(); }

	public boolean isOktaKeepPasswordEnabled() { return settings.getBoolean(OKTA_KEEP_PASSWORD_ENABLED, false); }

	public void setOktaKeepPasswordEnabled(boolean value) { settings.edit().putBoolean(OKTA_KEEP_PASSWORD_ENABLED, value).apply(); }

	public int getRetrievedForVersion() { return settings.getInt(RETRIEVED_FOR_VERSION, 0); }

	public void setRetrievedForVersion(int version) { settings.edit().putInt(RETRIEVED_FOR_VERSION, version).apply(); }

	/**
	 * Null before the first configuration was stored.
	 */
	public Date getRetrievalTS() {
		long time = settings.getLong(RETRIEVAL_TS, 0L);
		return time == 0L ? null : new Date(time);
	}

	public void setRetrievalTS(Date retrievalTS) {
		settings.edit().putLong(RETRIEVAL_TS, retrievalTS == null ? 0L : retrievalTS.getTime()).apply();
	}

	/**
	 * True while no configuration was stored for the current configuration version: the start
	 * must then wait for the configuration service before its other calls.
	 */
	public boolean configNeedsRetrieval() {
		return getRetrievalTS() == null || getRetrievedForVersion() < CONFIG_VERSION;
	}

	/**
	 * True from the first start of a newer app version until upgradeScenarioComplete(). The first
	 * check after a fresh install records the installed version, and is no upgrade.
	 */
	public static boolean isUpgradeScenario() {
		SharedPreferences settings = new OktaPreferences(null).settings;
		int current = getAppVersionCode();
		int last = settings.getInt(LAST_APP_VERSION, -1);
		if (last == -1) {
			settings.edit().putInt(LAST_APP_VERSION, current).apply();
			return false;
		}
		return last < current;
	}

	/**
	 * Records the current app version, so that isUpgradeScenario() is false until the next upgrade.
	 */
	public static void upgradeScenarioComplete() {
		new OktaPreferences(null).settings.edit().putInt(LAST_APP_VERSION, getAppVersionCode()).apply();
	}

	private static int getAppVersionCode() {
		Context context = Settings.GetSingltone().getAppContext();
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}
}
