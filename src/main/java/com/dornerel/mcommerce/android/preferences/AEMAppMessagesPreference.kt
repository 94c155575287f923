/*
 * Keeps a list of Experience objects as a single JSON string in a private SharedPreferences file,
 * serializing it with Gson on write and parsing it back on read.
 */
package com.dornerel.mcommerce.android.preferences

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.dornerel.mcommerce.android.model.Experience
import com.dornerel.mcommerce.android.util.Settings

class AEMAppMessagesPreference(context: Context = Settings.GetSingltone().appContext) {
    private var settings: SharedPreferences?

    init{
        // Mode 0 is Context.MODE_PRIVATE.
        settings = context.getSharedPreferences(EXPERIENCE_PREFERENCE, 0)
    }

    fun getExperienceList(): List<Experience> {
        return try {
            // A missing key yields the default "[]", which parses to an empty list; malformed JSON
            // is caught below instead.
            Gson().fromJson(settings?.getString(EXPERIENCE_LIST, "[]"),
                    object : TypeToken<List<Experience>>() {}.type)
        } catch (ex: JsonSyntaxException) {
            // list is corrupted in storage
            listOf()
        }
    }

    /**
     * Replaces the whole stored list in one write; apply() commits asynchronously.
     */
    fun setExperienceList(list: List<Experience>) {
        settings?.edit()?.apply {
            putString(EXPERIENCE_LIST, Gson().toJson(list))
        }?.apply()
    }

    companion object {
        private const val EXPERIENCE_PREFERENCE = "experience_prefs"
        private const val EXPERIENCE_LIST = "experience_list"
    }
}
