package com.gg.uma.util

import android.content.Context

object DisplayUtil {

    /** The width of the device's display in pixels. */
    fun getDeviceWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
