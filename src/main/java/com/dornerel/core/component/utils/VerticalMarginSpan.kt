/*
 * Adds extra pixels above and below each line the span covers.
 */
package com.dornerel.core.component.utils

import android.graphics.Paint
import android.text.style.LineHeightSpan
import androidx.annotation.Dimension

class VerticalMarginSpan(
        @Dimension private val topPx: Int?,
        @Dimension private val bottomPx: Int?
) : LineHeightSpan {

    override fun chooseHeight(
            text: CharSequence,
            start: Int,
            end: Int,
            spanstartv: Int,
            v: Int,
            fm: Paint.FontMetricsInt
    ) {
        // Ascent is negative, so with ascent -20 and topPx 8 it becomes -28, which makes a taller
        // line.
        fm.ascent -= topPx ?: 0
        fm.descent += bottomPx ?: 0
    }

}
