/*
 * Lists the multi-factor screens reported to analytics, each holding the page-name segments that
 * follow the channel.
 */
package com.dornerel.authenticator.oktamfa.utils

import com.obdaria.core.analytics.analytics.model.PagePath

enum class AnalyticsScreen(vararg val path: String) {

    OKTA_SIGNUP_MOBILE(MFA_SUBSECTION,SIGNUP_MOBILE),
    OKTA_SIGNUP_PHONE(MFA_SUBSECTION,SIGNUP_MOBILE),
    OKTA_SIGNUP_EMAIL(MFA_SUBSECTION,SIGNUP_EMAIL,),

    OKTA_OTP_NEW_EMAIL(MFA_SUBSECTION,OTP_NEW_EMAIL),
    OKTA_OTP_NEW_PHONE(MFA_SUBSECTION,OTP_NEW_PHONE),
    OKTA_OTP_EXISTING_EMAIL(MFA_SUBSECTION,OTP_EXISTING_EMAIL),
    OKTA_OTP_EXISTING_PHONE(MFA_SUBSECTION,OTP_EXISTING_PHONE),

    OKTA_MFA_HOME(MFA_SUBSECTION, MFA_HOME);


    val pagePath: PagePath
        get() {
            val config = OktaMfaDataHelper.moduleData
            val channel: String = config?.analyticsSettings?.channel ?: ""
            // Computed on every read from the current module config: the channel goes first, so
            // OKTA_MFA_HOME gives (channel, "mfa", "home").
            return PagePath(*arrayOf(channel, *path))
        }
}
