/*
 * Data Binding adapters for two composite input views, FormEditText and DateEditText, that forward
 * attributes to their inner edit text, label, error text and button. Two-way binding of "value"
 * needs three adapters working together. setValue writes the model into the edit text,
 * setValueChanged attaches a TextWatcher that fires the InverseBindingListener after each edit,
 * and getValue reads the text back so the model can be updated. The FormEditText flag adapters
 * (error, loading, status, button, actionable) store the flag and then call update() at once, so
 * each bound change is applied immediately.
 */
package com.dornerel.coreui.customviews

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks

@InverseBindingAdapter(attribute = "value", event = "valueAttrChanged")
fun getValue(view: FormEditText): String {
    // Read side of two-way "value"; an empty field gives "" and never null.
    return view.getEditTextView().text.toString()
}

@InverseBindingAdapter(attribute = "value", event = "valueAttrChanged")
fun getValue(view: DateEditText): String {
    return view.editTextView.text.toString()
}

@BindingAdapter("valueAttrChanged")
fun setValueChanged(view: DateEditText, listener: InverseBindingListener?) {
    // A null listener means the attribute is bound one-way and nothing is attached. Each non-null
    // call adds another watcher; earlier ones are not removed.
    listener?.let {
        view.editTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Only afterTextChanged notifies, so binding reads the finished text once per edit
            // rather than mid-change.
            override fun afterTextChanged(editable: Editable) {
                it.onChange()
            }
        })
    }
}

@BindingAdapter("valueAttrChanged")
fun setValueChanged(view: FormEditText, listener: InverseBindingListener?) {
    // Same pattern as the DateEditText version: a null listener attaches nothing, and repeated
    // calls stack watchers.
    listener?.let {
        view.getEditTextView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                it.onChange()
            }
        })
    }
}

@BindingAdapter("value")
fun setValue(view: FormEditText, value: String?) {
    // The comparison breaks the loop: setText would fire the watcher, which updates the model,
    // which calls setValue again. Equal text, such as "abc" against "abc", skips setText and keeps
    // the cursor where it is. A null value differs from any text, so the field is cleared.
    if (view.getEditTextView().text.toString() != value) {
        view.getEditTextView().setText(value)
    }
}

@BindingAdapter("value")
fun setValue(view: DateEditText, value: String?) {
    if (view.editTextView.text.toString() != value) {
        view.editTextView.setText(value)
    }
}

@BindingAdapter("requestFocusForEditText")
fun requestFocusForEditText(view: FormEditText, requestFocusForEditText: Boolean?) {
    // null and false both clear focus, so rebinding with false takes focus away from the field.
    if (requestFocusForEditText == true)
        view.getEditTextView().requestFocus()
    else
        view.getEditTextView().clearFocus()
}

@BindingAdapter("requestFocusForEditText")
fun requestFocusForEditText(view: DateEditText, requestFocusForEditText: Boolean?) {
    if (requestFocusForEditText == true)
        view.editTextView.requestFocus()
    else
        view.editTextView.clearFocus()
}

@BindingAdapter("hint")
fun setHint(view: FormEditText, hint: String) {
    view.getEditTextView().hint = hint
}

@BindingAdapter("hint")
fun setHint(view: DateEditText, hint: String) {
    view.editTextView.hint = hint
}

@BindingAdapter("labelName")
fun setLabelName(view: FormEditText, labelName: String) {
    view.getLabelView().text = labelName
}

@BindingAdapter("labelName")
fun setLabelName(view: DateEditText, labelName: String) {
    view.labelView.text = labelName
}

@BindingAdapter("contentDescription")
fun setContentDescription(view: DateEditText, contentDescription: String) {
    view.editTextView.contentDescription = contentDescription
}

@BindingAdapter("contentDescription")
fun setContentDescription(view: FormEditText, contentDescription: String) {
    view.getEditTextView().contentDescription = contentDescription
}

@BindingAdapter("errorMessage")
fun setErrorMessage(view: FormEditText, errorMessage: CharSequence?) {
    // The same text goes into the content description so screen readers announce the error; null
    // clears both.
    view.getErrorMessageView().text = errorMessage
    view.getErrorMessageView().contentDescription = errorMessage
}

@BindingAdapter("errorMessage")
fun setErrorMessage(view: DateEditText, errorMessage: CharSequence?) {
    view.errorMessageView.text = errorMessage
    view.errorMessageView.contentDescription = errorMessage
}

@BindingAdapter("showError")
fun setShowError(view: FormEditText, showError: Boolean) {
    // The flag is stored first and update() runs after it, so the view applies the new flag value.
    view.setShowError(showError)
    view.update()
}

@BindingAdapter("showError")
fun setShowError(view: DateEditText, showError: Boolean) {
    view.setShowError(showError)
    view.update()
}

@BindingAdapter("loading")
fun setLoading(view: FormEditText, loading: Boolean) {
    view.setLoading(loading)
    view.update()
}

@BindingAdapter("showStatus")
fun setShowStatus(view: FormEditText, showStatus: Boolean) {
    view.setShowStatus(showStatus)
    view.update()
}

@BindingAdapter("showButton")
fun setShowButton(view: FormEditText, show: Boolean) {
    view.setShowButton(show)
    view.update()
}

@BindingAdapter("actionable")
fun setActionable(view: FormEditText, actionable: Boolean) {
    view.setActionable(actionable)
    view.update()
}

@BindingAdapter("android:imeOptions")
fun setImeOptions(view: FormEditText, imeOptions: Int) {
    view.setImeOptions(imeOptions)
}

@BindingAdapter("android:inputType")
fun setInputType(view: FormEditText, inputType: Int) {
    view.setInputType(inputType)
}

@BindingAdapter("android:maxLength")
fun setMaxLength(view: FormEditText, maxLength: Int) {
    view.setMaxLength(maxLength)
}

@BindingAdapter("android:maxLines")
fun setMaxLines(view: FormEditText, maxLines: Int) {
    view.setMaxLines(maxLines)
}

@BindingAdapter("onEditorAction")
fun setOnEditorAction(view: FormEditText, listener: TextView.OnEditorActionListener?) {
    if (listener != null) {
        // A null listener is ignored, leaving any earlier one attached.
        view.setOnEditorActionListener(listener)
    }
}

@BindingAdapter("onClick")
fun setOnClick(view: FormEditText, listener: View.OnClickListener?) {
    if (listener != null) {
        // The click listener goes to the view's inner button, not to the whole field.
        view.setOnBtnClickListener(listener)
    }
}

@BindingAdapter("onFocusChange")
fun setOnFocusChange(view: FormEditText, listener: View.OnFocusChangeListener?) {
    if (listener != null) {
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(view, listener)
    }
}
