/*
 * Builds, shows and controls MaterialDialog instances for a possibly null Context: non-cancelable
 * indeterminate progress dialogs, one-button error, success and info dialogs, and text-entry
 * dialogs that validate input before handing it to a MaterialDialogDataCallback. Each factory ends
 * by passing its dialog to updateContentDescriptionsForDialog, which gives every labelled action
 * button an accessibility description. The progress helpers show, retitle or dismiss a dialog; the
 * overloads taking a GenericViewContextInterface act only while canModifyDialog reports the view
 * context is not dying. A null Context makes each factory return null or do nothing, and the
 * one-button dialogs and the progress helpers swallow any exception.
 */
package com.obrelia.util.utils

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
import com.afollestad.materialdialogs.internal.MDButton
import com.obrelia.util.library.R
import com.obrelia.util.widget.GenericViewContextInterface
import com.obrelia.util.widget.MaterialEditTextHolder
import com.obrelia.util.widget.validator.METEmailAddressValidator
import com.obrelia.util.widget.validator.METEmailOrPhoneNumberValidator
import com.obrelia.util.widget.validator.METPhoneNumberValidator

/**
 * Builds the dialog but does not show it; the caller must show it, for example with showProgress.
 * Because it is not cancelable, back presses and outside taps cannot close it, so the caller must
 * also dismiss it. progress(true, 0) makes it indeterminate, so the 0 maximum is not used as a
 * bound.
 */
fun Context?.createProgressDialog(): MaterialDialog? {
    if (this == null) {
        return null
    }
    val materialDialog: MaterialDialog = MaterialDialog.Builder(this)
        .cancelable(false)
        .content(R.string.dialog_message_please_wait)
        .progress(true, 0)
        .build()

    // Runs before the dialog is shown; buttons with null or empty text are skipped by the helper,
    // so only labelled buttons get a description.
    materialDialog.updateContentDescriptionsForDialog(this)

    return materialDialog
}

/**
 * Same as the no-argument builder, with a literal title shown above the wait message.
 */
fun Context?.createProgressDialog(
    title: String
): MaterialDialog? {
    if (this == null) {
        return null
    }
    val materialDialog: MaterialDialog = MaterialDialog.Builder(this)
        .title(title)
        .cancelable(false)
        .content(R.string.dialog_message_please_wait)
        .progress(true, 0)
        .build()

    materialDialog.updateContentDescriptionsForDialog(this)

    return materialDialog
}

/**
 * Same as the String overload, but the title is a string resource id resolved by the builder.
 */
fun Context?.createProgressDialog(
    title: Int
): MaterialDialog? {
    if (this == null) {
        return null
    }
    val materialDialog: MaterialDialog = MaterialDialog.Builder(this)
        .title(title)
        .cancelable(false)
        .content(R.string.dialog_message_please_wait)
        .progress(true, 0)
        .build()

    materialDialog.updateContentDescriptionsForDialog(this)

    return materialDialog
}

/**
 * Builder.show() builds and displays in one step, so the returned dialog is already visible and
 * only needs dismissing.
 */
fun Context?.createAndShowProgressDialog(): MaterialDialog? {
    if (this == null) {
        return null
    }
    val materialDialog: MaterialDialog = MaterialDialog.Builder(this)
        .cancelable(false)
        .content(R.string.dialog_message_please_wait)
        .progress(true, 0).show()

    materialDialog.updateContentDescriptionsForDialog(this)

    return materialDialog
}

fun Context?.createAndShowProgressDialog(
    title: String
): MaterialDialog? {
    if (this == null) {
        return null
    }
    val materialDialog: MaterialDialog = MaterialDialog.Builder(this)
        .title(title)
        .cancelable(false)
        .content(R.string.dialog_message_please_wait)
        .progress(true, 0)
        .show()

    materialDialog.updateContentDescriptionsForDialog(this)

    return materialDialog
}

fun Context?.createAndShowProgressDialog(
    title: Int
): MaterialDialog? {
    if (this == null) {
        return null
    }
    val materialDialog: MaterialDialog = MaterialDialog.Builder(this)
        .title(title)
        .cancelable(false)
        .content(R.string.dialog_message_please_wait)
        .progress(true, 0)
        .show()

    materialDialog.updateContentDescriptionsForDialog(this)

    return materialDialog
}

