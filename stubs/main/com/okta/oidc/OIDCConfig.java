/*
 * Stand-in for the sign-in service SDK (okta-oidc-android): a plain replacement that lets the
 * project's code run. The served SDK needs newer AndroidX than this project uses and a device key
 * store; this one only has the members the project calls.
 */
package com.okta.oidc;

/** The client's settings for the sign-in service. */
public class OIDCConfig {
    private final String clientId;
    private final String redirectUri;
    private final String[] scopes;
    private final String discoveryUri;

    private OIDCConfig(Builder b) {
        clientId = b.clientId;
        redirectUri = b.redirectUri;
        scopes = b.scopes;
        discoveryUri = b.discoveryUri;
    }

    public String getClientId() { return clientId; }
    public String getRedirectUri() { return redirectUri; }
    public String[] getScopes() { return scopes; }
    public String getDiscoveryUri() { return discoveryUri; }

    public static class Builder {
        private String clientId;
        private String redirectUri;
        private String[] scopes = new String[0];
        private String discoveryUri;

        public Builder clientId(String value) { clientId = value; return this; }
        public Builder redirectUri(String value) { redirectUri = value; return this; }
        public Builder endSessionRedirectUri(String value) { return this; }
        public Builder scopes(String... value) { scopes = value; return this; }
        public Builder discoveryUri(String value) { discoveryUri = value; return this; }
        public OIDCConfig create() { return new OIDCConfig(this); }
    }
}
