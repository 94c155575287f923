/*
 * Stand-in for the sign-in service SDK (okta-oidc-android): a plain replacement that lets the
 * project's code run. The served SDK needs newer AndroidX than this project uses and a device key
 * store; this one only has the members the project calls.
 */
package com.okta.oidc.results;

/** Outcome of a successful sign-in; a failed one goes to the callback's onError. */
public class Result {
}
