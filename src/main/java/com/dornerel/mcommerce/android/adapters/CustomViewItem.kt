/*
 * A row whose layout resource becomes its view type and whose binder fills the inflated binding.
 */
package com.dornerel.mcommerce.android.adapters

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

data class CustomViewItem(@LayoutRes var layoutRes: Int? = null, var binder: ((ViewDataBinding) -> Unit)? = null): ListItemBase
