package com.dornerel.mcommerce.android.tips

/** One item of a QuickAction popup: its id (handed to the click listener) and whether a tap leaves the popup open. */
class ActionItem(var actionId: Int = -1, var isSticky: Boolean = false)
