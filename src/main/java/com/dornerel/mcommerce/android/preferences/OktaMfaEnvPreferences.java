package com.dornerel.mcommerce.android.preferences;

import android.content.Context;

import com.dornerel.authenticator.oktamfa.data.OktaMfaPreferences;

/**
 * The app's handle on the authenticator's MFA store: marking the user as an MFA user here is what
 * the authenticator's TokenRepository reads (OktaMfaPreferences.isOktaMfaUser) to renew the token
 * with the MFA client.
 */
public class OktaMfaEnvPreferences extends OktaMfaPreferences {

	public OktaMfaEnvPreferences(Context context) {
		super(context);
	}

	public void setMfaUser(boolean isMfaUser) {
		setOktaMfaUser(isMfaUser);
	}
}
