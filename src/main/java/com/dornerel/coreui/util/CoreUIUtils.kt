/*
 * Static helpers for UI chores: hiding the soft keyboard, showing one shared progress dialog and
 * one shared alert dialog, and bolding a substring of a TextView's text. Both dialogs live in
 * companion fields, so each show call reuses or replaces a single instance; hideProgressDialog
 * clears its field so the next show creates a fresh dialog. Keyboard and progress-dialog failures
 * are caught and printed rather than thrown, and setPartialTextToBold logs its failures and still
 * sets the text.
 */
package com.dornerel.coreui.util

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

class CoreUIUtils {

    companion object {
        /**
         * Holds the alert currently shown by showAlertDialog; its dismiss listener resets it to
         * null, so a non-null value means a dialog from this helper has not yet been dismissed.
         */
        var alertDialog: AlertDialog? = null
        private var progressDialog: ProgressDialog? = null

        /**
         * method to hide keyboard.
         *
         * @param context
         * @param v
         */
        fun hideKeyboard(context: Context, v: View?) {
            try {
                // as? yields null instead of throwing when the service is not an
                // InputMethodManager, and the null check below then skips the call.
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

                // A view that is not attached to a window has no token, so there is nothing to
                // hide from.
                if (imm != null && v != null && v.windowToken != null) {
                    imm.hideSoftInputFromWindow(
                        v.windowToken,
                        0
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * show the progress dialog.
         *
         * @param context    activity
         * @param title      title
         * @param message    message
         * @param isCancelable
         */
        fun showProgressDialog(
            context: Context?,
            title: String? = "",
            message: String? = "",
            isCancelable: Boolean = false
        ) {
            try {
                // When a dialog is already showing, only its message changes. Title and isCancelable
                // apply only when a new dialog is created.
                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog!!.setMessage(message)
                } else if (context != null) {
                    // With a null context and no showing dialog, nothing is shown. The true
                    // argument makes the progress indeterminate.
                    progressDialog = ProgressDialog.show(
                        context,
                        title, message, true, isCancelable
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * hide the progress dialog.
         */
        fun hideProgressDialog() {
            // The field is nulled even when the dialog was already hidden or dismiss threw, so the
            // next show call builds a new dialog.
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    try {
                        progressDialog!!.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                progressDialog = null
            }
        }

        /**
         * show an alert dialog.
         *
         * @param context         activity
         * @param title           optional title
         * @param message         message
         * @param positiveButton  positive button text
         * @param negativeButton  negative button text
         * @param clickListener
         */
        fun showAlertDialog(
            context: Context?,
            title: String? = "",
            message: String? = "",
            positiveButton: String,
            negativeButton: String?,
            clickListener: AlertDialogClickListener?
        ) {
            // Any previous alert is dismissed before a new one is built, so at most one alert from
            // this helper stays on screen.
            alertDialog?.dismiss()
            if (context != null) {
                alertDialog = AlertDialog.Builder(
                    context,
                    android.R.style.Theme_Material_Light_Dialog_NoActionBar
                ).create()
                alertDialog?.apply {
                    // The identity check keeps a late dismiss callback from an older dialog from
                    // clearing the reference to a newer one.
                    setOnDismissListener { dialog ->
                        if (alertDialog === dialog) alertDialog = null
                    }
                    setTitle(title)
                    setMessage(message)
                    setButton(android.content.DialogInterface.BUTTON_POSITIVE, positiveButton) { _, _ ->
                        clickListener?.onClickPositiveButton()
                    }
                    // With a null negativeButton the dialog shows only the positive button.
                    if (negativeButton != null) {
                        setButton(android.content.DialogInterface.BUTTON_NEGATIVE, negativeButton) { _, _ ->
                            dismiss()
                            clickListener?.onClickNegativeButton()
                        }
                    }
                    show()
                }
            }
        }

        @JvmStatic
        fun TextView.setPartialTextToBold(sourceString: String?, stringToBold: String) {
            // Null or empty input sets the source text as is, without any span.
            if (TextUtils.isEmpty(sourceString) || TextUtils.isEmpty(stringToBold)) {
                text = sourceString
                return
            }
            val spannable = SpannableStringBuilder(sourceString)
            try {

                val bss = StyleSpan(Typeface.BOLD)
                // Only the first occurrence is bolded; e.g. source 'Hello Bob' with 'Bob' spans
                // indices 6 to 9.
                spannable.setSpan(
                    bss, sourceString!!.indexOf(stringToBold),
                    sourceString.indexOf(stringToBold) + stringToBold.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            } catch (e: Exception) {
                Log.d("error", e.message.toString())
            } finally {
                // Runs even when setSpan throws, e.g. when stringToBold is absent and indexOf
                // gives -1, so the plain text is still shown.
                text = spannable
            }
        }
    }
}
