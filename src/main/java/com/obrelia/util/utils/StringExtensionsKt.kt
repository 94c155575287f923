/*
 * String helpers for masking text and email addresses, URL-encoding, null-safe emptiness checks,
 * and rendering maps and collections as readable text.
 */
package com.obrelia.util.utils

import java.net.URLEncoder

/**
 * start and end are counts of characters left visible at the front and the back, not indices; a
 * null or empty receiver gives an empty string.
 */
fun String?.maskString(start: Int, end: Int, maskChar: Char): String {
    var start = start

    var end = end
    if (this == null || this == "") {
        return ""
    }

    if (start < 0) {
        start = 0
    }

    if (end > length) {
        end = length
    }

    // For example, "1234567890" with start 2 and end 3 gives maskLength 10 - 5 = 5, so the result
    // is "12*****890".
    val maskLength = length - (start + end)

    // When the visible counts cover the whole string, nothing is masked and the receiver is
    // returned unchanged.
    if (maskLength <= 0) {
        return this
    }
    val sb = StringBuilder(maskLength)
    for (i in 0 until maskLength) {
        sb.append(maskChar)
    }
    return substring(0, start) + sb.toString() + substring(length - end, length)
}

/**
 * Encodes as UTF-8 form data, so spaces become '+'.
 */
fun String.urlEncode() = URLEncoder.encode(this, Charsets.UTF_8.name())!!

fun String?.maskEmailAddressString(start: Int, end: Int, maskChar: Char): String {

    val emptyString = ""

    if (this == null || this == emptyString) {
        return emptyString
    }
    val userId = split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    return if (userId.size < 2) {
        maskString(start,end,maskChar)
    } else String.format("%s@%s", userId[0].maskString(start,end,maskChar), userId[1])
}

fun CharSequence?.isNotNullAndNotEmpty() : Boolean{
    return !this.isNullOrEmpty()
}

/**
 * Each entry goes on its own line as "key : value", with collection values joined by spaces. An
 * empty map gives "empty" and a null map gives "null".
 */
fun Map<*, *>?.stringOfMap() =
        this?.map { (key, value) ->
            when (value) {
                is Collection<*> -> "$key : ${value.stringOfCollection()}"
                else -> "$key : $value"
            }
        }?.let {
            if (it.isEmpty())
                "empty"
            else
                it.reduce { first, second -> "$first\n$second" }
        } ?: "null"

fun Collection<*>?.stringOfCollection() =
        this?.map { it.toString() }?.let {
            if (it.isEmpty())
                "empty"
            else
                it.reduce { first, second -> "$first $second" }
        } ?: "null"
