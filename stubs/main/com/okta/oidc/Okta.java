/*
 * Stand-in for the sign-in service SDK (okta-oidc-android): a plain replacement that lets the
 * project's code run. The served SDK needs newer AndroidX than this project uses and a device key
 * store; this one only has the members the project calls.
 */
package com.okta.oidc;

import android.content.Context;

import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.storage.SharedPreferenceStorage;

public class Okta {
    /** Builds the client that signs in with a session token. */
    public static class AuthBuilder {
        private OIDCConfig config;
        private Context context;
        private SharedPreferenceStorage storage;

        public AuthBuilder withConfig(OIDCConfig value) { config = value; return this; }
        public AuthBuilder withContext(Context value) { context = value; return this; }
        public AuthBuilder withStorage(SharedPreferenceStorage value) { storage = value; return this; }
        public AuthBuilder setRequireHardwareBackedKeyStore(boolean value) { return this; }

        public AuthClient create() {
            return new AuthClient(config, storage != null ? storage : new SharedPreferenceStorage(context));
        }
    }
}
