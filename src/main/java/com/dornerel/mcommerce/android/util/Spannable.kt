/*
 * Builds styled text for views by wrapping a character sequence in a SpannableString and attaching
 * one span that covers all of it, all through the private span helper. The concatenation operators
 * join pieces into a new SpannableString, and each piece keeps its own spans, so styles can be
 * chained and combined, for example "Sale".bold() + " now". asClickableSpan works on its own path:
 * it copies the text into a SpannableStringBuilder and adds a click span and a color span to one
 * matched region.
 */
package com.dornerel.mcommerce.android.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.dornerel.mcommerce.android.R

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Only runs the block and returns its result, so a chain of styled pieces can be written as one
 * grouped expression.
 */
fun spannable(func: () -> SpannableString): SpannableString = func()

/**
 * The span runs from 0 to length with EXCLUSIVE_EXCLUSIVE flags, so text inserted later at either
 * edge does not take the style. A SpannableString argument gets the span added in place and is
 * returned as is, so styling the same instance twice leaves both spans on it.
 */
private fun span(s: CharSequence, o: Any): SpannableString = when (s) {
    is String -> SpannableString(s)
    is SpannableString -> s
    else -> SpannableString(s)
}.also { spannable -> spannable.setSpan(o, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

/**
 * TextUtils.concat keeps the spans of each part, and the result is wrapped in a new
 * SpannableString, so the receiver is not changed.
 */
infix operator fun SpannableString.plus(s: SpannableString?): SpannableString =
    SpannableString(TextUtils.concat(this, s))

infix operator fun SpannableString.plus(s: String?): SpannableString =
    SpannableString(TextUtils.concat(this, s))

/**
 * The argument goes before the receiver: "b".asSpannableString() prePlus "a" gives "ab".
 */
infix fun SpannableString.prePlus(s: SpannableString?): SpannableString =
    SpannableString(TextUtils.concat(s, this))

infix fun SpannableString.prePlus(s: String?): SpannableString =
    SpannableString(TextUtils.concat(s, this))

fun SpannableString.newLine(): SpannableString = SpannableString(TextUtils.concat(this, "\n"))

fun CharSequence.asSpannableString(): SpannableString = span(this, Spannable.SPAN_INTERMEDIATE)

/** The extension above as a plain function; its own JVM name, as both take one CharSequence. */
@JvmName("asSpannableStringOf")
fun asSpannableString(text: CharSequence): SpannableString = text.asSpannableString()

fun CharSequence.bold(): SpannableString = span(this, StyleSpan(Typeface.BOLD))

fun CharSequence.italic(): SpannableString = span(this, StyleSpan(Typeface.ITALIC))

fun CharSequence.underline(): SpannableString = span(this, UnderlineSpan())

fun CharSequence.strike(): SpannableString = span(this, StrikethroughSpan())

infix fun CharSequence.foregroundColor(color: Int): SpannableString = span(this, ForegroundColorSpan(color))

infix fun CharSequence.typeface(fontFamily: String): SpannableString = span(this, TypefaceSpan(fontFamily))

fun CharSequence.verticalMargin(topPx: Int? = 0, bottomPx: Int? = 0): SpannableString =
    span(this, VerticalMarginSpan(topPx, bottomPx))

/**
 * With dip true, size is read as density-independent pixels, not raw pixels.
 */
fun CharSequence.absoluteSize(size: Int, dip: Boolean = true): SpannableString =
    span(this, AbsoluteSizeSpan(size, dip))

infix fun CharSequence.font(typeface: Typeface?): SpannableString =
    span(this, CustomTypefaceSpan(typeface))

fun CharSequence.asClickableSpan(
    clickableText: String? = null,
    @ColorRes foregroundColorSpan: Int = R.color.coreui_light_gray_rect_color,
    listener: (View) -> Unit
): SpannableStringBuilder {
    return SpannableStringBuilder(this).apply {
        // Without a clickable string the whole text is matched literally
        val matcher: Matcher = Pattern.compile(clickableText ?: Pattern.quote(this.toString())).matcher(this)

        // clickableText is compiled as a regular expression, not quoted, so characters such as "."
        // or "(" act as pattern syntax. Only the first match gets spans. For "Read terms" with
        // "terms", the region is 5 to 10. With no match, the text comes back unchanged.
        if (matcher.find()) {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener(widget)
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The color resource is resolved through the application context from
            // Settings.GetSingltone(), not through a view's context.
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        Settings.GetSingltone().getAppContext(),
                        foregroundColorSpan
                    )
                ),
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
