/*
 * Date helpers built on SimpleDateFormat and Calendar in the US locale. They produce weekday, day,
 * month, accessibility and compact strings, move to the first day of a neighbouring month, compare
 * two dates by day and check typed MM/dd/yyyy dates against a year window. Each call creates its
 * own formatter.
 */
package com.dornerel.pharmacy.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

fun getWeekDay(date: Date) = SimpleDateFormat("EEE",Locale.US).format(date)

fun getDayValue(date: Date) = SimpleDateFormat("dd", Locale.US).format(date)

fun getMonthName(date: Date) = SimpleDateFormat("MMMM yyyy", Locale.US).format(date)

fun previousMonthFirstDay(date: Date): Date {
    val cal: Calendar = Calendar.getInstance()
    cal.time = date
    // The month is shifted before the day is set, so March 31 becomes February 28 or 29 and then
    // February 1. The time of day is kept.
    cal.add(Calendar.MONTH, -1)
    cal.set(Calendar.DAY_OF_MONTH, 1)
    return cal.time
}

fun nextMonthFirstDay(date: Date): Date {
   val cal: Calendar = Calendar.getInstance()
    cal.time = date
    cal.add(Calendar.MONTH, 1)
    cal.set(Calendar.DAY_OF_MONTH, 1)
    return cal.time
}

/**
 * Only day, month and year are compared, so two times on the same day are equal.
 */
fun simpleDateForComparison(date1: Date, date2: Date): Boolean {
    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    return formatter.format(date1) == formatter.format(date2)
}

/**
 * The pattern checks only the shape, with month 01-12 and day 01-31. Whether the day exists in
 * that month is left to the strict parse below.
 */
const val DATE_PATTERN = "^(0[1-9]|1[0-2])/(1[0-9]|0[1-9]|3[0-1]|2[0-9])/[0-9]{4}$"

 fun validateDate(date: String, startYear: Int, yearsToAdd: Int = 0): Boolean {
     val matcher = Pattern.compile(DATE_PATTERN).matcher(date)
     if (matcher.matches()) {
         val cal = Calendar.getInstance()

         val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)
         // With strict parsing, a date such as 02/30/2020 throws, and the function returns false.
         format.isLenient = false

         try {
             cal.time = format.parse(date)
         } catch (e: ParseException) {
             return false
         }


         val editTextYear = cal[Calendar.YEAR]
         val systemYear = Calendar.getInstance()[Calendar.YEAR]

         // With yearsToAdd 0 the date must be earlier than now and its year at least startYear.
         // With yearsToAdd 2, any year from startYear to the current year plus 2 passes, future
         // dates included.
         return if(yearsToAdd == 0){
             val enteredDateNow = cal.time
             val systemDateNow = Calendar.getInstance().time
             enteredDateNow < systemDateNow
                     && startYear <= editTextYear
                     && systemYear + yearsToAdd + 1 > editTextYear
         } else {
             startYear <= editTextYear
                     && systemYear + yearsToAdd + 1 > editTextYear
         }
     } else {
         return false
     }
 }

fun accessibilityDateItem(date: Date): String {
    val formatter = SimpleDateFormat("dd EEEE MMMM yyyy", Locale.US)
    return formatter.format(date)
}

const val EEEE_MMM_DD_YYYY = "EEEE, MMM dd, yyyy"
const val YYYY_MM_DD = "yyyyMMdd"

fun getStringDate(date: Date): String =
    SimpleDateFormat(YYYY_MM_DD, Locale.US).format(date)