/**
 * Shows a text-entry dialog whose title, hint, keyboard type and validator depend on the two
 * flags, and passes the entered text to the callback only once it validates.
 */
fun Context?.showCaptureEmailOrPhoneDialog(
    email: Boolean,
    phone: Boolean,
    prePopulatedText: String, materialDialogDataCallback: MaterialDialogDataCallback
) {
    if (this == null) {
        return
    }
    val inflator = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Inflated with a null parent because the dialog, not a view hierarchy, becomes the container
    // through customView.
    val customView = inflator.inflate(R.layout.layout_dialog_met_edit_text, null)
    val editTextWrapper = customView.findViewById<MaterialEditTextHolder>(R.id.materialEditTextHolder)

    val title: String
    val label: String
    val inputType: Int
    // Branch choice: email=true, phone=true picks the combined validator; email=false, phone=true
    // picks phone; every other pair, including email=false, phone=false, falls through to the
    // email-only branch.
    if (email && phone) {
        title = this.getString(R.string.dialog_title_email_or_phone)
        label = this.getString(R.string.hint_email_or_phone)
        inputType = InputType.TYPE_CLASS_TEXT
        val error = this.getString(R.string.error_email_or_phone_invalid)
        editTextWrapper.addValidator(METEmailOrPhoneNumberValidator(error))
    } else if (phone) {
        title = this.getString(R.string.dialog_title_phone)
        label = this.getString(R.string.hint_phone)
        inputType = InputType.TYPE_CLASS_PHONE
        val error = this.getString(R.string.error_phone_number_invalid)
        editTextWrapper.addValidator(METPhoneNumberValidator(error))
    } else {
        title = this.getString(R.string.dialog_title_email)
        label = this.getString(R.string.hint_email)
        // The email variation flag is OR-ed into the text class so the keyboard is an email layout
        // while input stays plain text.
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        val error = this.getString(R.string.error_email_invalid)
        editTextWrapper.addValidator(METEmailAddressValidator(error))
    }

    // An empty prePopulatedText leaves the field as inflated instead of overwriting it with an
    // empty string.
    if (!TextUtils.isEmpty(prePopulatedText)) {
        editTextWrapper.setText(prePopulatedText)
    }
    editTextWrapper.setLabelAndHintText(label)
    editTextWrapper.setInputType(inputType)

    // autoDismiss(false) keeps the dialog open after a button press, so OK can leave it up while
    // validation fails and the field shows its error; both handlers therefore have to call dismiss
    // themselves.
    val materialDialog = MaterialDialog.Builder(this)
        .title(title)
        .customView(customView, false)
        .cancelable(false)
        .positiveText(R.string.button_ok)
        .negativeText(R.string.button_cancel)
        .autoDismiss(false)
        .onPositive { dialog, which ->
            val valid = editTextWrapper.validate()
            if (valid) {
                // A null editTextString is passed as "", so the callback always receives a
                // non-null string, and it runs before the dialog closes.
                materialDialogDataCallback.onDataCaptured(editTextWrapper.editTextString ?: "")
                dialog.dismiss()
            }
        }
        .onNegative { dialog, which ->
            dialog.dismiss()
        }
        .show()
    materialDialog.updateContentDescriptionsForDialog(this)
}

/**
 * Shows the same edit-text dialog as the capture variant, but the callback configures the holder
 * (validators, hint, input type) before the dialog is built.
 */
fun Context?.showMaterialEditTextHolderDialog(
    title: String,
    materialDialogDataCallback: MaterialDialogDataCallback
) {
    if (this == null) {
        return
    }
    val inflator = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val customView = inflator.inflate(R.layout.layout_dialog_met_edit_text, null)
    val editTextHolder = customView.findViewById<MaterialEditTextHolder>(R.id.materialEditTextHolder)

    // Must run before validate() is ever called, since validation on OK uses whatever validators
    // this step installed.
    materialDialogDataCallback.setupMaterialEditTextHolder(editTextHolder)

    val materialDialog = MaterialDialog.Builder(this)
        .title(title)
        .customView(customView, false)
        .cancelable(false)
        .positiveText(R.string.button_ok)
        .negativeText(R.string.button_cancel)
        .autoDismiss(false)
        .onPositive { dialog, which ->
            val valid = editTextHolder.validate()
            if (valid) {
                // Only a value that passes validation reaches onDataCaptured, followed by
                // dismissal; an invalid value keeps the dialog open.
                materialDialogDataCallback.onDataCaptured(editTextHolder.editTextString ?: "")
                dialog.dismiss()
            }
        }
        .onNegative { dialog, which ->
            dialog.dismiss()
        }
        .show()
    materialDialog.updateContentDescriptionsForDialog(this)
}

