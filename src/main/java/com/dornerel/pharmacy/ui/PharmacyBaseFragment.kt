/*
 * Provides a base fragment for the pharmacy screens with shared helpers for a progress dialog,
 * alert and network-error dialogs, accessibility announcements, action-bar refresh and fragment
 * removal. The alert helpers share the single `CoreUIUtils.alertDialog` slot, dismissing whatever
 * it holds before building a new dialog, so only one such dialog is shown at a time. The progress
 * dialog is held in `dialog`: `startProgressDialog` creates it, and `endProgressDialog` dismisses
 * it and clears the field so the next start builds a new one. When the fragment is shown again or
 * its menu is prepared, it pushes its settings to `callBackListener` and its step to
 * `stepProgressListener`.
 */
package com.dornerel.pharmacy.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import com.dornerel.coreui.util.CoreUIUtils
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.pharmacylist.StepProgressListener
import com.dornerel.pharmacy.util.PharmacyDataHelper

open class PharmacyBaseFragment : Fragment() {
    /**
     * Holds at most one progress dialog; null means the next `startProgressDialog` call creates
     * one.
     */
    var dialog: ProgressDialog? = null
    var callBackListener: ActionBarConfig? = null
    var stepProgressListener: StepProgressListener? = null
    /**
     * Step index sent to `stepProgressListener` when this fragment becomes visible; null skips the
     * step update.
     */
    var stepViewPosition: Int? = null
    var isFromConfirmation = false

    // Shows the progress dialog, or updates its message if it is already showing
    fun startProgressDialog(str: String, context: Context?) {

        // Don't show the progress bar once the session has expired
        if (PharmacyDataHelper.sessionExpired) return
        try {
            // If the field holds a dialog that is no longer showing, nothing happens here, and no
            // new dialog appears until `endProgressDialog` clears the field.
            if (dialog != null) {
                if (dialog?.isShowing == true) {
                    dialog?.setMessage(str)
                }
            } else {
                // The dialog is indeterminate and has an empty title; the back key can cancel it,
                // but touching outside cannot.
                dialog = ProgressDialog.show(context, "", str, true)
                dialog?.setCancelable(true)
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.setOnDismissListener {
                    Log.v(
                        this@PharmacyBaseFragment.javaClass.name,
                        "Progress dialog dismissed."
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opting in to the options menu is what makes `onPrepareOptionsMenu` run for this
        // fragment.
        setHasOptionsMenu(true)
    }

    // Dismisses the progress dialog
    fun endProgressDialog() {
        dialog?.let {
            if (it.isShowing) {
                try {
                    it.dismiss()
                } catch (e: Exception) {
                }
            }
            // Cleared whether or not the dialog was still showing, so a dismissed or cancelled
            // dialog is never reused.
            dialog = null
        }
    }

    // Shows an alert dialog with the given texts and buttons
    fun showAlertDialog(
        context: Context,
        title: String,
        message: String,
        positiveButtonText: String = getString(android.R.string.ok),
        negativeButtonText: String? = null,
        listener: DialogInterface.OnClickListener? = null,
        cancelable: Boolean = true,
    ) {
        // Replaces any dialog already in the shared slot, including one opened by
        // `displayNetworkErrorDialog`.
        CoreUIUtils.alertDialog?.dismiss()
        CoreUIUtils.alertDialog = AlertDialog.Builder(
            context,
            android.R.style.Theme_Material_Light_Dialog_NoActionBar
        ).create()

        // Setting Dialog Title
        CoreUIUtils.alertDialog?.setTitle(title)

        // Setting this property true or false to make the alert dialog Canceled or Cannot be Canceled
        CoreUIUtils.alertDialog?.setCancelable(cancelable)

        // Setting Dialog Message
        CoreUIUtils.alertDialog?.setMessage(message)

        // The same listener serves both buttons, so a caller-supplied listener must use its
        // `which` argument to tell them apart; without one, either button just dismisses the
        // dialog.
        val dialogListener = listener ?: DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
        CoreUIUtils.alertDialog?.setButton(
            AlertDialog.BUTTON_POSITIVE,
            positiveButtonText,
            dialogListener
        )

        // With a null negative text, only the positive button is added.
        negativeButtonText?.let {
            CoreUIUtils.alertDialog?.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                it,
                dialogListener
            )
        }

        // The colours are applied after `show()` because `getButton` only returns the buttons once
        // the dialog has been built.
        CoreUIUtils.alertDialog?.show()

        val alertBtnColor = ContextCompat.getColor(
            context,
            PharmacyDataHelper.primaryTextColor
        )

        CoreUIUtils.alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
            alertBtnColor
        )
        CoreUIUtils.alertDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
            alertBtnColor
        )


    }

    /* Shows a network error dialog with an OK and a try again button; the error code, if any, is appended to the message */
    fun displayNetworkErrorDialog(
        title: String? = getString(R.string.server_error),
        errorMsg: String? = getString(R.string.service_problem_message),
        errorCode: String? = "",
        tryAgainListener: DialogInterface.OnClickListener
    ) {
        // Creating Dialog
        CoreUIUtils.alertDialog?.dismiss()
        CoreUIUtils.alertDialog =
            AlertDialog.Builder(
                requireContext(),
                android.R.style.Theme_Material_Light_Dialog_NoActionBar
            ).create()

        // Setting Dialog Title
        CoreUIUtils.alertDialog?.setTitle(title)

        var msg: String? = errorMsg
        // A suffix is added only for a non-empty code; for example, a message "Service problem"
        // with code "42" becomes "Service problem (42)", while a null or empty code leaves the
        // message unchanged.
        if (!errorCode.isNullOrEmpty() && errorCode.isNotEmpty()) {
            msg = "$errorMsg ($errorCode)"
        }
        // Setting Dialog Message
        CoreUIUtils.alertDialog?.setMessage(msg)

        // Setting OK Button
        CoreUIUtils.alertDialog?.setButton(
            AlertDialog.BUTTON_POSITIVE,
            getString(android.R.string.ok),
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
        )

        // Setting Try Again Button
        CoreUIUtils.alertDialog?.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            getString(R.string.try_again),
            tryAgainListener
        )

        // Unlike `showAlertDialog`, no button colours are set here.
        CoreUIUtils.alertDialog?.show()
    }

