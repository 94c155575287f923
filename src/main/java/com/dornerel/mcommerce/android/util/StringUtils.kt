package com.dornerel.mcommerce.android.util

import java.util.Locale

/**
 * Text helpers of the shop's screens: US phone numbers as typed ("(212) 555-0100"), day-of-month
 * suffixes and word case.
 */
object StringUtils {
    private const val PHONE_DIGITS = 10
    private const val EXCHANGE_START = 3

    /** "(212) 555-0100" gives "2125550100"; null gives "". */
    @JvmStatic
    fun getNumbersOnlyFromPhoneNumber(phoneNumber: String?): String = phoneNumber?.filter { it.isDigit() } ?: ""

    /** Ten digits, whatever the formatting around them. */
    @JvmStatic
    fun isValidNumber(phoneNumber: String?): Boolean = getNumbersOnlyFromPhoneNumber(phoneNumber).length == PHONE_DIGITS

    /** The area code (first digit) starts with neither 0 nor 1. */
    @JvmStatic
    fun isValidNumberArea(phoneNumber: String?): Boolean = startsValid(getNumbersOnlyFromPhoneNumber(phoneNumber), 0)

    /** The exchange (fourth digit) starts with neither 0 nor 1. */
    @JvmStatic
    fun isValidNumberDay(phoneNumber: String?): Boolean =
        startsValid(getNumbersOnlyFromPhoneNumber(phoneNumber), EXCHANGE_START)

    private fun startsValid(digits: String, index: Int) = digits.length > index && digits[index] != '0' && digits[index] != '1'

    /** "st", "nd", "rd" or "th" for the day: 1st, 2nd, 3rd, 4th, 11th, 12th, 13th, 21st. */
    @JvmStatic
    fun getDayOfMonthSuffix(day: Int): String = when {
        day in 11..13 -> "th"
        day % 10 == 1 -> "st"
        day % 10 == 2 -> "nd"
        day % 10 == 3 -> "rd"
        else -> "th"
    }

    /** "weekly PLAN" gives "Weekly Plan"; null stays null. */
    @JvmStatic
    fun toTitleCase(text: String?): String? =
        text?.split(" ")?.joinToString(" ") { capitalizeFirstLetter(it.lowercase(Locale.getDefault())) }

    @JvmStatic
    fun capitalizeFirstLetter(text: String?): String =
        text?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } ?: ""

    /** "$1.99 / LB" gives "$1.99 / lb". */
    @JvmStatic
    fun lowerCaseWords(text: String): String = text.lowercase(Locale.getDefault())
}
