/*
 * Formats the current time with a new SimpleDateFormat on each call, in either the GMT or the UTC
 * zone.
 */
package com.dornerel.authenticator.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object TimeUtils {

    private const val TAG = "TimeUtil"

    val MM_dd_yy = "MM/dd/yy"
    val TODAY = "Today"

    fun getDateGMT(): String {
        // No Locale is given, so day and month names follow the device's default locale.
        val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z")
        val now = Date()
        sdf.timeZone = TimeZone.getTimeZone("GMT")

        return sdf.format(now)
    }

    fun getDateUTC(): String {
        val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z")

        val now = Date()
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        return sdf.format(now)
    }
}
