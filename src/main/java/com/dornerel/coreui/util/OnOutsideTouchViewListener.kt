package com.dornerel.coreui.util

/**
 * A view that wants to hear of a touch outside its visible bounds (see [handleOutsideTouch]).
 */
interface OnOutsideTouchViewListener {
    /** True while the view wants outside touches reported. */
    fun detectOutsideTouch(): Boolean

    fun onOutsideTouch()
}
