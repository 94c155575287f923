/*
 * Holds SimpleDateFormat patterns; equality with SERVER triggers UTC parsing and formatting.
 */
package com.dornerel.fulfillment.dugarrival.utils

object DateTimeFormat {
    const val SERVER = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val TWENTY_FOUR_HOUR_MIN = "HH:mm"
    /**
     * Hour without zero padding: 15:05 gives "3:05 PM".
     */
    const val TWELVE_HOUR_MIN_AM_PM = "h:mm a"
    const val TWELVE_HOUR_AM_PM = "h a"
    const val DATE = "yyyy-MM-dd"
    const val DATE_TWELVE_HOUR_MINUTE_AM_PM = "yyyy-MM-dd h:mm a"
    const val DATE_TWENTY_FOUR_HOUR_MINUTE = "yyyy-MM-dd HH:mm"

}
