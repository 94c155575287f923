package com.gg.uma.constants

/**
 * Names of shared preferences files.
 */
object PrefConstants {

    /**
     * The files the legacy loyalty app kept (read once by the Legacy*Preferences classes, then
     * cleared after sign-in).
     */
    val preferenceList = listOf("SCAN_PREF", "STOREINFO_PREF", "USER_PROFILE_PREF")
}
