/*
 * Builds styled text in small steps. Each styling call wraps its receiver in one span covering the
 * whole text, and plus or newLine join pieces into a new SpannableString that keeps their spans.
 */
package com.dornerel.core.component.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan

fun spannable(func: () -> SpannableString) = func.invoke()

// A SpannableString receiver is styled in place; any other text is copied into a new one.
private fun span(s: CharSequence, o: Any) =
        (if (s is String) SpannableString(s) else s as? SpannableString ?: SpannableString(s)).apply {
            // Exclusive-exclusive means text later inserted at either edge does not take on the
            // style.
            setSpan(o, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

/**
 * TextUtils.concat keeps the spans of both operands in the result.
 */
operator fun SpannableString.plus(s: SpannableString?) =
        SpannableString(TextUtils.concat(this, s))

operator fun SpannableString.plus(s: String?) =
        SpannableString(TextUtils.concat(this, s))

fun SpannableString.newLine() =  SpannableString(TextUtils.concat(this, "\n"))

fun CharSequence.asSpannableString() = span(this, Spannable.SPAN_COMPOSING)
fun CharSequence.bold() = span(this, StyleSpan(Typeface.BOLD))
fun CharSequence.italic() =  span(this, StyleSpan(Typeface.ITALIC))
fun CharSequence.underline() =  span(this, UnderlineSpan())
fun CharSequence.strike() =  span(this, StrikethroughSpan())
fun CharSequence.foregroundColor(color: Int) =  span(this, ForegroundColorSpan(color))
fun CharSequence.typeface(fontFamily: String) =  span(this, TypefaceSpan(fontFamily))
/**
 * The defaults of 0 add no space, and VerticalMarginSpan treats null the same way.
 */
fun CharSequence.verticalMargin(topPx: Int? = 0, bottomPx: Int? = 0) = span(this, VerticalMarginSpan(topPx, bottomPx))
/**
 * Passing true makes size count as density-independent pixels.
 */
fun CharSequence.absoluteSize(size: Int) =  span(this, AbsoluteSizeSpan(size, true))
