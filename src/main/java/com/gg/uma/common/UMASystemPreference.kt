/*
 * Wraps one private SharedPreferences file in typed read and write calls, reached through the
 * companion's getInstance(context). Each write uses apply, so the in-memory value changes at once
 * and the disk write happens in the background.
 */
package com.gg.uma.common

import android.content.Context
import android.content.SharedPreferences

/**
 * Singleton class to perform operations on shared preferences
 */
class UMASystemPreference private constructor(context : Context) {

    /**
     * The first getInstance call builds the instance from its context. Later calls return that
     * same instance and ignore their argument.
     */
    companion object : SingletonHolder<UMASystemPreference, Context>(::UMASystemPreference) {
        private const val PREFERENCE_NAME = "umaSharedPreference"
    }

    var sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);

    fun writeString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun writeBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key : String, defaultValue: Boolean = false):Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun getString(key: String, defaultValue : String = ""):String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    fun writeInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    /**
     * A missing key reads as -1 here and in getLong, so a stored -1 cannot be told apart from an
     * absent key.
     */
    fun getInt(key: String, defaultValue : Int = -1):Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun writeLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    fun getLong(key: String, defaultValue : Long = -1):Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    fun clear() {
        sharedPreferences.edit().clear().apply()
    }
}
