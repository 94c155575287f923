package com.dornerel.mcommerce.android.adapters

/**
 * A row of a [BaseCustomAdapter] list: a model item or a [CustomViewItem] with its own layout.
 */
interface ListItemBase
