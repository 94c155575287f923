package com.dornerel.mcommerce.android.preferences

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.dornerel.mcommerce.android.model.carousel.Mbox

/**
 * The cached list of Adobe Target mboxes, kept as JSON. Its fetch time is
 * TimeStampPreferences.mboxListTs.
 */
class MBoxPreferences(context: Context) {
    private val settings: SharedPreferences = context.getSharedPreferences(MBOX_PREFERENCE, Context.MODE_PRIVATE)

    /**
     * Empty until a list is stored, and when the stored text can't be read back.
     */
    var mboxList: List<Mbox>
        get() = try {
            Gson().fromJson(settings.getString(MBOX_LIST, "[]"), object : TypeToken<List<Mbox>>() {}.type)
                ?: listOf()
        } catch (ex: JsonSyntaxException) {
            listOf()
        }
        set(value) {
            settings.edit().putString(MBOX_LIST, Gson().toJson(value)).apply()
        }

    companion object {
        private const val MBOX_PREFERENCE = "mbox_prefs"
        private const val MBOX_LIST = "mbox_list"
    }
}
