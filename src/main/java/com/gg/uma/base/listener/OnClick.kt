package com.gg.uma.base.listener

import android.view.View

/**
 * T is not referenced by either method.
 */
interface OnClick<in T> {
    /**
     * view defaults to null, so callers may omit it.
     */
    fun onClick(dataModel: Any, pos: Int, tag: String, view: View? = null)

    // Default click handler
    fun onClick(view: View, dataModel: Any?) {
        // Does nothing by default
    }
}
