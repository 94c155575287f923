/*
 * Defines the path segments used in analytics page names: the shared mfa subsection and one name
 * for each sign-up, OTP and home screen.
 */
package com.dornerel.authenticator.oktamfa.utils

const val MFA_SUBSECTION = "mfa"

//page names
const val MFA_HOME =  "home"
const val SIGNUP_MOBILE = "sign_up_mobile"
const val SIGNUP_EMAIL = "sign_up_email"

const val OTP_NEW_EMAIL = "otp-new-email"
const val OTP_NEW_PHONE = "otp-new-phone"
const val OTP_EXISTING_EMAIL = "otp-existing-email"
const val OTP_EXISTING_PHONE = "otp-existing-phone"
