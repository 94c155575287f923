package com.dornerel.authenticator.token.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornerel.authenticator.token.model.ClientMap;
import com.dornerel.authenticator.util.KeyStoreUtility;

import java.util.Date;

/**
 * The sign-in service's client settings as the configuration gave them, its feature switches, and
 * the user's refresh token (encrypted).
 */
public class OktaPreferences extends BaseSharedPreferences {
    private static final String PREFERENCE_OKTA = "authenticator_okta";
    private static final String CLIENT_ID = "client_id";
    private static final String CLIENT_SECRET = "client_secret";
    private static final String HOST_NAME = "host_name";
    private static final String URI = "uri";
    private static final String AUTHN_URL = "authn_url";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String OKTA_ENABLED = "okta_enabled";
    private static final String OKTA_JIT_ENABLED = "okta_jit_enabled";
    private static final String OKTA_SSO_ENABLED = "okta_sso_enabled";
    private static final String OKTA_KEEP_PASSWORD_ENABLED = "okta_keep_password_enabled";
    private static final String RETRIEVED_FOR_VERSION = "retrieved_for_version";
    private static final String RETRIEVAL_TS = "retrieval_ts";

    private final SharedPreferences settings;

    public OktaPreferences(Context context) {
        super(context);
        settings = context.getSharedPreferences(PREFERENCE_OKTA, Context.MODE_PRIVATE);
    }

    private String getString(String key) {
        return settings.getString(key, null);
    }

    private void putString(String key, String value) {
        if (value == null) {
            settings.edit().remove(key).apply();
        } else {
            settings.edit().putString(key, value).apply();
        }
    }

    public String getClientId() { return getString(CLIENT_ID); }
    public void setClientId(String value) { putString(CLIENT_ID, value); }

    public String getClientSecret() { return getString(CLIENT_SECRET); }
    public void setClientSecret(String value) { putString(CLIENT_SECRET, value); }

    public String getOktaHostName() { return getString(HOST_NAME); }
    public void setOktaHostName(String value) { putString(HOST_NAME, value); }

    public String getOktaUri() { return getString(URI); }
    public void setOktaUri(String value) { putString(URI, value); }

    public String getOktaAuthnUrl() { return getString(AUTHN_URL); }
    public void setOktaAuthnUrl(String value) { putString(AUTHN_URL, value); }

    public boolean isOktaEnabled() { return settings.getBoolean(OKTA_ENABLED, false); }
    public void setOktaEnabled(boolean value) { settings.edit().putBoolean(OKTA_ENABLED, value).apply(); }

    public boolean isOktaJitEnabled() { return settings.getBoolean(OKTA_JIT_ENABLED, false); }
    public void setOktaJitEnabled(boolean value) { settings.edit().putBoolean(OKTA_JIT_ENABLED, value).apply(); }

    public boolean isOktaSsoEnabled() { return settings.getBoolean(OKTA_SSO_ENABLED, false); }
    public void setOktaSsoEnabled(boolean value) { settings.edit().putBoolean(OKTA_SSO_ENABLED, value).apply(); }

    public boolean isOktaKeepPasswordEnabled() { return settings.getBoolean(OKTA_KEEP_PASSWORD_ENABLED, false); }
    public void setOktaKeepPasswordEnabled(boolean value) { settings.edit().putBoolean(OKTA_KEEP_PASSWORD_ENABLED, value).apply(); }

    public int getRetrievedForVersion() { return settings.getInt(RETRIEVED_FOR_VERSION, 0); }
    public void setRetrievedForVersion(int value) { settings.edit().putInt(RETRIEVED_FOR_VERSION, value).apply(); }

    /** When the configuration was last fetched; null before the first fetch. */
    public Date getRetrievalTS() {
        long time = settings.getLong(RETRIEVAL_TS, 0);
        return time == 0 ? null : new Date(time);
    }
    public void setRetrievalTS(Date value) { settings.edit().putLong(RETRIEVAL_TS, value == null ? 0 : value.getTime()).apply(); }

    /** The stored refresh token, decrypted; null when none is stored. */
    public String getRefreshToken() {
        String encrypted = getString(REFRESH_TOKEN);
        return encrypted == null ? null : dCrypt(encrypted, KeyStoreUtility.Companion.getALIAS_OKTA());
    }

    public void setRefreshToken(String value) {
        putString(REFRESH_TOKEN, value == null ? null : nCrypt(value, KeyStoreUtility.Companion.getALIAS_OKTA()));
    }

    /** The client settings as one ClientMap (not an MFA one). */
    public ClientMap getClientMap() {
        return new ClientMap(getOktaHostName(), getOktaUri(), getOktaAuthnUrl(), getClientId(), getClientSecret(), false);
    }

    public void setClientMap(ClientMap clientMap) {
        setClientId(clientMap.getClientId());
        setClientSecret(clientMap.getClientSecret());
        setOktaHostName(clientMap.getHostName());
        setOktaUri(clientMap.getUri());
        setOktaAuthnUrl(clientMap.getAuthnUrl());
    }

    /** Forgets everything, the refresh token included. */
    public void clear() {
        settings.edit().clear().apply();
    }
}
