/*
 * String list helpers, used for bulleted spans and null-or-empty checks.
 */
package com.dornerel.pharmacy.util

import android.text.SpannableString
import android.text.style.BulletSpan

fun List<String>.toBulletedList(
    gapWidthPx: Int = 0
): SpannableString {
    val joined = SpannableString(this.joinToString("\n\n"))
    var offset = 0

    this.forEachIndexed { index, line ->

        val end = offset + line.length + if (index == size - 1) 0 else 2

        joined.setSpan(BulletSpan(gapWidthPx), offset, end, 0)

        offset = end
    }

    return joined
}

fun String?.isNotNullOrEmpty(): Boolean {
    return !this.isNullOrEmpty()
}