/**
 * Shows a non-cancelable error dialog whose only button is the negative action labelled OK, which
 * dismisses it.
 */
fun Context?.showErrorDialog(errorMessage: Int) {
    if (this == null) {
        return
    }
    try {
        val builder = MaterialDialog.Builder(this).title(R.string.dialog_title_error).cancelable(false)
            .content(errorMessage).negativeText(R.string.button_ok).onNegative { dialog, which -> dialog.dismiss() }
        // Any exception while building or showing is caught and ignored, so the call does nothing
        // visible on failure.
        builder.show().updateContentDescriptionsForDialog(this)
    } catch (e: Exception) {
    }
}

fun Context?.showErrorDialog(errorMessage: String) {
    if (this == null) {
        return
    }
    try {
        val builder = MaterialDialog.Builder(this).title(R.string.dialog_title_error).cancelable(false)
            .content(errorMessage).negativeText(R.string.button_ok).onNegative { dialog, which -> dialog.dismiss() }
        builder.show().updateContentDescriptionsForDialog(this)
    } catch (e: Exception) {
    }
}

/**
 * The supplied callback is attached to the OK button in place of the dismissing lambda the other
 * overloads use.
 */
fun Context?.showErrorDialog(errorMessage: Int, callback: SingleButtonCallback) {
    if (this == null) {
        return
    }
    try {
        val builder = MaterialDialog.Builder(this).title(R.string.dialog_title_error).cancelable(false)
            .content(errorMessage).negativeText(R.string.button_ok).onNegative(callback)
        builder.show().updateContentDescriptionsForDialog(this)
    } catch (e: Exception) {
    }
}

fun Context?.showErrorDialog(errorMessage: String, callback: SingleButtonCallback) {
    if (this == null) {
        return
    }
    try {
        val builder = MaterialDialog.Builder(this).title(R.string.dialog_title_error).cancelable(false)
            .content(errorMessage).negativeText(R.string.button_ok).onNegative(callback)
        builder.show().updateContentDescriptionsForDialog(this)
    } catch (e: Exception) {
    }
}

/**
 * Same flow as showErrorDialog, with the success title in place of the error title.
 */
fun Context?.showSuccessDialog(message: Int) {
    if (this == null) {
        return
    }
    try {
        val builder = MaterialDialog.Builder(this).title(R.string.dialog_title_success).cancelable(false)
            .content(message).negativeText(R.string.button_ok).onNegative { dialog, which -> dialog.dismiss() }
        builder.show().updateContentDescriptionsForDialog(this)
    } catch (e: Exception) {
    }
}

fun Context?.showSuccessDialog(message: String) {
    if (this == null) {
        return
    }
    try {
        val builder = MaterialDialog.Builder(this).title(R.string.dialog_title_success).cancelable(false)
            .content(message).negativeText(R.string.button_ok).onNegative { dialog, which -> dialog.dismiss() }
        builder.show().updateContentDescriptionsForDialog(this)
    } catch (e: Exception) {
    }
}

fun Context?.showSuccessDialog(message: Int, callback: SingleButtonCallback) {
    if (this == null) {
        return
    }
    try {
        val builder = MaterialDialog.Builder(this).title(R.string.dialog_title_success).cancelable(false)
            .content(message).negativeText(R.string.button_ok).onNegative(callback)
        builder.show().updateContentDescriptionsForDialog(this)
    } catch (e: Exception) {
    }
}

fun Context?.showSuccessDialog(message: String, callback: SingleButtonCallback) {
    if (this == null) {
        return
    }
    try {
        val builder = MaterialDialog.Builder(this).title(R.string.dialog_title_success).cancelable(false)
            .content(message).negativeText(R.string.button_ok).onNegative(callback)
        builder.show().updateContentDescriptionsForDialog(this)
    } catch (e: Exception) {
    }
}

/**
 * Generic one-button dialog with a caller-chosen title; OK dismisses it.
 */
