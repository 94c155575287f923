/*
 * Stand-in for the sign-in service SDK (okta-oidc-android): a plain replacement that lets the
 * project's code run. The served SDK needs newer AndroidX than this project uses and a device key
 * store; this one only has the members the project calls.
 */
package com.okta.oidc.clients.sessions;

import com.okta.oidc.Tokens;
import com.okta.oidc.storage.SharedPreferenceStorage;

/** The signed-in session: the tokens the last sign-in stored. */
public class SessionClient {
    private final SharedPreferenceStorage storage;

    public SessionClient(SharedPreferenceStorage storage) { this.storage = storage; }

    /** The stored tokens; null before a sign-in succeeded. */
    public Tokens getTokens() {
        String access = storage.get("access_token");
        return access == null ? null : new Tokens(access, storage.get("refresh_token"));
    }
}
