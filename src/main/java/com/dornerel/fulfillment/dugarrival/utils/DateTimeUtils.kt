package com.dornerel.fulfillment.dugarrival.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String.getConvertedDateTime(
    inputFormatString: String = DateTimeFormat.SERVER,
    outputFormatString: String = DateTimeFormat.TWELVE_HOUR_AM_PM,
    locale: Locale = Locale.US
): String {

    // Returns an empty string when the input cannot be parsed, e.g. "2021-03-04T15:30:00.000Z"
    // gives "3 PM" on a device in UTC, the local hour elsewhere.
    return convertToDate(inputFormatString, locale)?.formatToString(outputFormatString, locale) ?: ""
}
/**
 * Convert the current string date to calendar
 * @param inputFormatString entry date format type - set default value
 * @param locale locale country object - set default value
 * @return Calendar
 */
fun String.convertToCalendar(
    inputFormatString: String = DateTimeFormat.SERVER,
    locale: Locale = Locale.US
): Calendar {
    val calendar = Calendar.getInstance(locale)
    // Empty or unparseable input leaves the calendar at the current time instead of failing.
    if (this.isNotEmpty()) {
        val date = this.convertToDate(inputFormatString, locale)
        date?.let {
            calendar.time = it
        }
    }
    return calendar
}
/**
 * convert and return the current string date to date format
 * @receiver String
 * @param inputFormatString String
 * @param locale Locale
 * @return Date?
 */
fun String.convertToDate(
    inputFormatString: String = DateTimeFormat.SERVER,
    locale: Locale = Locale.US
): Date? {
    var formattedCalendarDate: Date? = null
    try {
        val format = SimpleDateFormat(inputFormatString, locale)
        // The 'Z' in SERVER is only a literal, so its UTC zone is set explicitly.
        if (inputFormatString == DateTimeFormat.SERVER) format.timeZone = TimeZone.getTimeZone("UTC")
        // Any parse failure, including an invalid pattern, leaves the result null.
        formattedCalendarDate = format.parse(this)
    } catch (exc: Exception) {

    }
    // finally dont do anything so we can return fall back value
    return formattedCalendarDate
}
/**
 * Convert the current date object into a string of the given format
 * @receiver Date
 * @param outputFormatString String
 * @param locale Locale
 * @return String?
 */
fun Date.formatToString(
    outputFormatString: String = DateTimeFormat.SERVER,
    locale: Locale = Locale.US
): String? {

    var formattedDate: String? = null
    try {
        val dateFormat = SimpleDateFormat(outputFormatString, locale)
        if (outputFormatString == DateTimeFormat.SERVER) dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // Returns null if the pattern is invalid.
        formattedDate = dateFormat.format(this.time)
    } catch (exc: Exception) {

    } // finally dont do anything so we can return fall back value

    return formattedDate
}

/**
 * Current server date as per UTC standard format
 * @return String
 */
fun getUTCServerString(): String {
    val simpleDateFormat =
        SimpleDateFormat(DateTimeFormat.SERVER, Locale.getDefault())
    // Needed because the 'Z' in SERVER is only a literal, so the zone must be set explicitly.
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return simpleDateFormat.format(Date(System.currentTimeMillis()))
}

/**
 * Function to fill the map with the check in hour and check in min
 * @receiver MutableMap<String, MutableList<String>>
 * @param startTime Calendar
 * @param endTime Calendar
 * @param intervalSize Int
 * @return MutableMap<String, MutableList<String>>
 */
fun MutableMap<String, MutableList<String>>.fillHourMin(
    startTime: Calendar,
    endTime: Calendar,
    intervalSize: Int = 10
) : MutableMap<String, MutableList<String>> {
    // Advances the caller's startTime in place. endTime is exclusive, e.g. 9:00 to 9:30 by 10
    // gives "9 AM" mapped to 9:00, 9:10 and 9:20.
    while (startTime.time.before(endTime.time)) {
        val hour = startTime.time.formatToString(DateTimeFormat.TWELVE_HOUR_AM_PM)
        val min = startTime.time.formatToString(DateTimeFormat.TWELVE_HOUR_MIN_AM_PM)
        if (!hour.isNullOrEmpty() && !min.isNullOrEmpty()) {
            // Times in the same hour share one key, in insertion order.
            if (this.containsKey(hour)) {
                this[hour]!!.add(min)
            } else {
                this[hour] = mutableListOf(min)
            }
            startTime.add(Calendar.MINUTE, intervalSize)
        }
    }
    return this
}
