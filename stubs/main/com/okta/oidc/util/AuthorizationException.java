/*
 * Stand-in for the sign-in service SDK (okta-oidc-android): a plain replacement that lets the
 * project's code run. The served SDK needs newer AndroidX than this project uses and a device key
 * store; this one only has the members the project calls.
 */
package com.okta.oidc.util;

/** A refused or failed sign-in; the code is the HTTP status when there was one, else -1. */
public class AuthorizationException extends Exception {
    public final int code;

    public AuthorizationException(String message, int code) {
        super(message);
        this.code = code;
    }
}
