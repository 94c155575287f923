/*
 * Holds the last registered dialog in shared state; visibility reads false when none is held.
 */
package com.dornerel.fulfillment.base.ui

import androidx.fragment.app.DialogFragment

object FulfillmentDialogProvider {
    var currentDialog: DialogFragment? = null
    fun isCurrentDialogVisible(): Boolean = currentDialog?.isVisible ?: false
    val showing: Boolean
        get() = isCurrentDialogVisible()
}
