/*
 * Reads and writes boolean flags in one app-private SharedPreferences file. Instances come only
 * through the companion, which hands the private constructor to SingletonHolder.
 */
package com.gg.uma.common

import android.content.Context
import android.content.SharedPreferences

class UmaAppPreferences private constructor(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    fun writeBoolean(key: String, value: Boolean) {
        // apply() updates memory at once and writes to disk in the background, so a later
        // getBoolean already sees the value.
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    companion object : SingletonHolder<UmaAppPreferences, Context>(::UmaAppPreferences) {
        private const val PREFERENCE_NAME = "UmaAppPreferences"
    }
}
