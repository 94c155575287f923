/*
 * Stand-in for the sign-in service SDK (okta-oidc-android): a plain replacement that lets the
 * project's code run. The served SDK needs newer AndroidX than this project uses and a device key
 * store; this one only has the members the project calls.
 */
package com.okta.oidc.util;

/** A refused or failed sign-in. */
public class AuthorizationException extends Exception {
    public AuthorizationException(String message) {
        super(message);
    }
}
