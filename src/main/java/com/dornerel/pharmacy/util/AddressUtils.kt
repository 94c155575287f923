package com.dornerel.pharmacy.util

object AddressUtils {
    /** The address read out as one phrase: its lines joined with commas. */
    fun getContentDescriptionForAddress(address: String): String =
        address.lines().map { it.trim() }.filter { it.isNotEmpty() }.joinToString(", ")

    /** Only the digits of a formatted phone number, e.g. "(555) 123-4567" gives "5551234567". */
    fun getUnformattedPhoneNumber(phone: String?): String = phone?.filter { it.isDigit() } ?: ""
}
