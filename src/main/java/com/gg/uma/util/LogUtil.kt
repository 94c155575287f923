package com.gg.uma.util

import android.util.Log

/**
 * The dashboard's log: each level writes to the platform log under the caller's tag.
 */
object LogUtil {

    fun v(tag: String, msg: String) {
        Log.v(tag, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
