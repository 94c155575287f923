/*
 * Names a tooltip's message string resource, its target view id and an optional sub-target id.
 */
package com.dornerel.mcommerce.android.customviews.tooltip

import androidx.annotation.StringRes

data class TooltipData(@StringRes val message: Int, val viewTargetId: Int, val viewSubTargetId: Int? = null)
