/*
 * Adapts data binding attributes to UMAEditText, forwarding each value to its inner editTextView,
 * its labelView or its own setters. Two two-way text bindings work the same way, "android:text"
 * and "umaValue": the setter writes text only when it differs, a TextWatcher fires the
 * InverseBindingListener after each edit, and the getter reads the text back. The error and button
 * flags go through an equality guard before update() redraws the view.
 */
package com.dornerel.coreui.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.dornerel.coreui.customviews.UMAEditText

/**
 * This is the read side of the "android:text" binding, which data binding calls after
 * "valueAttrChanged" fires. It always returns a non-null String.
 */
@InverseBindingAdapter(attribute = "android:text", event = "valueAttrChanged")
fun getValue(view: UMAEditText): String {
    return view.editTextView.text.toString()
}

@BindingAdapter("valueAttrChanged")
fun setValueChanged(view: UMAEditText, listener: InverseBindingListener?) {
    if (listener != null) {

        view.editTextView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            // This signals once the edit is applied, so getValue sees the new text, including text
            // that setValue itself wrote.
            override fun afterTextChanged(editable: Editable) {
                listener.onChange()
            }
        })
    }
}

@BindingAdapter("android:text")
fun setValue(view: UMAEditText, value: String?) {
    // Don't update the view if it would be redundant. This prevents
    // the cursor from resetting if the same value is set.
    val currentValue = view.editTextView.text.toString()
    // The guard also ends a loop: setText fires the watcher, binding reads the text back, and the
    // next setValue call sees equal strings. A null value always differs from the non-null current
    // text.
    if (currentValue != value) {
        view.editTextView.setText(value)
    }
}

@BindingAdapter("android:hint")
fun setHint(view: UMAEditText, hint: String) {
    view.editTextView.hint = hint
}

@BindingAdapter("android:imeOptions")
fun setImeOptions(view: UMAEditText, imeOptions: Int) {
    view.editTextView.imeOptions = imeOptions
}

@BindingAdapter("android:maxLength")
fun setMaxLength(view: UMAEditText, maxLength: Int) {
    view.setMaxLength(maxLength)
}

@BindingAdapter("android:maxLines")
fun setMaxLines(view: UMAEditText, maxLines: Int) {
    view.setEditTextMaxLines(maxLines)
}

@BindingAdapter("onEditorAction")
fun setOnEditorAction(view: UMAEditText, listener: TextView.OnEditorActionListener?) {
    if (listener != null) {
        // A null listener is ignored rather than clearing one set earlier.
        view.setOnEditorActionListener(listener)
    }
}

@BindingAdapter("onFocusChange")
fun setOnFocusChange(view: UMAEditText, listener: View.OnFocusChangeListener?) {
    if (listener != null) {
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(view, listener)
    }
}

/**
 * This is the same two-way pattern as the "android:text" adapters, but keyed to "umaValue" and its
 * "umaValueAttrChanged" event.
 */
@InverseBindingAdapter(attribute = "umaValue", event = "umaValueAttrChanged")
fun getUmaValue(view: UMAEditText): String {
    return view.editTextView.text.toString()
}

@BindingAdapter("umaValueAttrChanged")
fun setUmaValueChanged(view: UMAEditText, listener: InverseBindingListener?) {
    if (listener != null) {

        view.editTextView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                listener.onChange()
            }
        })
    }
}

@BindingAdapter("umaValue")
fun setUmaValue(view: UMAEditText, umaValue: String?) {
    // Don't update the view if it would be redundant. This prevents
    // the cursor from resetting if the same value is set.
    val currentValue = view.editTextView.text.toString()
    if (currentValue != umaValue) {
        view.editTextView.setText(umaValue)
    }
}

@BindingAdapter("umaHint")
fun setUmaHint(view: UMAEditText, umaHint: String) {
    view.editTextView.hint = umaHint
}
@BindingAdapter("umaLabelName")
fun setUmaLabelName(view: UMAEditText, umaLabelName: String) {
    // labelView also receives the text from setUmaErrorMessage, so whichever adapter runs last
    // decides what it shows.
    view.labelView.text = umaLabelName

}

@BindingAdapter("umaContentDescription")
fun setUmaContentDescription(view: UMAEditText, umaContentDescription: String) {
    view.editTextView.contentDescription = umaContentDescription
}

@BindingAdapter("umaErrorMessage")
fun setUmaErrorMessage(view: UMAEditText, umaErrorMessage: CharSequence?) {
    view.labelView.text = umaErrorMessage
    // The description matches the text so that accessibility services read the message; null
    // clears both.
    view.labelView.contentDescription = umaErrorMessage
}

@BindingAdapter("umaShowError")
fun setUmaShowError(view: UMAEditText, umaShowError: Boolean) {
    // Comparing first skips update() when the flag is rebound with an unchanged value.
    if (view.showError != umaShowError) {
        view.showError = umaShowError
        view.update()
    }
}

@BindingAdapter("umaButtonEnable")
fun setUmaButtonEnabled(view: UMAEditText, umaButtonEnable: Boolean) {
    // update() runs only when the enabled state actually changes.
    if (view.rightButtonEnabled != umaButtonEnable) {
        view.rightButtonEnabled = umaButtonEnable
        view.update()
    }
}

@BindingAdapter("onClick")
fun setOnClick(view: UMAEditText, listener: View.OnClickListener?)  {
    if (listener != null) {
        view.setOnUmaBtnClickListener(listener)
    }
}

@BindingAdapter("android:inputType")
fun setUmaInputType(view: UMAEditText, inputType: Int) {
    view.setTextInputType(inputType)
}

@BindingAdapter("umaMaxLength")
fun setEditTextMaxLengthFilter(view: UMAEditText, phoneNumber: String) {

    // For example, "15551234567" gives 16, while "5551234567" or an empty string gives 14. The
    // bound string only picks the limit and is never written into the field.
    val maxLengthOfEditText = if (phoneNumber.startsWith("1")) 16 else 14
    // Assigning the array replaces every input filter on editTextView with this single length
    // filter.
    view.editTextView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLengthOfEditText))
}

@BindingAdapter("android:visibility")
fun setVisibility(view: UMAEditText, value: Boolean) {
    // false maps to INVISIBLE, so the field keeps its layout space while hidden.
    view.visibility = if (value) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("enableUmaAccessibility")
fun updateUmaAccessibility(view: UMAEditText, enable: Boolean) {
    view.updateAccessibility(enable)
}
