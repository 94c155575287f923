package com.dornerel.mcommerce.android.adapters

/** An item that the list adapters of this package show (MissingItem, CustomViewItem). */
interface ListItemBase
