/*
 * Adds extra space above and below the lines a span covers by widening their font metrics.
 */
package com.dornerel.mcommerce.android.util

import android.graphics.Paint
import android.text.style.LineHeightSpan

import androidx.annotation.Dimension

class VerticalMarginSpan(
    @Dimension private val topPx: Int?,
    @Dimension private val bottomPx: Int?) : LineHeightSpan {

    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, v: Int, fm: Paint.FontMetricsInt) {
        // Ascent is negative, so subtracting raises the line top; for example, -20 with topPx 8
        // becomes -28. A null margin adds nothing.
        fm.ascent -= topPx ?: 0
        fm.descent += bottomPx ?: 0
    }
}
