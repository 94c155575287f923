package com.dornerel.mcommerce.android.util

/** The domains the handlers name as their domain key, for the bot-protection SDK. */
enum class DomainApi {
    BANNER,
    BLOOMREACH_SUGGEST,
    PIXEL
}

/**
 * Whether a call to the domain goes through the bot-protection (Imperva) SDK: only while that
 * feature is on, and only for a call that names its domain.
 */
fun enableDomainProtection(domainKey: String?, url: String?): Boolean =
    Features.IMPERVA_SDK && !domainKey.isNullOrEmpty() && !url.isNullOrEmpty()
