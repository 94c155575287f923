package com.dornerel.mcommerce.android.util

import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences

/** The domains the handlers name as their domain key, for the bot-protection SDK. */
enum class DomainApi {
    BANNER,
    BLOOMREACH_SUGGEST,
    PIXEL
}

/**
 * Whether a call to the domain goes through the bot-protection (Imperva) SDK: only while the app
 * configuration turns it on for this banner (AEMSupportPreferences, which falls back to
 * Features.IMPERVA_SDK), and only for a call that names its domain.
 */
fun enableDomainProtection(domainKey: String?, url: String?): Boolean =
    AEMSupportPreferences(Settings.GetSingltone().appContext).getImpervaEnabled() &&
        !domainKey.isNullOrEmpty() && !url.isNullOrEmpty()
