package com.dornerel.authenticator.oktamfa.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornerel.authenticator.token.data.BaseSharedPreferences;
import com.dornerel.authenticator.token.model.ClientMap;
import com.dornerel.authenticator.util.KeyStoreUtility;
import com.google.gson.Gson;

/**
 * What the MFA sign-up leaves behind: whether the user signed in through it, the MFA client
 * settings that renew the user's token, and the refresh token it issued (encrypted).
 */
public class OktaMfaPreferences extends BaseSharedPreferences {
    private static final String PREFERENCE_OKTA_MFA = "authenticator_okta_mfa";
    private static final String IS_OKTA_MFA_USER = "is_okta_mfa_user";
    private static final String MFA_CLIENT_MAP = "mfa_client_map";
    private static final String REFRESH_TOKEN = "mfa_refresh_token";

    private final SharedPreferences settings;

    public OktaMfaPreferences(Context context) {
        super(context);
        settings = context.getSharedPreferences(PREFERENCE_OKTA_MFA, Context.MODE_PRIVATE);
    }

    public boolean isOktaMfaUser() {
        return settings.getBoolean(IS_OKTA_MFA_USER, false);
    }

    public void setOktaMfaUser(boolean value) {
        settings.edit().putBoolean(IS_OKTA_MFA_USER, value).apply();
    }

    /** The MFA client settings; null until sign-up or a sign-in stored them. */
    public ClientMap getMfaClientMap() {
        String json = settings.getString(MFA_CLIENT_MAP, null);
        return json == null ? null : new Gson().fromJson(json, ClientMap.class);
    }

    public void setMfaClientMap(ClientMap clientMap) {
        if (clientMap == null) {
            settings.edit().remove(MFA_CLIENT_MAP).apply();
        } else {
            settings.edit().putString(MFA_CLIENT_MAP, new Gson().toJson(clientMap)).apply();
        }
    }

    public String getRefreshToken() {
        String encrypted = settings.getString(REFRESH_TOKEN, null);
        return encrypted == null ? null : dCrypt(encrypted, KeyStoreUtility.Companion.getALIAS_OKTA());
    }

    public void setRefreshToken(String value) {
        if (value == null) {
            settings.edit().remove(REFRESH_TOKEN).apply();
        } else {
            settings.edit().putString(REFRESH_TOKEN, nCrypt(value, KeyStoreUtility.Companion.getALIAS_OKTA())).apply();
        }
    }
}
