package com.gg.uma.extension

import android.view.View

/**
 * Helpers for working with views.
 */
object ViewExtension {

    /**
     * Padding value used for the vertical sides.
     */
    private const val DEFAULT_SIZE = 0

    /**
     * Sets the same left and right padding on the view, converting the given dp value to pixels.
     * Top and bottom padding are set to 0.
     *
     * @param padding horizontal padding in dp
     */
    fun View.setHorizontalPadding(padding: Int) {
        // Uses system density, truncated. Example: 10dp at 2.75 gives 27px. Any existing top and
        // bottom padding is replaced by 0.
        setPadding(padding.px, DEFAULT_SIZE, padding.px, DEFAULT_SIZE)
    }
}
