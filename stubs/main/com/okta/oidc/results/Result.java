/*
 * Stand-in for the sign-in service SDK (okta-oidc-android): a plain replacement that lets the
 * project's code run. The served SDK needs newer AndroidX than this project uses and a device key
 * store; this one only has the members the project calls.
 */
package com.okta.oidc.results;

/** Outcome of a sign-in: success or the error that stopped it. */
public class Result {
    private final Exception error;

    public Result(Exception error) { this.error = error; }

    public boolean isSuccess() { return error == null; }
    public Exception getError() { return error; }
}
