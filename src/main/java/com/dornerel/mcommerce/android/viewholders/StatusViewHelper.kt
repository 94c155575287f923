package com.dornerel.mcommerce.android.viewholders

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * What the home screen's status bar (home_status_layout) shows: two lines of text, an optional
 * icon, arrow and button, and the bar's colour. The root is clickable only with the arrow shown.
 */
data class StatusViewHelper(
    val firstLine: String? = null,
    val secondLine: String? = null,
    val maxLine: Int = 2,
    @ColorRes val statusColor: Int? = null,
    val statusBarVisible: Boolean = false,
    @DrawableRes val icon: Int? = null,
    val iconVisible: Boolean = false,
    val arrowVisible: Boolean = false,
    val buttonText: String? = null,
    val buttonVisible: Boolean = false
)
