package com.dornerel.authenticator.token.api

/**
 * Statuses of the sign-in service's authn answer, and the causes of failures that have no HTTP
 * status.
 */
enum class OktaStatusMessages(val status: String) {
    AUTHN_SUCCESS("SUCCESS"),
    LOCKED_OUT("LOCKED_OUT"),
    PASSWORD_EXPIRED("PASSWORD_EXPIRED"),
    EMPTY_STRING(""),
    SOCKET_TIMEOUT_EXCEPTION("SOCKET_TIMEOUT"),
    GENERAL_EXCEPTION("GENERAL_EXCEPTION"),
    REFRESH_TOKEN_MISSING_EXCEPTION("REFRESH_TOKEN_MISSING")
}
