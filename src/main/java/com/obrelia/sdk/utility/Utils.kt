/*
 * Helpers for colour strings and date strings used by the form code. The date functions follow one
 * path: isValidDateAndFormat checks a string strictly with SimpleDateFormat, and only then is the
 * string parsed with Joda-Time. Most failures therefore end as an empty string or null instead of
 * an exception.
 */
package com.obrelia.sdk.utility

import android.text.TextUtils
import com.obrelia.util.utils.FDLogger
import com.obrelia.util.utils.isNotNullAndNotEmpty
import java.text.SimpleDateFormat
import kotlin.math.roundToInt
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Turns an alpha in 0..1 into a two-digit hex prefix inserted after each '#'. For example, alpha
 * 0.5 gives 127.5, which rounds to 128 and hex "80", so "#FF0000" becomes "#80FF0000".
 */
fun colorAlphaModifier(originalColor:String, alpha:Double):String
{
    var alphaHex:String = java.lang.Long.toHexString((alpha * 255).roundToInt().toLong())
    // Small alphas give a single hex digit: alpha 0.02 gives 5, which is padded to "05" to keep
    // the ARGB layout.
    if(alphaHex.length == 1)
    {
        alphaHex = "0$alphaHex"
    }
    return originalColor.replace("#","#$alphaHex", false)
}

fun isValidDateAndFormat(aInputFormat: String?, aDate: String): Boolean {
    if (TextUtils.isEmpty(aInputFormat) || TextUtils.isEmpty(aDate)){
        return false
    }
    return try {
        val format = SimpleDateFormat(aInputFormat)
        // With strict parsing, an out-of-range field such as month 13 fails instead of rolling
        // over into the next year.
        format.isLenient = false
        format.parse(aDate)
        true
    }
    catch (e: java.lang.Exception) {
        false
    }
}

fun getValidDisplayDateStr(aInputFormat: String?, aDate: String): String {
    if (TextUtils.isEmpty(aInputFormat) || TextUtils.isEmpty(aDate) || !isValidDateAndFormat(aInputFormat, aDate)) {
        return ""
    }
    return try {
        // The parsed date is written back out in the same pattern, so the result is that pattern's
        // own rendering of the date.
        DateTimeFormat.forPattern(aInputFormat).parseLocalDate(aDate).toString(aInputFormat)
    } catch (e: Exception) {
        FDLogger.d("Test", "Failed to format [$aInputFormat" + " ----- " + " " + aDate + "]")
        ""
    }
}

fun getValidDisplayDate(aInputFormat: String?, aDate: String): LocalDate? {
    if (TextUtils.isEmpty(aInputFormat) || TextUtils.isEmpty(aDate) || !isValidDateAndFormat(aInputFormat, aDate)) {
        return null
    }
    return try {
        DateTimeFormat.forPattern(aInputFormat).parseLocalDate(aDate)
    } catch (e: Exception) {
        FDLogger.d("Test", "Failed to format [$aInputFormat" + " ----- " + " " + aDate + "]")
        null
    }
}

/**
 * The month runs from 1 to 12, as Joda expects. An impossible date throws from the LocalDate
 * constructor, which is outside the try.
 */
fun getValidDisplayDateStr(aInputFormat: String?, year: Int, month: Int, day: Int): String {
    aInputFormat?.length

    val today = LocalDate(year, month, day)
    val todayDateString = today.toString("yyyy-MM-dd")

    return try {
        today.toString(aInputFormat)
    } catch (e: Exception) {
        FDLogger.d("Test", "Failed to format [$aInputFormat" + " ----- " + " " + year + ", " + month + ", " + day + "]")
        // Falls back to ISO order: for example, 2020, 3, 5 gives "2020-03-05".
        today.toString("yyyy-MM-dd")
    }
}

fun convertDate(aFromFormat: String?, aToFormat: String?, aDate: String): String {
    return try {
        // An invalid source date, or a null or empty target pattern, gives "". For example,
        // "05/03/2020" converted from dd/MM/yyyy to yyyy-MM-dd gives "2020-03-05".
        getValidDisplayDate(aFromFormat, aDate)
            ?.takeIf { aToFormat.isNotNullAndNotEmpty() }
            ?.toString(aToFormat)?:""
    } catch (e: java.lang.Exception) {
        FDLogger.d("Test", "Failed to format [" + aFromFormat + " ==> " + aToFormat + " ----- " + " " + aDate + "]")
        ""
    }
}
