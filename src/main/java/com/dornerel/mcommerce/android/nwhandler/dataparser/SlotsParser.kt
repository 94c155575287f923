package com.dornerel.mcommerce.android.nwhandler.dataparser

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Reads the slot times the order services send (yyyy-MM-dd'T'HH:mm:ss, no zone, so in the
 * device's zone) into the text an order shows.
 */
object SlotsParser {

    private const val SLOT_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    private const val DUG = "DUG"

    /**
     * The date and time of an order's slot: a drive-up order (service type DUG, any case) shows
     * its start only, e.g. "Tue, March 5, 9 AM"; a delivery shows its window, e.g.
     * "Tue, March 5, 9 AM — 11 AM". A missing or unreadable start gives "", a missing or
     * unreadable end the start only.
     */
    @JvmStatic
    fun getDateTime(displayStartTS: String?, displayEndTS: String?, serviceType: String?): String {
        val start = parse(displayStartTS) ?: return ""
        val dateFormat = SimpleDateFormat("EEE, MMMM d", Locale.US)
        val timeFormat = SimpleDateFormat("h a", Locale.US)
        val startText = dateFormat.format(start) + ", " + timeFormat.format(start)
        if (serviceType.equals(DUG, ignoreCase = true)) return startText
        val end = parse(displayEndTS) ?: return startText
        return startText + " — " + timeFormat.format(end)
    }

    private fun parse(timestamp: String?) =
        if (timestamp.isNullOrBlank()) null
        else try {
            SimpleDateFormat(SLOT_TIME_FORMAT, Locale.US).parse(timestamp.trim())
        } catch (e: ParseException) {
            null
        }
}
