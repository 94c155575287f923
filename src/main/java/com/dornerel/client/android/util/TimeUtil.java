package com.dornerel.client.android.util;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {
    private static final String TAG = "TimeUtil";

    /**
     * Subtracts the zone's raw offset, then also the DST delta when the shifted instant falls in
     * daylight time. A zone with raw offset -28800000 ms moves the time 8 hours later.
     */
    public static Date cvtToGmt(Date date) {
        TimeZone tz = TimeZone.getDefault();
        Date ret = new Date(date.getTime() - tz.getRawOffset());

        // if we are now in DST, back off by the delta.  Note that we are checking the GMT date, this is the KEY.
        if (tz.inDaylightTime(ret)) {
            Date dstDate = new Date(ret.getTime() - tz.getDSTSavings());

            // check to make sure we have not crossed back into standard time
            if (tz.inDaylightTime(dstDate)) {
                ret = dstDate;
            }
        }
        return ret;
    }

    public static String getStringFromDate(Date date) {
        return date != null ? "/Date(" + date.getTime() + ")/" : null;
    }

    private static Date getTimeInLocalTimeZone(long timeInEST) {
        // "EST" is a fixed UTC-5 zone with no daylight saving.
        TimeZone estTime = TimeZone.getTimeZone("EST");
        int estOffsetFromUTC = estTime.getOffset(timeInEST);
        TimeZone currentZone = Calendar.getInstance().getTimeZone();
        int currentOffsetFromUTC = currentZone.getOffset(timeInEST);
        // Both offsets are taken at the same instant. In a zone at UTC-7 the result is (-25200000
        // - -18000000), which moves the time 2 hours earlier.
        long timeInLocalTimeZone = (long) currentOffsetFromUTC - estOffsetFromUTC
                + timeInEST;
        return new Date(timeInLocalTimeZone);
    }

	/*
     * The /Date(epoch time)/ value from JSON is treated as EST time and
	 * converted to the date/time in the local time zone, so the device
	 * can display the correct date/time
	 */
    public static Date getStartDateFromJSONString(String dateString) {
        Date result = null;
        try {
            // Backslashes come first, so an escaped "\/Date(123)\/" is reduced to "123".
            dateString = dateString.replace("\\", "");
            dateString = dateString.replace("/Date(", "");
            dateString = dateString.replace(")/", "");
            result = new Date(Long.parseLong(dateString));
            TimeZone currentZone = Calendar.getInstance().getTimeZone();
            if (currentZone.getDisplayName(false, TimeZone.SHORT, Locale.US).equals("EST"))
                return result;
        } catch (Exception e) {
            LogAdapter.verbose(TAG, "endOfDayFromJSONString exception : " + e.toString());
        }
        // Null, unparsable or missing input yields null.
        if (result == null)
            return null;
        long timeInEST = result.getTime();
        return getTimeInLocalTimeZone(timeInEST);
    }

    /*
     * Parses a "/Date(epoch time)/" string and moves the time to the end of
     * that day (23:59:59) in the local time zone.
     */
    public static Date getEndOfDayFromJSONString(String dateString) {
        Date result = null;
        try {
            dateString = dateString.replace("\\", "");
            dateString = dateString.replace("/Date(", "");
            dateString = dateString.replace(")/", "");

            result = new Date(Long.parseLong(dateString));

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(result);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            // Milliseconds are left as they were, so the result can fall after 23:59:59.000.
            result = calendar.getTime();
        } catch (Exception e) {
            LogAdapter.verbose(TAG, "endOfDayFromJSONString exception : " + e.toString());
        }
        // Returns null if parsing fails. If parsing works but a later step throws, the parsed time
        // is returned unchanged.
        return result;
    }

    public static Date getEndOfDayFromDate(Date date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            date = calendar.getTime();
        } catch (Exception e) {
            LogAdapter.verbose(TAG, "endOfDayFromDate exception : " + e.toString());
        }
        // A null date makes setTime throw. The exception is caught, and null is returned.
        return date;
    }
}
