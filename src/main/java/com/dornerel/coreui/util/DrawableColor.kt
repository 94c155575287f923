package com.dornerel.coreui.util

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Fills the shape drawable [drawableRes] with the colour [colorRes]. The drawable is not mutated,
 * so every view that later loads it shows the new colour.
 */
fun updateColorIntoDrawable(context: Context, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int) {
    (ContextCompat.getDrawable(context, drawableRes) as? GradientDrawable)
        ?.setColor(ContextCompat.getColor(context, colorRes))
}
