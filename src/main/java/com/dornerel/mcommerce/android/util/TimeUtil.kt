/*
 * Converts between "/Date(milliseconds)/" strings and Date values, and formats or parses dates
 * with patterns given by the caller. The object keeps no mutable state. Each call builds its own
 * SimpleDateFormat, so calls never share a formatter. Many methods catch parse failures and return
 * a fallback instead, such as an empty string, 0, false, null or the current time. formattedDate
 * lets ParseException reach the caller.
 */
package com.dornerel.mcommerce.android.util

import com.obdaria.core.analytics.audit.reportError

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtil {

    private const val TAG = "TimeUtil"
    val MM_dd_yy = "MM/dd/yy"
    val TODAY = "Today"
    fun getDateGMT(): String {
        // No locale is given, so day and month names follow the device default locale. The "z"
        // prints the zone name.
        val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z")
        val date = Date()
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        return dateFormat.format(date)
    }

    fun getDateUTC(): String {
        val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z")
        val date = Date()
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(date)
    }

    /**
     * Writes the form that getStartDateFromJSONString and getEndOfDayFromJSONString read back: a
     * Date at 1500000000000 ms gives "/Date(1500000000000)/".
     */
    fun getStringFromDate(date: Date?): String? {
        return if (date != null) {
            "/Date(${date.time})/"
        } else {
            null
        }
    }

    private fun getTimeInLocalTimeZone(timeInEST: Long): Date {
        val tzEST = TimeZone.getTimeZone("EST")
        val esdOffset = tzEST.getOffset(timeInEST)
        val dt = Calendar.getInstance()
        // If the device is on UTC, the offset is 0 - (-18,000,000) = +18,000,000 ms, so five hours
        // are added. Java's "EST" zone is a fixed -5 hours with no daylight shift.
        val offsetInMills =
            dt.timeZone.getOffset(timeInEST).toLong() - esdOffset
        val timeInLocalTimeZone = timeInEST + offsetInMills

        return Date(timeInLocalTimeZone)
    }

    fun getStartDateFromJSONString(dateStringInput: String): Date {
        var date: Date? = null
        try {
            // Backslashes are stripped first, so "\/Date(123)\/" also reduces to "123".
            val dateString = dateStringInput.replace("\\", "")
                .replace("/Date(", "")
                .replace(")/", "")

            date = Date(dateString.toLong())
            val cal = Calendar.getInstance()
            val tz = cal.timeZone

            // This reads the standard-time short name, so a zone whose standard name is "EST"
            // skips the shift even in summer.
            if (tz.getDisplayName(false, TimeZone.SHORT, Locale.US) == "EST") {
                return date
            }
        } catch (ex: Exception) {

        }
        // If parsing failed, date is still null and the current time is returned.
        return date?.let { getTimeInLocalTimeZone(it.time) } ?: Date()
    }

    fun getEndOfDayFromJSONString(dateStringInput: String): Date? {
        var date: Date? = null
        try {
            val dateString = dateStringInput.replace("\\", "").replace("/Date(", "").replace(")/", "")
            date = Date(dateString.toLong())
            val cal = Calendar.getInstance()
            cal.time = date
            // Sets the time to 23:59:59 in the device zone. Milliseconds are left as they were.
            cal[Calendar.HOUR_OF_DAY] = 23
            cal[Calendar.MINUTE] = 59
            cal[Calendar.SECOND] = 59
            date = cal.time
        } catch (ex: Exception) {
        }
        return date
    }

    fun displayExpiryString(endDate: String?, format: String): String {
        val dateFormat = SimpleDateFormat(format, Locale.US)
        return endDate?.let {
            try {
                // If the string cannot be parsed, the inner call returns null, and format(null)
                // throws IllegalArgumentException. That exception is reported, and the method
                // returns "".
                dateFormat.format(getEndOfDayFromJSONString(it)?.time)
            } catch (e: IllegalArgumentException) {
                reportError(e)
                ""
            }
        } ?: ""
    }

    /**
     * Formats the given time in milliseconds with the given date format.
     *
     * @param milliSeconds
     * @param dateFormat
     * @return
     */
    fun getFormattedDate(milliSeconds: Long, dateFormat: String): String {
        // Create a DateFormatter object for displaying date in
        // the given format.
        val formatter =
            SimpleDateFormat(dateFormat)
        // Create a calendar object and set the time value in
        // milliseconds on it to get the date.
        val calendar = Calendar.getInstance()
        // The formatter uses the default locale and time zone.
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }

    fun isToday(date: String, dateFormat: String): Boolean {
        var checkUpcoming = false
        val sdf = SimpleDateFormat(dateFormat)
        val sn = SimpleDateFormat("yyyyMMdd")
        return try {
            // Both dates are reduced to yyyyMMdd in the default zone, so any time on the current
            // calendar day counts as today. Unparseable input gives false.
            val strDate: String = sn.format(java.util.Date())
            val scoringDate: String = sn.format(sdf.parse(date))
            strDate == scoringDate
        } catch (e: ParseException) {
            e.printStackTrace()
            checkUpcoming
        }
    }

    fun getDayOfWeek(date: String, dateFormat: String): String {
        val sdf = SimpleDateFormat(dateFormat)
        val sn = SimpleDateFormat("EEE")
        var day = ""
        try {
            // "EEE" gives the short day name in the default locale. On a parse failure the method
            // returns "".
            day = sn.format(sdf.parse(date))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return day
    }

    fun getDayOfWeekFull(date: String, dateFormat: String): String {
        val sdf = SimpleDateFormat(dateFormat)
        val sn = SimpleDateFormat("EEEE")
        var day = ""
        try {
            day = sn.format(sdf.parse(date))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return day
    }

    fun formattedDate(apiDate: String, apiDateFormat: String, outputDateFormat: String): String {
        val outputTimeFormat = SimpleDateFormat(outputDateFormat, Locale.US)
        val inputTimeFormat = SimpleDateFormat(apiDateFormat, Locale.US)
        val startTime = Calendar.getInstance()
        // No catch is present, so a ParseException from the input pattern goes to the caller.
        startTime.time = inputTimeFormat.parse(apiDate)
        return outputTimeFormat.format(startTime.time)
    }

    fun getDate(date: String, dateFormat: String): String {
        val sdf = SimpleDateFormat(dateFormat)
        val sn = SimpleDateFormat("MMM dd")
        var eventDate = ""
        try {
            eventDate = sn.format(sdf.parse(date))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return eventDate
    }

    fun getTime(date: String, dateFormat: String): String {
        val sdf = SimpleDateFormat(dateFormat)
        // "K" is the hour from 0 to 11, so midnight and noon print as "0 am" or "0 pm".
        val sn = SimpleDateFormat("K a")
        var eventTime = ""
        try {
            eventTime = sn.format(sdf.parse(date))
            // The regex replaces leading zeros with "12" unless the whole string is zeros, so "0
            // pm" becomes "12 PM". "10 am" has no leading zero and stays as it is.
            val reg = "^0+(?!$)".toRegex()
            eventTime = eventTime.replace(reg, "12").uppercase(Locale.getDefault())
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return eventTime
    }

    fun getTimeRange(startDate: String, endDate: String, dateFormat: String): String {
        // The two times are joined with U+2010, a hyphen character, with no spaces around it.
        return getTime(startDate, dateFormat) + "\u2010" + getTime(endDate, dateFormat)
    }


    fun getTimeOnly(startDate: String, dateFormat: String): String {
        return getTime(startDate, dateFormat)
    }


    fun getDaysSinceEpochFromTs(time: Long): Long {
        // This is integer division by 86,400,000 ms, so 172,800,000 gives 2. Negative values are
        // truncated toward zero.
        return time / (24 * 60 * 60 * 1000)
    }


    fun getTimeInLongFromString(date: String, dateFormat: String): Long {
        // 0 is returned when parsing fails.
        var eventTime: Long = 0
        try {
            val format = SimpleDateFormat(dateFormat)
            val dateTime = format.parse(date)
            if (dateTime != null) {
                eventTime = dateTime.time
            }


        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return eventTime
    }

    fun checkDateIsFutureDate(givenDate: String): Boolean {
        return try {
            val today = java.util.Date()
            val calendar = Calendar.getInstance()
            calendar.time = today
            // The picked date parses to midnight. Today's date is therefore after the current time
            // minus 24 hours and returns true, while yesterday's date returns false. Unparseable
            // input returns true.
            calendar.add(Calendar.DAY_OF_MONTH, -1)

            val pickedDate = SimpleDateFormat("MM/dd/yyyy").parse(givenDate)
            pickedDate!!.after(calendar.time)
        } catch (e: ParseException) {
            e.printStackTrace()
            true
        }
    }

    fun getFormattedDateFromTimestamp(timestampInMilliSeconds: Long, dateStyle: String): String {
        return try {
            val calendar = Date()
            calendar.time = timestampInMilliSeconds
            val formatter = SimpleDateFormat(dateStyle)
            formatter.format(calendar)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getFormattedDate(dateString: String, inputFormat: String, outputFormat: String): String {
        // The formatters are built outside the try, so an invalid pattern throws to the caller.
        // Only a parse failure gives "".
        val sdf = SimpleDateFormat(inputFormat)
        val sn = SimpleDateFormat(outputFormat)
        return try {
            sn.format(sdf.parse(dateString))
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }
}
