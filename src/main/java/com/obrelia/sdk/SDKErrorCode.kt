package com.obrelia.sdk

/**
 * Errors the SDK activity reports; CPSDKUtils maps them to CPSDKErrorCode by name.
 */
enum class SDKErrorCode {
    USER_CANCELLED
}
