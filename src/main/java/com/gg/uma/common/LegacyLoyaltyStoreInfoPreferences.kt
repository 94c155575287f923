/*
 * Reads the selected store's fields from the legacy private "STOREINFO_PREF" file.
 * getSelectedStore builds a SelectedStoreInfo only when a non-empty store id is present.
 */
package com.gg.uma.common

import android.content.Context
import android.content.SharedPreferences

import com.gg.uma.cache.SelectedStoreInfo

/**
 * Helper class for accessing Loyalty Store related Data saved in legacy app
 * @property context
 */
class LegacyLoyaltyStoreInfoPreferences(val context: Context) {
    companion object {
        private const val FILENAME: String = "STOREINFO_PREF"

        private const val STORE_ID: String = "storeId"
        private const val STORE_LATITUDE: String = "latitude"
        private const val STORE_LONGITUDE: String = "longitude"
        private const val STORE_ADDRESS: String = "address"
        private const val STORE_ZIP_CODE: String = "zipCode"
        private const val BRAND_ID: String = "brand_id"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE)

    fun getSelectedStoreId() : String? {
        // A missing key gives "" rather than null.
        return preferences.getString(STORE_ID, "")
    }

    fun getBrandId() : String? {
        return preferences.getString(BRAND_ID, "")
    }

    fun getSelectedStore(): SelectedStoreInfo? {
        val id = preferences.getString(STORE_ID, "") ?: ""
        // A missing or empty id returns null, so callers never get a store without an id.
        return if (id.isEmpty()) null
        else {
            SelectedStoreInfo(
                id,
                null,
                (preferences.getString(STORE_LATITUDE, null) ?: "0").toDouble(),
                (preferences.getString(STORE_LONGITUDE, null) ?: "0").toDouble(),
                null,
                preferences.getString(STORE_ADDRESS, null),
                preferences.getString(STORE_ZIP_CODE, null),
                null,
                null
            )
        }
    }
    fun getStoreZipCode(): String? {
        return preferences.getString(STORE_ZIP_CODE, "")
    }
    /**
     * Removes every key in the file, and apply writes the change asynchronously.
     */
    fun clear() {
        return preferences.edit()?.clear()!!.apply()
    }
}
