/*
 * Pairs each SSO error case with the status string it reports.
 */
package com.dornerel.authenticator.sso

enum class SSOErrorMessages(val status: String) {
    SSO_AEM_ERROR("SSO_AEM_ERROR"),
    SSO_NO_ACCOUNTS_FOUND("SSO_NO_ACCOUNTS_FOUND")
}
