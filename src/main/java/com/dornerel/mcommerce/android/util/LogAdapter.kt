package com.dornerel.mcommerce.android.util

import android.util.Log
import com.obdaria.core.analytics.analytics.trackAction

/**
 * The app's log: each level goes to android.util.Log under the caller's tag while DEVELOPING is
 * set (warnings and errors always go).
 */
object LogAdapter {

    /** Set whether we are running in development mode or production mode. */
    @JvmField
    var DEVELOPING = true

    private const val MESSAGE = "message"

    @JvmStatic
    fun debug(tag: String?, msg: String?) {
        if (DEVELOPING) Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun info(tag: String?, msg: String?) {
        if (DEVELOPING) Log.i(tag, msg.toString())
    }

    /** With isSendToAdobe the entry also goes to the analytics SDK, as an action named by the tag. */
    @JvmStatic
    @JvmOverloads
    fun verbose(tag: String?, msg: String?, isSendToAdobe: Boolean = false) {
        if (DEVELOPING) Log.v(tag, msg.toString())
        if (isSendToAdobe) trackAction(tag, mapOf(MESSAGE to msg))
    }

    @JvmStatic
    fun warning(tag: String?, msg: String?) {
        Log.w(tag, msg.toString())
    }

    @JvmStatic
    fun error(tag: String?, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
