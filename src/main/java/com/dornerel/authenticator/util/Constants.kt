/*
 * Shared bundle keys, action and subsection names, server codes and delay values used across the
 * authenticator screens.
 */
package com.dornerel.authenticator.util

object Constants {
    const val FORGOT_PW_SUBSECTION2 = "password-reset"
    const val PW_RESET_EMAIL_SUBSECTION2 = "password-email-sent"

    const val STATE_TOKEN = "state-token"
    const val RESPONSE_SUCCESS = "SUCCESS"
    /**
     * Server error codes, matched as exact strings.
     */
    const val AUTH_INVALID_OTP = "CSMS0120"
    const val AUTH_RESEND_OTP = "CSMS0139"
    const val EXPIRES_AT = "expires-at"

    const val USER_ID = "user-id"
    const val EMAIL_ID = "email-id"
    const val USER_EXISTS = "user-exists"
    const val USER_TYPE = "user-type"
    const val USER_VALUE = "user-value"


    const val PW_RESET_EMAIL_SENT_ACTION = "passwordemailsent"
    const val PW_EMAIL_SENT_AGAIN_ACTION = "passwordemailsent-2"
    const val FORGOT_PW_ACTION = "passwordreset"
    const val PW_LINK_EXPIRED_ACTION = "passwordresetexpired"

    /**
     * Delay and display durations stored as Long values; SSO_SUCCESS_SCREEN_DISPLAY_TIME works out
     * to 3 * 1000 = 3000.
     */
    const val SCREEN_SCORLL_DELAY_TIME = 200L
    const val USER_SIGN_IN = "SIGN_IN"
    const val SSO_SUCCESS_SCREEN_DISPLAY_TIME: Long = 3 * 1000
    const val SCREEN_TRACK_ACTION_DELAY_TIME: Long = 100L

    const val FACTOR_ID = "factor-id"

    const val BUNDLE_EMAIL = "email"
    const val PROFILE_LOGIN = "profile-login"
    const val PW_LINK_EXPIRED_SUBSECTION2 = "password-link-expired"
    const val PERFORM_ACCESSIBILITY_DELAY: Long = 50
}
