/*
 * Holds the default date pattern of four-digit year, two-digit month and two-digit day.
 */
package com.obrelia.sdk

object CpSdkDate {

    const val DEFAULT_DATE_FORMAT: String = "yyyy-MM-dd"
}
