/*
 * Reads two card numbers and a customer GUID from the legacy private "USER_PROFILE_PREF" file.
 * Lookups match keys exactly, so these key strings, spelling included, must stay as written to
 * reach the values already stored.
 */
package com.gg.uma.common

import android.content.Context
import android.content.SharedPreferences

/**
 * helper class for accessing Loyalty user profile related Data saved in legacy app
 * @property context
 */
class LegacyLoyaltyUserProfilePreferences(val context: Context) {
    companion object {
        private const val FILENAME: String = "USER_PROFILE_PREF"
        private const val PROFILE_SAFEWAYCARD: String = "porfilesafewaycard"
        private const val PROFILE_SAFEWAYCOREMACARD: String = "porfilesafewaycoremacard"
        private const val PROFILE_SAFEWAYGUID: String = "porfilecustguid"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE)

    /**
     * Returns null when the key was never written.
     */
    fun getProfileClubCard(): String? {
        return preferences.getString(PROFILE_SAFEWAYCARD, null)
    }

    fun getCormaClubCard(): String? {
        return preferences.getString(PROFILE_SAFEWAYCOREMACARD, null)
    }

    fun getSafewayGUID(): String? {
        return preferences.getString(PROFILE_SAFEWAYGUID, null)
    }

    /**
     * Removes every key in the file, and apply writes the change asynchronously.
     */
    fun clear() {
        return preferences.edit()?.clear()!!.apply()
    }
}
