/*
 * Keeps a wait timestamp per order ID as one JSON map string in a private SharedPreferences file,
 * reading the whole map on each lookup and rewriting it on each update.
 */
package com.dornerel.fulfillment.dugarrival.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

class DugArrivalPreferences(context: Context) {

    companion object {
        private const val FILE_NAME = "DUG_ARRIVAL_PREFERENCES"
        private const val WAIT_TIMESTAMPS = "WAIT_TIMESTAMPS"
    }

    private val settings: SharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun getWaitTimestamps(): Map<String,Long>  {
        return try {
            // A missing key gives a null string, so fromJson returns null and the elvis yields an
            // empty map; malformed JSON reaches the catch instead.
            Gson().fromJson<Map<String, Long>>(settings.getString(WAIT_TIMESTAMPS,null), object : TypeToken<Map<String, Long>>() {}.type) ?: mapOf()
        } catch (e: JsonSyntaxException) {
            mapOf()
        }
    }

    fun setWaitTimestamp(orderId: String, timestamp: Long) {
        // Each write rereads the stored map, so an existing orderId has its timestamp replaced.
        val waitTimestamps = getWaitTimestamps().toMutableMap()
        waitTimestamps[orderId] = timestamp
        Gson().toJson(waitTimestamps)

        settings.edit().run {
            putString(WAIT_TIMESTAMPS, Gson().toJson(waitTimestamps))
            // apply() saves in the background and returns at once.
            apply()
        }
    }
}
