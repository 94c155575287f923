/*
 * Holds one appointment slot read by Gson and formats it for display: startTime, taken as minutes
 * after midnight, becomes 12-hour text, and date, taken as yyyyMMdd, becomes a long weekday date.
 */
package com.dornerel.pharmacy.model

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class VaccinationTimeModel(
    @SerializedName("employee_id")
    var employeeId: String? = null,
    @SerializedName("start_time")
    var startTime: String? = null,
    @SerializedName("date")
    var date: String? = null) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelected: Boolean = false

    val vaccineTime: String get() {
        val s = startTime ?: return ""
        val minutesAfterMidnight = s.toLongOrNull() ?: return ""

        val hours: Long = minutesAfterMidnight / 60
        val minutes = String.format("%02d", minutesAfterMidnight % 60)

        // Example: "810" gives hours 13 and minutes "30", so "1:30 PM"; hour 0 shows 12 AM, and
        // hour 12 stays 12 PM.
        val h12hr = if (hours > 12) hours - 12 else if (hours == 0L) 12L else hours

        var meridiem = "PM"

        if (hours < 12) {
            meridiem = "AM"
        }

        return "$h12hr:$minutes $meridiem"
    }

    fun vaccineDisplayDate(): String {
        val d = date ?: return ""

        val input = SimpleDateFormat("yyyyMMdd", Locale.US)
        val output = SimpleDateFormat("EEEE, MMM dd, yyyy",Locale.US)
        val cal = Calendar.getInstance()
        // parse throws ParseException when the text doesn't match yyyyMMdd.
        cal.time = input.parse(d)
        return output.format(cal.time)
    }
}
