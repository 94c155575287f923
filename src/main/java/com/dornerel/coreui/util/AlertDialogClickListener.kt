package com.dornerel.coreui.util

/**
 * Button taps of the alert that [CoreUIUtils.showAlertDialog] shows; implement the ones you need.
 */
interface AlertDialogClickListener {
    fun onClickPositiveButton() {}

    fun onClickNegativeButton() {}
}
