/*
 * Observable data-binding model for one form input: assigning label runs labelValidator, copies
 * its flag and message into showError and errorMessage, notifies the binding, then calls
 * continueButtonValidator so the owner can re-evaluate the form.
 */
package com.dornerel.coreui.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR

class FormEditTextModel(
    private val continueButtonValidator: () -> Unit,
    private val isOptional: Boolean = false,
    val labelValidator: (String) -> Pair<Boolean, String>
) : BaseObservable() {

    @get:Bindable
    var showError = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showError)
        }

    @get:Bindable
    var label: String = ""
        set(value) {
            field = value

            // The pair's first value acts as an error flag, so (true, msg) shows msg and marks the
            // field invalid.
            labelValidator.invoke(value).run {
                showError = first
                errorMessage = second
            }
            notifyPropertyChanged(BR.label)
            // Called last so the form-level check sees this field's updated error state.
            continueButtonValidator.invoke()
        }

    @get:Bindable
    var errorMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorMessage)
        }

    fun isValid(): Boolean {
        if (isOptional)
            return true

        // An untouched empty label is only invalid when the validator rejects it
        return (showError || label.isEmpty() && labelValidator.invoke(label).first).not()
    }
}
