package com.dornerel.andztp.util

import android.util.Log

/**
 * Debug logging of the pay module, to logcat under the tag "ZTP" unless one is given.
 */
object ZTPLogger {
    private const val TAG = "ZTP"

    fun print(message: Any?) {
        Log.d(TAG, message.toString())
    }

    fun println(message: Any?) {
        Log.d(TAG, message.toString())
    }

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
