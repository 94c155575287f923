/*
 * Base fragment that gives subclasses shared UI helpers: it hides the keyboard when the fragment
 * is hidden, keeps one reusable progress dialog in the dialog field, replaces a shared alert
 * dialog held in CoreUIUtils, and helps with accessibility. startProgressDialog and
 * endProgressDialog work as a pair. The first builds a dialog only while the field is null, and
 * the second dismisses it and clears the field so the next start builds a new one.
 * announceInlineError first checks isAccessibilityEnabled and does nothing while touch exploration
 * is off.
 */
package com.dornerel.authenticator.util

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.dornerel.coreui.util.CoreUIUtils

open class AndAuthBaseFragment : Fragment() {

    /**
     * Set by startProgressDialog and cleared by endProgressDialog; non-null means a dialog was
     * created and has not yet been ended.
     */
    var dialog: ProgressDialog? = null

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            context?.let {
                CoreUIUtils.hideKeyboard(it, view)
            }
        }
    }

    fun startProgressDialog(message: String, context: Context?) {
        try {
            // If a dialog already exists, only its message changes, and only while it is showing.
            // A dialog that exists but is not showing is left alone, and no new one is made until
            // endProgressDialog clears the field.
            if (dialog != null) {
                val currentlyDialogIsShowing = dialog?.isShowing ?: false
                if (currentlyDialogIsShowing) {
                    dialog?.setMessage(message)
                }
            } else {
                // Shows an indeterminate dialog with an empty title. If show throws, the exception
                // is printed and the field stays null.
                dialog = ProgressDialog.show(context, "", message, true)
                dialog?.setCancelable(true)
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.setOnDismissListener(DialogInterface.OnDismissListener { })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun endProgressDialog() {
        dialog?.let { progressDialog ->
            if (progressDialog.isShowing) {
                try {
                    progressDialog.dismiss()
                } catch (ignored: Exception) {
                }

            }
            // The field is cleared even when the dialog was not showing, so the next start always
            // builds a fresh dialog.
            dialog = null
        }
    }

    fun showAlertDialog(context: Context, title: String, message: String) {
        // Only one shared alert exists at a time: any earlier alert is dismissed before it is
        // replaced.
        CoreUIUtils.alertDialog?.dismiss()
        CoreUIUtils.alertDialog = AlertDialog.Builder(
            context,
            android.R.style.Theme_Material_Light_Dialog_NoActionBar
        )
            .create()
        CoreUIUtils.alertDialog?.setTitle(title)
        CoreUIUtils.alertDialog?.setMessage(message)
        CoreUIUtils.alertDialog?.setButton(
            AlertDialog.BUTTON_POSITIVE,
            context.getString(android.R.string.ok),
            DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
        )
        CoreUIUtils.alertDialog?.show()
    }

    fun isAccessibilityEnabled(): Boolean {
        val accessibilityManager =
            context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // Returns true only when the service is enabled and touch exploration is on; a null
        // context gives false.
        return (accessibilityManager?.isEnabled == true && accessibilityManager?.isTouchExplorationEnabled == true)
    }

    fun announceInlineError(
        errorTextView: TextView?,
        nextButton: Button? = null,
        clickable: Boolean = false
    ) {
        if (isAccessibilityEnabled()) {
            // For a clickable error, focus is taken from the next button and accessibility focus
            // moves onto the error text, which becomes link-navigable. For any other error, the
            // text is spoken once as an announcement.
            if (clickable) {
                nextButton?.isFocusable = false
                nextButton?.isFocusableInTouchMode = true
                nextButton?.clearFocus()
                nextButton?.performAccessibilityAction(
                    AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS,
                    null
                )
                errorTextView?.apply {
                    // Move accessibility focus to the error text
                    handler.post {
                        performAccessibilityAction(
                            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                            null
                        )
                    }
                    isClickable = true
                    movementMethod = LinkMovementMethod.getInstance()
                }
            } else {
                val accessibilityManager =
                    context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
                errorTextView?.apply {
                    // The text is read when the runnable runs, 500 ms after this call, not at the
                    // time of the call.
                    handler.postDelayed(
                        {
                            // Announce the error text through the accessibility service
                            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                            event.text.add(text)
                            accessibilityManager?.sendAccessibilityEvent(event)
                        }
                        , 500
                    )
                }
            }
        }
    }
}
