/*
 * Holds mutable display settings for a product view: divider, resizing, an optional layout
 * resource and an optional binding callback.
 */
package com.dornerel.mcommerce.android.model

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

data class ProductModelForView(
    var showDivider: Boolean = false,
    var resize: Boolean = true,
    @LayoutRes var layoutRes: Int? = null,
    var binder: ((binding: ViewDataBinding) -> Unit)? = null
)
