package com.gg.uma.extension

import android.content.res.Resources

/**
 * converts pixels to dp component units.
 * @return [Int] a equivalent dp value for the pixels passed.
 */
val Int.dp: Int
    get() {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Uses system density and truncates. Example: 5px at density 2.0 gives 2dp.
        return (this / displayMetrics.density).toInt()
    }

/**
 * converts dp to pixel units.
 * @return [Int] a equivalent px value for the dp passed.
 */
val Int.px: Int
    get() {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Truncates. Example: 3dp at density 1.5 gives 4px, not 4.5.
        return (this * displayMetrics.density).toInt()
    }

/**
 * converts dp to pixel units, as [px] does.
 */
@JvmName("pxOf")
fun Int.getPx(): Int = px
