/*
 * Reads the legacy scan auto-add flag from the private "SCAN_PREF" file and can wipe that file.
 */
package com.gg.uma.common

import android.content.Context
import android.content.SharedPreferences

/**
 * Helper class for accessing Loyalty Scan related Data saved in legacy app
 * @property context
 */
class LegacyLoyaltyScanPreferences(val context: Context) {
    companion object {
        private const val FILENAME: String = "SCAN_PREF"
        private const val SCAN_AUTO_ADD: String = "scan_autoadd"
        private const val AUTO_ADD: String = "Y"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE)

    /**
     * Gives true only when the stored value is exactly "Y". A missing key or any other value gives
     * false, so it never returns null.
     */
    fun getAutoAddSetting(): Boolean? {
        val autoAdd = preferences.getString(SCAN_AUTO_ADD, null)

        return autoAdd == AUTO_ADD
    }

    fun clear() {
        // Removes every key in the file, and apply writes the change asynchronously.
        return preferences.edit()?.clear()!!.apply()
    }
}
