package com.gg.uma.util

import com.dornerel.mcommerce.android.preferences.OrderPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates as the dashboard, deals and rewards show them. Offer and reward end dates come as epoch
 * milliseconds in text.
 */
object DateConversionUtils {

    private const val DISPLAY_DATE = "MM/dd/yy"
    private const val TIME_AND_DATE = "hh:mm a MM/dd/yyyy"
    private const val MONTH_AND_DAY = "MM/dd"
    private val PST: TimeZone = TimeZone.getTimeZone("America/Los_Angeles")

    /** The promotion period of the special-event (monopoly) banner, Pacific time. */
    private const val MONOPOLY_BANNER_START = "2021-03-01 00:00"
    private const val MONOPOLY_BANNER_END = "2021-05-31 23:59"

    /** Epoch milliseconds ("1617235200000") as MM/dd/yy; "" when there are none. */
    fun convertEpochToDate(epochMillis: String?): String {
        val millis = epochMillis?.trim()?.toLongOrNull() ?: return ""
        return SimpleDateFormat(DISPLAY_DATE, Locale.US).format(Date(millis))
    }

    /** A date object's text ("/Date(1617235200000)/" or the bare milliseconds) as MM/dd/yy. */
    fun getFormattedDateForDateObject(date: String): String =
        convertEpochToDate(date.filter { it.isDigit() })

    fun convertToHhmmMmddyyyy(epochMillis: Long): String =
        SimpleDateFormat(TIME_AND_DATE, Locale.US).format(Date(epochMillis))

    /** Rewards expire at the end of the month: its last day as MM/dd. */
    fun getMonthAndExpiryDate(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return SimpleDateFormat(MONTH_AND_DAY, Locale.US).format(calendar.time)
    }

    /** The reserved slot's display time that the order preferences keep (null when none). */
    fun getReservedTimeSlot(orderPreferences: OrderPreferences): String? =
        orderPreferences.modifyDisplayDeliveryTime

    fun getCurrentTimeInPST(): Long = Calendar.getInstance(PST).timeInMillis

    fun getMonopolyBannerStartTimestamp(): Long = pstMillis(MONOPOLY_BANNER_START)

    fun getMonopolyBannerEndTimestamp(): Long = pstMillis(MONOPOLY_BANNER_END)

    private fun pstMillis(dateTime: String): Long =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = PST }.parse(dateTime)?.time ?: 0L
}