fun Context?.showDialog(
    title: Int,
    message: Int
) {
    if (this == null) {
        return
    }
    try {
        val builder = MaterialDialog.Builder(this).title(title).cancelable(false)
            .content(message).negativeText(R.string.button_ok).onNegative(SingleButtonCallback { dialog, which -> dialog.dismiss() })
        builder.show().updateContentDescriptionsForDialog(this)
    } catch (e: Exception) {
    }
}

fun Context?.showDialog(
    title: String,
    message: String
) {
    if (this == null) {
        return
    }
    try {
        val builder = MaterialDialog.Builder(this).title(title).cancelable(false)
            .content(message).negativeText(R.string.button_ok).onNegative(SingleButtonCallback { dialog, which -> dialog.dismiss() })
        builder.show().updateContentDescriptionsForDialog(this)
    } catch (e: Exception) {
    }
}

/**
 * The as? cast yields null for a null receiver or any object that is not a MaterialDialog, so the
 * call then does nothing; exceptions from dismiss are swallowed.
 */
fun Any?.dismissProgress() {
    try {
        val progressDialog = this as? MaterialDialog
        progressDialog?.dismiss()
    } catch (e: Exception) {
    }
}

/**
 * Same cast-or-ignore pattern as dismissProgress, used to display a dialog built by
 * createProgressDialog.
 */
fun Any?.showProgress() {
    try {
        val progressDialog = this as? MaterialDialog
        progressDialog?.show()
    } catch (e: Exception) {
    }
}

/**
 * Changes the title only when the view context is usable and the dialog exists; any exception from
 * setTitle is ignored.
 */
fun MaterialDialog?.updateProgressDialog(viewContextInterface: GenericViewContextInterface, title: Int) {
    try {
        if (viewContextInterface.canModifyDialog() && this != null) {
            this.setTitle(title)
        }
    } catch (e: Exception) {
    }
}
fun MaterialDialog?.updateProgressDialog(viewContextInterface: GenericViewContextInterface, title: String) {
    try {
        if (viewContextInterface.canModifyDialog() && this != null) {
            this.setTitle(title)
        }
    } catch (e: Exception) {
    }
}

/**
 * Skips dismissal when the view context is dying or the dialog is null, and ignores exceptions
 * from dismiss.
 */
fun MaterialDialog?.dismissProgress(viewContextInterface: GenericViewContextInterface) {
    try {
        if (viewContextInterface.canModifyDialog() && this != null) {
            this.dismiss()
        }
    } catch (e: Exception) {
    }
}

/**
 * A null interface counts as unable to modify, so every gated helper does nothing for it;
 * otherwise the answer is the inverse of isViewContextDying.
 */
fun GenericViewContextInterface?.canModifyDialog(): Boolean {
    if (this == null) {
        return false
    }
    return !this.isViewContextDying()
}

/**
 * Shows the dialog only if the view context is not dying; pairs with createProgressDialog, which
 * builds without showing.
 */
fun MaterialDialog?.showProgress(viewContextInterface: GenericViewContextInterface) {
    try {
        if (viewContextInterface.canModifyDialog() && this != null) {
            this.show()
        }
    } catch (e: Exception) {
    }
}

/**
 * Handles the negative, neutral and positive buttons independently, so a missing or unlabelled one
 * does not stop the others from being updated.
 */
fun MaterialDialog?.updateContentDescriptionsForDialog(context: Context) {
    if (this == null) {
        return
    }
    updateContentDescriptionForButton(context, this.getActionButton(DialogAction.NEGATIVE))
    updateContentDescriptionForButton(context, this.getActionButton(DialogAction.NEUTRAL))
    updateContentDescriptionForButton(context, this.getActionButton(DialogAction.POSITIVE))
}

// Appends the localized "button" suffix to the button's label for accessibility services.
private fun updateContentDescriptionForButton(context: Context, mdButton: MDButton?) {
    if (mdButton == null) {
        return
    }
    // Three early returns: a missing button, null text, or text that is empty once converted to a
    // string all leave the description unchanged.
    if (mdButton.getText() == null) {
        return
    }
    if (TextUtils.isEmpty(mdButton.getText().toString())) {
        return
    }
    // The suffix is concatenated with no separator, so with a label "OK" the description is "OK"
    // followed directly by the resource text, and any space must come from that string.
    mdButton.setContentDescription(
        mdButton.getText().toString() + context.getString(R.string.content_description_button)
    )
}