    // Check whether acessibility is enable or disabled
    fun isAccessibilityEnabled(): Boolean {
        var isAccessibilityEnabled = false
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // `?:` binds tighter than `&&`, so this is true only when the manager exists and both the
        // service and touch exploration are enabled.
        isAccessibilityEnabled =
            manager?.isEnabled ?: false && manager?.isTouchExplorationEnabled ?: false
        return isAccessibilityEnabled
    }

    // inline error announce to user
    fun announceInlineError(
        errorTextView: TextView?,
        nextButton: Button? = null,
        clickable: Boolean = false
    ) {
        // Nothing happens unless touch exploration is on, as checked by `isAccessibilityEnabled`.
        if (isAccessibilityEnabled()) {
            // In the clickable mode, accessibility focus moves from the button to the error text,
            // so the error is read and its links can be activated.
            if (clickable) {
                nextButton?.isFocusable = false
                nextButton?.isFocusableInTouchMode = true

                nextButton?.clearFocus()
                nextButton?.performAccessibilityAction(
                    AccessibilityNodeInfoCompat.ACTION_CLEAR_ACCESSIBILITY_FOCUS,
                    null
                )
                errorTextView?.let {
                    // Posted to the view's handler so the focus request runs after the button's
                    // focus has been cleared.
                    it.handler.post {
                        it.performAccessibilityAction(
                            AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS,
                            null
                        )
                    }
                    it.isClickable = true
                    // `LinkMovementMethod` lets links in the error text respond to clicks.
                    it.movementMethod = LinkMovementMethod.getInstance()
                }
            } else {
                val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
                errorTextView?.apply {
                    // After 500 ms the TextView's current text is sent as an announcement; the
                    // service state is checked again at that point.
                    handler.postDelayed({
                        // Announce the error text after a short delay
                        if (manager?.isEnabled == true) {
                            val event = AccessibilityEvent.obtain()
                            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                            // `text` refers to the TextView's own text here, as this runs inside
                            // `apply`.
                            event.text.add(text)
                            manager.sendAccessibilityEvent(event)
                        }
                    }, 500)
                }
            }
        }
    }

