package com.gg.uma.extension

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.io.File
import java.util.Locale

/**
 * Checks, ignoring case, whether this string contains [other].
 */
fun String.containsAndNotEmpty(other: String): Boolean {
    // Both sides are compared ignoring case. An empty other returns true.
    return this.lowercase(Locale.US).contains(other,true)
}

/**
 * extension method to [SpannableString] helps setting color and
 * other span properties without being setting SPAN every time.
 * @param context
 * @param color the color resource used for the [ForegroundColorSpan]
 * @param start the start index from where span object is needed to set
 * @param end the end index from where span object is needed to set
 */
fun SpannableString.color(context: Context, @ColorRes color: Int, start: Int, end: Int): SpannableString {
    // end is exclusive. Indices outside the string throw.
    this.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, color)),
        start,
        end,
        0
    )
    // Returns the same instance so calls can be chained.
    return this
}

/**
 * Returns the file name of [path] without its extension, i.e. the substring
 * from 0 to the last "." (dot) position when the name contains a dot after its first character.
 *
 * Example: "/a/b/c/d/temp.txt" gives "temp"
 *
 * @param path value of String
 * @return String
 */
fun String.getFileNameFromPath(path: String): String {
    // Only path is read; the receiver string is never used.
    var fileName = File(path).name
    // A check of > 0 rather than >= 0 keeps names that start with a dot whole, such as
    // ".gitignore". Only the last extension is dropped: "a.b.c" gives "a.b".
    if (fileName.indexOf(".") > 0) {
        fileName = fileName.substring(0, fileName.lastIndexOf("."))
    }
    return fileName;
}
