/*
 * Pairs a layout resource with a callback that fills its data binding, and a resize flag.
 */
package com.dornerel.mcommerce.android.adapters

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

data class CustomViewSettings(
    @LayoutRes val viewLayout: Int,
    val resize: Boolean = true,
    val binder: (viewBinding: ViewDataBinding) -> Unit
)