    // Sends the text as an accessibility announcement when accessibility is enabled
    fun sendAccessibilityMessage(
        text: String
    ) {
        // Unlike `announceInlineError`, this checks only whether the accessibility service is
        // enabled, not whether touch exploration is on.
        val manager = activity?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            // The event is tagged with the host activity's package name.
            event.packageName = activity?.packageName
            event.text.add(text)
            manager.sendAccessibilityEvent(event)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        /* When shown again, restore the action bar settings and the current step indicator;
        * when hidden, hide the keyboard*/
        if (!hidden) {
            if (callBackListener != null) {
                // The menu is passed as null here; `onPrepareOptionsMenu` makes the same call with
                // the real menu.
                callBackListener?.setActionBarSettings(this, null)
            }
            stepViewPosition?.let {
                stepProgressListener?.updateCurrentStep(it)
            }
        } else {
            context?.let {
                // The keyboard is hidden using this fragment's root view.
                CoreUIUtils.hideKeyboard(it, view)
            }
        }

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Only the visible fragment configures the shared action bar, so hidden fragments in the
        // stack cannot overwrite its settings.
        if (this.isVisible) {
            super.onPrepareOptionsMenu(menu)
            // The step progress view is made visible before the listener applies this fragment's
            // settings.
            callBackListener?.getStepProgressView()?.visibility = View.VISIBLE
            if (callBackListener != null) {
                callBackListener?.setActionBarSettings(this, menu)
            }
            stepViewPosition?.let {
                stepProgressListener?.updateCurrentStep(it)
            }

            // Hide the skip option
            val item = menu.findItem(R.id.menu_skip)
            // The skip item, if the menu has one, stays hidden on every pharmacy screen.
            item?.isVisible = false

        }
    }

    // Removes the leading fragments whose tag contains the given tag
    fun removeFragmentsTillTag(tag: String) {

        activity?.let { act ->
            act.supportFragmentManager?.let { supFmgr ->

                val fragments = supFmgr.fragments
                val fragmentsToBeRemoved = ArrayList<Fragment>()
                var isFound = true
                for (fragment in fragments) {
                    // Only the leading run of matches counts: with tags "A1", "A2", "B", "A3" and
                    // the tag "A", "A1" and "A2" are collected, and the loop stops at "B". A
                    // fragment with a null tag also ends the run.
                    if (fragment.tag?.contains(tag) == true && isFound) {
                        fragmentsToBeRemoved.add(fragment)
                    } else {
                        isFound = false
                        break
                    }
                }

                val transaction = supFmgr.beginTransaction()
                val size = fragmentsToBeRemoved.size
                if (size > 0) {
                    for (index in 0 until size) {
                        // The matches form a leading run, so the first `size` entries of the
                        // manager's list are exactly the collected fragments.
                        val fragment = supFmgr.fragments[index]

                        fragment?.let { fra ->
                            transaction.remove(fra)
                        }
                    }
                }

                // The transaction is committed even when nothing matched.
                transaction.commit()
            }
        }
    }

    // Pops the back stack once for every pharmacy fragment
    fun exitPharmacyModule(){
        activity?.let { act ->
            act.supportFragmentManager?.let { supFmgr ->
                val fragments = supFmgr.fragments
                // `popBackStack` is asynchronous, so the list stays as it is during the loop, and
                // one pop is queued for each pharmacy fragment found.
                for (fragment in fragments) {
                    if(fragment is PharmacyBaseFragment){
                        supFmgr.popBackStack()
                    }
                }
            }
        }
    }

    // orientation changed
    open fun onOrientationChanged(){

    }

}
