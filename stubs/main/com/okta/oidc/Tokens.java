/*
 * Stand-in for the sign-in service SDK (okta-oidc-android): a plain replacement that lets the
 * project's code run. The served SDK needs newer AndroidX than this project uses and a device key
 * store; this one only has the members the project calls.
 */
package com.okta.oidc;

/** The tokens a sign-in issued. */
public class Tokens {
    private final String accessToken;
    private final String refreshToken;

    public Tokens(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() { return accessToken; }
    public String getRefreshToken() { return refreshToken; }
}
