package com.dornerel.andztp.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * One private SharedPreferences file, named by the subclass.
 */
open class BasePreferences(private val context: Context, private val name: String) {

    fun getPreference(): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
